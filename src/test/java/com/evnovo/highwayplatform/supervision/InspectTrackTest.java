/*
 * Tests the patrol track map. On the officer's running patrol, the map waits for at least three
 * markers, including the existing mark 路面有遗撒. A confirmed note needs text and lands at the next
 * location fix. A cancelled popup still adds a 未发现问题 mark at the next fix, and a fourth mark is
 * refused. On the admin's finished patrol there are exactly two markers and no marks, and the mark
 * button is hidden. assertMarks looks only at markers titled 备注: and compares their snippets.
 */
package com.evnovo.highwayplatform.supervision;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.poptab.AddQueryRemarkPopView;
import com.evnovo.highwayplatform.ui.flowlaw.InspectFragment;
import com.evnovo.highwayplatform.ui.flowlaw.InspectTrackFragment;
import com.evnovo.highwayplatform.viewmodel.FlowLawViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/** A patrol's track and marks on the map; marks added where the officer stands, three at most. */
@RunWith(RobolectricTestRunner.class)
public class InspectTrackTest extends AppTestSupport {

    @Test
    public void showsTheTrackAndAddsMarksUpToThree() throws Exception {
        MainActivity main = Screens.openTile("officer", "Officer@123", "流动执法");
        View list = Screens.flowLaw(main);
        Screens.click(list, R.id.tv_al_inspect);
        RecyclerView patrols = list.findViewById(R.id.recyclerview);
        Screens.assertRows(patrols, R.id.btn_intercept, "继续巡查", "查看详情", "开始巡查");
        Screens.click(Screens.row(patrols, 0), R.id.btn_intercept);
        Screens.click(Screens.shown(main, InspectFragment.class).getView(), R.id.btn_intercept_track);

        View track = Screens.shown(main, InspectTrackFragment.class).getView();
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // The start and end markers plus the existing mark make three.
        waitFor("the track's start and end", () -> map.getMapScreenMarkers().size() >= 3);
        assertMarks(map, "路面有遗撒");
        assertEquals(View.VISIBLE, track.findViewById(R.id.btn_intercept_tag).getVisibility());

        Screens.click(track, R.id.btn_intercept_tag);
        AddQueryRemarkPopView mark = Screens.popup(main, AddQueryRemarkPopView.class);
        mark.findViewById(R.id.btn_pass).performClick();
        // Confirming with an empty note is refused with the fill-in-a-note toast.
        Screens.waitForToast("请填写巡查问题备注");
        AppTestSupport.type(mark, R.id.edit_content, "护栏损坏");
        Screens.click(mark, R.id.btn_pass);
        // The confirmed mark is placed only once a fix arrives, so the location is set after
        // btn_pass and before the success toast.
        Screens.locate(30.115, 114.108);
        Screens.waitForToast("标记成功");
        assertMarks(map, "路面有遗撒", "护栏损坏");
        for (Marker m : map.getMapScreenMarkers()) {
            // Only the new mark's marker is checked, and it must sit exactly on the fix given
            // above.
            if ("护栏损坏".equals(m.getSnippet())) assertEquals(new LatLng(30.115, 114.108), m.getPosition());
        }

        Screens.click(track, R.id.btn_intercept_tag);
        Screens.click(Screens.popup(main, AddQueryRemarkPopView.class), R.id.btn_cancel);
        // Cancelling still records a mark, with the 未发现问题 note, at the next fix.
        Screens.locate(30.118, 114.109);
        assertMarks(map, "路面有遗撒", "护栏损坏", "未发现问题");

        Screens.click(track, R.id.btn_intercept_tag);
        // With three marks on the map, a fourth is refused.
        Screens.waitForToast("只能标记3处");
    }

    @Test
    public void aFinishedPatrolShowsItsTrackWithoutMarking() {
        MainActivity main = Screens.openTile("admin", "Admin@123", "流动执法");
        View list = Screens.flowLaw(main);
        Screens.click(list, R.id.tv_al_inspect);
        RecyclerView patrols = list.findViewById(R.id.recyclerview);
        Screens.assertRows(patrols, R.id.tv_intercept_state, "待巡查", "巡查中", "逾期巡查", "巡查完成", "待巡查");
        // Row 3 is the finished patrol.
        Screens.click(Screens.row(patrols, 3), R.id.btn_intercept);
        Screens.click(Screens.shown(main, InspectFragment.class).getView(), R.id.btn_intercept_track);

        View track = Screens.shown(main, InspectTrackFragment.class).getView();
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // Two markers alone could appear before the marks' answer arrives. Waiting for the
        // activity-scoped tagListLiveData as well makes the empty assertMarks below meaningful.
        waitFor("the track's start and end", () -> map.getMapScreenMarkers().size() == 2
                && new ViewModelProvider(main).get(FlowLawViewModel.class).tagListLiveData.getValue() != null);   // and the marks' answer
        assertMarks(map);
        assertEquals(View.GONE, track.findViewById(R.id.btn_intercept_tag).getVisibility());
    }

    /** Waits until the map's marks (the markers titled 备注:) carry these notes. */
    private static void assertMarks(AMap map, String... notes) {
        // Sorted sets make the order of markers irrelevant. Set.of rejects duplicate notes, so
        // each expected note must be distinct, and repeated snippets in seen collapse to one.
        Set<String> want = new TreeSet<>(Set.of(notes)), seen = new TreeSet<>();
        try {
            waitFor("marks " + want, () -> {
                // seen is rebuilt on each poll, so after a timeout it holds the last poll's marks.
                seen.clear();
                for (Marker m : map.getMapScreenMarkers()) if ("备注:".equals(m.getTitle())) seen.add(m.getSnippet());
                return want.equals(seen);
            });
        } catch (AssertionError e) {
            // If waitFor gives up with an AssertionError, this rethrows through assertEquals so
            // the failure shows both the wanted and the seen sets.
            assertEquals(want, seen);
        }
    }
}
