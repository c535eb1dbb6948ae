/*
 * Fills the road-event form as admin and submits it, checking how the chosen flow sets the link
 * and the handler choices. The record it stores on the test server is checked next, and then the
 * refreshed list, which now holds three events in handling. The pickers are driven through tap,
 * tapText and tapRow, and the users dialog is found by its "dialog" tag. The second test logs in
 * as officer. It shows that, without the delete code, no row can be deleted and only a draft can
 * be edited.
 */
package com.evnovo.highwayplatform.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewHighwayActivity;
import com.evnovo.highwayplatform.frags.road.HighwayListFragment;
import com.evnovo.highwayplatform.overrun.OverrunTestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The road-event form's rules: the flow decides the link and its handlers; a complete report is submitted for handling. */
@RunWith(RobolectricTestRunner.class)
public class RoadEventRulesTest extends RoadSupport {

    @Test
    public void theFlowPicksTheLinkAndACompleteReportGoesToHandling() {
        allowLocationAndPhotos();
        MainActivity main = openOnMain(HighwayListFragment.newInstance());
        HighwayListFragment fragment = shown(main, HighwayListFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        rows(list, 2);
        later();
        fragment.getView().findViewById(R.id.iv_add).performClick();
        AddNewHighwayActivity add = launchNext(AddNewHighwayActivity.class);
        View form = add.getWindow().getDecorView();
        waitFor("the normal flow's link", () -> text(form, R.id.tv_link).equals("大队审核"));
        OverrunTestSupport.settle();        // the form asks for the normal flow twice as it opens: both answered

        // the simple flow starts at the link that handles, with its own handlers
        add.findViewById(R.id.case_easy).performClick();
        waitFor("the simple flow's link", () -> text(form, R.id.tv_link).equals("简易上报"));
        // Handlers are picked per flow; here the simple flow's list offers 管理员.
        tap(form, R.id.tv_person);
        tapText(form, "管理员");
        assertEquals("管理员", text(form, R.id.tv_person));
        // Switching back to the normal flow replaces the handler list, which then offers 执法员.
        add.findViewById(R.id.case_normal).performClick();
        waitFor("the normal flow's link again", () -> text(form, R.id.tv_link).equals("大队审核"));
        tap(form, R.id.tv_person);
        tapText(form, "执法员");
        assertEquals("执法员", text(form, R.id.tv_person));

        tap(form, R.id.tv_line);
        // The road picker is a tree, so the G107 row is tapped to open its branch before the
        // section itself is picked.
        tapRow(form, "G107");
        tapText(form, "G107 二市段");
        tap(form, R.id.tv_dept);
        tapText(form, "示例市治超站");
        tap(form, R.id.tv_findUser);
        // The users picker is a DialogFragment, so its rows are searched in the dialog's own
        // window rather than in the form.
        DialogFragment users = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        View dialog = users.getDialog().getWindow().getDecorView();
        tapText(dialog, "执法员");
        tapText(dialog, "确定");
        // Trimmed because the field may hold spaces around the chosen name.
        assertEquals("执法员", text(form, R.id.tv_findUser).trim());
        OverrunTestSupport.dictionaryLoaded(main);      // the source, type and level pickers read it
        tap(form, R.id.tv_event_source);
        tapText(form, "群众举报");
        tap(form, R.id.tv_eventType);
        tapText(form, "路面损坏");
        tap(form, R.id.tv_eventLevel);
        tapText(form, "重大");
        // Gives the stakes K7+200 to K8+0; the list title later contains "G107 二市段K7+200".
        type(form, R.id.edit_start_k, "7");
        type(form, R.id.edit_start_M, "200");
        type(form, R.id.edit_end_k, "8");
        type(form, R.id.edit_end_M, "0");
        type(form, R.id.edit_content, "边坡落石");
        later();
        // btn_Submit sends the report for handling rather than saving it as a draft.
        add.findViewById(R.id.btn_Submit).performClick();
        waitFor("the report submitted", add::isFinishing);

        JsonObject stored = null;
        for (JsonElement e : server.records("basevent")) {
            if (e.getAsJsonObject().has("situation") && "边坡落石".equals(e.getAsJsonObject().get("situation").getAsString())) stored = e.getAsJsonObject();
        }
        // The form stores codes, not the names picked: both user pickers chose 执法员, and both
        // upUser and reportUser hold "2".
        assertEquals("1 2 L2 2", stored.get("status").getAsString() + " " + stored.get("processType").getAsString() + " "
                + stored.get("linkCode").getAsString() + " " + stored.get("upUser").getAsString());
        // Joined into one string so that a mismatch shows the road name, department code and
        // reporting user together.
        assertEquals("G107 二市段 110 2", stored.get("roadName").getAsString() + " " + stored.get("deptCode").getAsString() + " "
                + stored.get("reportUser").getAsString());
        assertEquals("2 2 2", stored.get("resource").getAsString() + " " + stored.get("type").getAsString() + " "
                + stored.get("eventLevel").getAsString());
        // in handling, beside the two seeded events (a pull to refresh)
        fragment.onRefresh();
        rows(list, 3);
        assertEquals("状态：处理中", text(row(list, 0), R.id.tv_statusName));
        assertTrue(text(row(list, 0), R.id.tv_title), text(row(list, 0), R.id.tv_title).contains("G107 二市段K7+200"));
    }

    @Test
    public void withoutTheDeleteCodeEventsAreOnlyEditedAsDrafts() {
        // The officer account lacks road_delete, so no row may offer delete.
        MainActivity main = openOnMain("officer", "Officer@123", HighwayListFragment.newInstance());
        HighwayListFragment fragment = shown(main, HighwayListFragment.class);
        View screen = fragment.getView();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        rows(list, 2);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_delete).getVisibility());
        assertEquals("an event in handling is not edited", View.GONE, row(list, 0).findViewById(R.id.btn_edit).getVisibility());
        // The status popup is shown over the whole window, so 待提交 is searched from the decor view.
        tap(screen, R.id.tv_status);
        tapText(main.getWindow().getDecorView(), "待提交");
        // Waiting for LZ0002 as well as one row tells the draft list apart from the list it
        // replaces.
        waitFor("the draft", () -> rows(list, 1) != null && text(row(list, 0), R.id.tv_number).equals("事件编号：LZ0002"));
        // A draft can be edited even without the delete code; its delete button stays hidden.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_delete).getVisibility());
    }
}
