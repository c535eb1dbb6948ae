/*
 * These tests cover the tasks pushed to the logged-in user, reached through the tile 我的布控任务. That
 * screen has a status dropdown in tv_tmp, a plate search and a list/map switch. The first test
 * checks the default 未拦截 rows, the 拦截成功 and 全部预警 choices, and the plate search and its clearing.
 * The second switches to the map, checks the two car markers and their car types, and follows the
 * heavy car's marker into InspectionControlActivity. There that car is out of range, so both
 * action buttons are disabled. The screen is fixed at 411×891 dp, xxhdpi.
 */
package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.frags.control.InspectionCarMapFragment;
import com.evnovo.highwayplatform.frags.control.MyControlTaskListFragment;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** My control tasks (home tile 28): the pushed tasks by status and plate, and on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyControlTaskTest extends ControlTestSupport {

    /**
     * Returns the fragment's root view because the tests use tv_tmp, switchBtn, the search field
     * and the map as well as the list.
     */
    private static View open(MainActivity main) {
        openTile(main, "我的布控任务");
        return shown(main, MyControlTaskListFragment.class).getView();
    }

    @Test
    public void myTasksAreThePushedOnesByStatusAndPlate() {
        MainActivity main = login("admin", "Admin@123");
        View screen = open(main);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The status dropdown starts on 未拦截, which shows three pushed rows.
        assertEquals("未拦截", text(screen, R.id.tv_tmp));
        rows(list, "湘E55555", "湘D44444", "湘A12345");
        assertEquals("拦截", text(row(list, "湘E55555"), R.id.btn_del));
        assertEquals("轨迹跟踪", text(row(list, "湘D44444"), R.id.btn_del));

        // Tapping tv_tmp opens the status choices; 拦截成功 leaves only 湘B22222 and also becomes the
        // dropdown's label.
        tap(screen, R.id.tv_tmp);
        clickText(main, "拦截成功");
        rows(list, "湘B22222");
        assertEquals("拦截成功", text(screen, R.id.tv_tmp));
        tap(screen, R.id.tv_tmp);
        // 全部预警 lists five rows; 湘A67890, the task that was not pushed, never appears here.
        clickText(main, "全部预警");
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A12345");

        EditText search = screen.findViewById(R.id.edit_search);
        search.setText("湘D");
        // As on the main list, the plate query runs on the IME search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(list, "湘D44444");
        // clearing the plate drops it from the query at once
        search.setText("");
        // No IME action follows here: emptying the field alone reloads all five rows.
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A12345");
    }

    @Test
    public void theMapShowsMyCarsAndACarOpensItsInterceptMap() {
        MainActivity main = login("admin", "Admin@123");
        View screen = open(main);
        rows(screen.findViewById(R.id.mRecyclerView), "湘E55555", "湘D44444", "湘A12345");
        TextureMapView mapView = screen.findViewById(R.id.map);
        // The map stays hidden until switchBtn is tapped.
        assertEquals(View.GONE, mapView.getVisibility());

        tap(screen, R.id.switchBtn);
        assertEquals(View.VISIBLE, mapView.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.swipeLayout).getVisibility());
        // The switch's label carries a line break between its two words.
        assertEquals("切换\n列表", text(screen, R.id.switchBtn));
        AMap map = mapView.getMap();
        List<Marker> cars = markers(screen, map, InspectionCarInFo.class, 2);
        Marker heavy = null;
        for (Marker m : cars) {
            InspectionCarInFo car = (InspectionCarInFo) m.getObject();
            // Only 湘D44444 has car type 2; the loop keeps its marker for the next step.
            assertEquals(car.getCarNo().equals("湘D44444") ? 2 : 1, car.getCarType());
            if (car.getCarType() == 2) heavy = m;
        }

        // the hundred-ton car's window opens its intercept map: 28.6 km away, out of its 5 km range
        map.performMarkerClick(heavy);
        // Tapping the plate in the marker's window starts the intercept activity.
        clickText(main, "湘D44444");
        InspectionControlActivity intercept = launchNext(InspectionControlActivity.class);
        View carMap = shown(intercept, InspectionCarMapFragment.class).getView();
        AMap aMap = ((MapView) carMap.findViewById(R.id.map)).getMap();
        assertEquals("湘D44444", ((InspectionCarInFo) markers(carMap, aMap, InspectionCarInFo.class, 1).get(0).getObject()).getCarNo());
        // The range check ends with btn_pass disabled; btn_no_pass is disabled as well.
        waitFor("the range check", () -> !carMap.findViewById(R.id.btn_pass).isEnabled());
        assertFalse(carMap.findViewById(R.id.btn_no_pass).isEnabled());

        // The tap goes to the list screen's own switchBtn and restores the list view.
        tap(screen, R.id.switchBtn);
        assertEquals(View.GONE, mapView.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.swipeLayout).getVisibility());
    }
}
