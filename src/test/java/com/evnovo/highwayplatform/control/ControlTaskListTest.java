/*
 * These tests cover the control-task list reached through the home tile 布控任务, logged in as admin
 * against seeded data that lists six plates in a fixed order. Each test opens the list and waits
 * for those rows. It then checks the row labels, the keyboard search, the filter drawer, the
 * screens each row's action button opens, and which accounts get the tile. The ControlTestSupport
 * helpers poll through waitFor, so each assertion comes after a wait that lets the app's
 * asynchronous loads land.
 */
package com.evnovo.highwayplatform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.control.InspectionControlFragment;
import com.evnovo.highwayplatform.frags.control.InspectionDetailReportFragment;
import com.evnovo.highwayplatform.frags.control.InterceptDetailFragment;
import com.evnovo.highwayplatform.frags.control.TrackRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The control-task list (home tile 27), its search and filter, and the track and report its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ControlTaskListTest extends ControlTestSupport {

    /**
     * Taps the tile and returns the RecyclerView inside the visible InspectionControlFragment; it
     * does not wait for data, so every caller follows it with rows(...).
     */
    private static RecyclerView openList(MainActivity main) {
        openTile(main, "布控任务");
        return shown(main, InspectionControlFragment.class).getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void theTileListsEveryTaskWithItsStatusAndSearchesByPlate() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        // rows waits until the adapter's plates equal exactly this list, so it both waits for the
        // load and asserts the order.
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");
        // 湘A12345 is the pushed task not yet intercepted: its status reads 未拦截 and its action
        // button reads 拦截.
        View pushed = row(list, "湘A12345");
        assertEquals("未拦截", text(pushed, R.id.tv_nodeName));
        assertEquals("拦截", text(pushed, R.id.btn_del));
        assertEquals("轴数：6轴", text(pushed, R.id.tv_axis));
        assertEquals("超限率：32.5%", text(pushed, R.id.tv_overRun));
        // The action button's text follows the task's state: 轨迹跟踪 for 湘A67890 and 湘D44444, 查看拦截报告
        // for the intercepted 湘B22222.
        assertEquals("轨迹跟踪", text(row(list, "湘A67890"), R.id.btn_del));
        assertEquals("轨迹跟踪", text(row(list, "湘D44444"), R.id.btn_del));
        assertEquals("查看拦截报告", text(row(list, "湘B22222"), R.id.btn_del));
        View failed = row(list, "湘C33333");
        assertEquals("拦截失败", text(failed, R.id.tv_nodeName));
        // A failed task keeps its button visible, so it can still be tapped to open the
        // intercept's detail, as the third test does.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.btn_del).getVisibility());
        assertEquals("拦截失败", text(failed, R.id.btn_del));

        View screen = shown(main, InspectionControlFragment.class).getView();
        EditText search = screen.findViewById(R.id.edit_search);
        // The query runs on the IME search action, not on typing; "湘A" keeps only the two plates
        // with that prefix.
        search.setText("湘A");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rows(list, "湘A67890", "湘A12345");
        // a plate nobody controls: the empty view covers the list
        search.setText("湘Z");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no matches the check is on swipeLayout's visibility, not on the rows, because the
        // empty view replaces the list.
        waitFor("the empty view", () -> screen.findViewById(R.id.swipeLayout).getVisibility() != View.VISIBLE);
        // An empty query brings back all six rows; the list must be visible again before rows can
        // match.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the list again", () -> screen.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");
    }

    @Test
    public void theFilterDrawerNarrowsByStatusAndPlateAndResets() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");
        View screen = shown(main, InspectionControlFragment.class).getView();

        // iv_high_search opens the filter drawer; clickText then finds each option by its text
        // anywhere in the window, topmost first.
        tap(screen, R.id.iv_high_search);
        clickText(main, "未拦截");
        clickText(main, "查询");
        // The 未拦截 filter drops the intercepted 湘B22222 and the failed 湘C33333, leaving four rows.
        rows(list, "湘E55555", "湘D44444", "湘A67890", "湘A12345");

        tap(screen, R.id.iv_high_search);
        ((EditText) main.findViewById(R.id.edit_carNo)).setText("湘A67890");
        clickText(main, "查询");
        rows(list, "湘A67890");

        tap(screen, R.id.iv_high_search);
        // 重置 clears every condition, so all six rows return.
        clickText(main, "重置");
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");

        tap(screen, R.id.iv_high_search);
        pickTime(main, main.findViewById(R.id.ll_StartTime), "2024-05-03 00:00:00");   // 湘B22222 and 湘C33333 were warned on 05-02
        clickText(main, "查询");
        rows(list, "湘E55555", "湘D44444", "湘A67890", "湘A12345");
    }

    @Test
    public void rowsOpenTheTrackOrTheInterceptReportByStatus() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");

        // not pushed: the car's track and the stations it passed
        act(list, "湘A67890");
        // shown waits until a visible TrackRecordFragment exists at any fragment depth and returns
        // the last one found.
        TrackRecordFragment track = shown(main, TrackRecordFragment.class);
        RecyclerView stations = track.getView().findViewById(R.id.recyclerView);
        // The station list fills asynchronously, so its item count is polled; this car passed two
        // stations.
        waitFor("two stations", () -> stations.getAdapter().getItemCount() == 2);
        assertEquals("示例一号检测站", text(rowAt(stations, 0), R.id.tv_station));
        assertEquals("2024-05-03 10:15:00", text(rowAt(stations, 1), R.id.tv_time));
        assertEquals("轨迹跟踪", text(track.getView(), R.id.tv_title));
        // Two stations give at least three markers: one per station plus the end-of-track marker
        // that the one-point test finds missing.
        assertTrue(((MapView) track.getView().findViewById(R.id.map)).getMap().getMapScreenMarkers().size() >= 3);
        // backTo waits until the list's data object is replaced, so the next act reads freshly
        // loaded rows.
        backTo(main, list);

        // intercepted: the report the officer filed
        act(list, "湘B22222");
        InspectionDetailReportFragment report = shown(main, InspectionDetailReportFragment.class);
        View r = report.getView();
        // The report's fields fill after its load, so the wait is on the plate before the other
        // fields are read.
        waitFor("the report", () -> "湘B22222".equals(text(r, R.id.tv_carNumber)));
        assertEquals("执法员", text(r, R.id.tv_name));
        assertEquals("管理员", text(r, R.id.tv_synUser));
        assertEquals("55.5", text(r, R.id.edit_allWeight));
        assertEquals("6.5", text(r, R.id.edit_overWeight));
        assertEquals("2024-05-02 14:20:00", text(r, R.id.tv_time));
        assertEquals("G107 示例段 K12", text(r, R.id.edit_address));
        backTo(main, list);

        // failed: the intercept's detail
        act(list, "湘C33333");
        // A failed task opens InterceptDetailFragment rather than the report screen.
        View failed = shown(main, InterceptDetailFragment.class).getView();
        waitFor("the failed intercept", () -> "湘C33333".equals(text(failed, R.id.tv_carNumber)));
        assertEquals("拦截失败", text(failed, R.id.tv_status));
    }

    @Test
    public void aTrackOfOnePointIsReportedAndDrawsNoLine() {
        MainActivity main = login("admin", "Admin@123");
        RecyclerView list = openList(main);
        rows(list, "湘E55555", "湘D44444", "湘C33333", "湘B22222", "湘A67890", "湘A12345");
        // pushed, but an intercept of it already failed once: its track
        act(list, "湘D44444");
        TrackRecordFragment track = shown(main, TrackRecordFragment.class);
        // The toast is the only sign that the track has too few points; its text is compared
        // verbatim.
        waitFor("the warning", () -> "车辆轨迹点少用2个".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView stations = track.getView().findViewById(R.id.recyclerView);
        assertEquals(1, stations.getAdapter().getItemCount());
        // the station's marker only: no end-of-track marker
        assertEquals(1, ((MapView) track.getView().findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void onlyRolesWithTheWarningCarsMenuGetTheControlTiles() {
        // tiles waits for the home grid to load and returns the tile names in adapter order.
        List<String> admin = tiles(login("admin", "Admin@123"));
        assertTrue(admin.containsAll(List.of("布控任务", "我的布控任务")));
        List<String> officer = tiles(login("officer", "Officer@123"));
        assertFalse(officer.contains("布控任务"));
        assertFalse(officer.contains("我的布控任务"));
    }
}
