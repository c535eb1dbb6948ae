/*
 * Walks a road event from the list's add button through the AddNewHighwayActivity form, a saved
 * draft, the 待提交 filter, an edit of that draft and its detail screen. The checks run both against
 * the UI and against the test server's basevent records. A position is injected through the
 * location service, and photos through OverrunTestSupport. Each tap is preceded by later() so that
 * it lands a moment after the previous one. The second test grants permissions only after the form
 * is up and locates through the GPS icon.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewHighwayActivity;
import com.evnovo.highwayplatform.frags.road.HighwayContentFragment;
import com.evnovo.highwayplatform.frags.road.HighwayDetailFragment;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.overrun.OverrunTestSupport;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A road event is reported from the list's add button as a draft, with the place the device reports and two
 * photos; it is found under 待提交, edited there (one photo taken off), and its detail shows the place and photo.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadEventEditTest extends RoadSupport {

    @Test
    public void reportsADraftWithPlaceAndPhotosAndEditsIt() throws Exception {
        // Granted before the form opens, because the form asks for location and storage as it
        // starts.
        allowLocationAndPhotos();
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        HighwayListFragment fragment = shown(main, HighwayListFragment.class);
        View screen = fragment.getView();
        // Waits until both events in handling are listed, so the screen has finished loading
        // before the add icon is tapped.
        rows(screen.findViewById(R.id.mRecyclerView), 2);
        later();
        screen.findViewById(R.id.iv_add).performClick();
        AddNewHighwayActivity add = launchNext(AddNewHighwayActivity.class);
        View form = add.getWindow().getDecorView();

        // submitting with no road picked: the form says what is missing and sends nothing
        later();
        // No road has been picked yet, so submitting must only show a toast and leave the form
        // open.
        add.findViewById(R.id.btn_Submit).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // the normal flow (the default) starts at its second link
        waitFor("the first link", () -> text(form, R.id.tv_link).equals("大队审核"));

        // Feeds 30.31/120.12 to the location service and returns once the form's bean holds
        // latitude "30.31".
        located(add, 30.31, 120.12);
        // Start stake K30+100 and end stake K31 with no metres; the draft's title later reads
        // "K30+100-K31".
        type(form, R.id.edit_start_k, "30");
        type(form, R.id.edit_start_M, "100");
        type(form, R.id.edit_end_k, "31");
        type(form, R.id.edit_content, "护栏受损");
        type(form, R.id.edit_address, "G60 K30 北侧");
        RecyclerView photos = form.findViewById(R.id.img_recycler);
        OverrunTestSupport.addPhoto(photos, "guardrail");
        row(photos, 1);     // the grid lays out its add cell again, after the first photo
        later();
        OverrunTestSupport.addPhoto(photos, "road");
        later();
        // btn_tem saves the event as a draft, whereas btn_Submit, tapped above, sends it for
        // handling.
        add.findViewById(R.id.btn_tem).performClick();
        waitFor("the draft saved", add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The loop keeps the last basevent record whose situation equals the typed content.
        JsonObject stored = null;
        for (com.google.gson.JsonElement e : server.records("basevent")) {
            if (e.getAsJsonObject().has("situation") && "护栏受损".equals(e.getAsJsonObject().get("situation").getAsString())) stored = e.getAsJsonObject();
        }
        // Latitude and longitude are stored exactly as they were reported, so joining them gives
        // "30.31/120.12".
        assertEquals("30.31/120.12", stored.get("lat").getAsString() + "/" + stored.get("lon").getAsString());
        // Both photos added above are stored as attachments.
        assertEquals(2, stored.getAsJsonArray("attachFile").size());

        // the drafts: the new one and the seeded one
        later();
        screen.findViewById(R.id.tv_status).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The status popup is added as the last child of the content view, so the test polls that
        // child's type.
        waitFor("the status popup", () -> content.getChildAt(content.getChildCount() - 1) instanceof StatusPartShadowPopupView);
        RecyclerView statuses = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.mRecyclerView);
        rows(statuses, 4);
        // Of the four statuses, row 1 is 待提交, as the status text asserted next shows.
        row(statuses, 1).performClick();
        assertEquals("待提交", text(screen, R.id.tv_status));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The list of events in handling also has two rows, so requiring LZ0002 at row 1 tells the
        // drafts apart from it; the new draft sits at row 0.
        waitFor("the drafts", () -> rows(list, 2) != null && text(row(list, 1), R.id.tv_number).equals("事件编号：LZ0002"));
        View draft = row(list, 0);
        assertTrue(text(draft, R.id.tv_title), text(draft, R.id.tv_title).contains("K30+100-K31"));

        later();
        draft.findViewById(R.id.btn_edit).performClick();
        AddNewHighwayActivity edit = launchNext(AddNewHighwayActivity.class);
        View editForm = edit.getWindow().getDecorView();
        waitFor("the draft's detail", () -> text(editForm, R.id.edit_content).equals("护栏受损"));
        assertEquals("G60 K30 北侧", text(editForm, R.id.edit_address));
        RecyclerView editPhotos = editForm.findViewById(R.id.img_recycler);
        GridNetImageAdapter kept = (GridNetImageAdapter) editPhotos.getAdapter();
        waitFor("the two photos", () -> kept.getData().size() == 2);
        // The second photo's path is kept so that, after the first is deleted, the detail can be
        // checked to show this one.
        String second = kept.getData().get(1).getPath();
        row(editPhotos, 0).findViewById(R.id.iv_del).performClick();
        // Start K29 with the 100 metres kept and a blank end stake gives a title ending "K29+100",
        // which is waited for after the refresh.
        type(editForm, R.id.edit_start_k, "29");
        type(editForm, R.id.edit_end_k, "");      // a draft may leave the end stake blank
        later();
        edit.findViewById(R.id.btn_tem).performClick();
        waitFor("the edit saved", edit::isFinishing);

        // Reloads the list so that the saved edit appears in it.
        fragment.onRefresh();
        waitFor("the edited draft", () -> rows(list, 2) != null && text(row(list, 0), R.id.tv_title).endsWith("K29+100"));
        later();
        row(list, 0).performClick();
        HighwayDetailFragment detail = shown(main, HighwayDetailFragment.class);
        ((com.google.android.material.tabs.TabLayout) detail.getView().findViewById(R.id.tab_gank)).getTabAt(1).select();
        waitFor("the content tab", () -> detail.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HighwayContentFragment && f.getView() != null));
        View place = detail.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HighwayContentFragment).findFirst().get().getView();
        waitFor("the place", () -> text(place, R.id.tv_position).equals("G60 K30 北侧"));
        RecyclerView shown = place.findViewById(R.id.img_recycler);
        // rows(shown, 1) waits for exactly one attachment, and its path must be the second
        // photo's, which shows that the first one was the one removed.
        assertEquals("the photo left", second,
                ((com.evnovo.highwayplatform.adapter.base.ShowAttachFileAdapter) rows(shown, 1)).getData().get(0).getPath());
    }

    /** Allowed only after the form opened, the user taps its GPS icon; the fix's place is named by the geocoder. */
    @Test
    public void theGpsIconLocatesAndNamesThePlace() throws Exception {
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        View screen = shown(main, HighwayListFragment.class).getView();
        rows(screen.findViewById(R.id.mRecyclerView), 2);
        later();
        screen.findViewById(R.id.iv_add).performClick();
        AddNewHighwayActivity add = launchNext(AddNewHighwayActivity.class);
        allowLocationAndPhotos();
        tap(add.getWindow().getDecorView(), R.id.iv_gps_desc);
        located(add, 30.31, 120.12);
        // The address field is filled from the geocoded fix, not typed by the user.
        assertEquals("浙江省杭州市示例区G60沪昆高速K30北侧", text(add.getWindow().getDecorView(), R.id.edit_address));
    }
}
