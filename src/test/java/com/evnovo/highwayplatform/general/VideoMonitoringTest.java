/*
 * Drives the video monitoring screen under Robolectric after logging in. openList opens the home
 * tile and waits for the three seeded cameras, and settle waits until a query's rows are in and
 * the list has stopped paging. From there the tests filter the list, open a camera's details page,
 * check the play flag the server stores per channel, or open the map. Each test starts with
 * openList, which sets the shared main and list fields that rows, search and openCamera read, so
 * those helpers cannot run before it.
 */
package com.evnovo.highwayplatform.general;

import static com.evnovo.highwayplatform.general.Screens.clickRow;
import static com.evnovo.highwayplatform.general.Screens.openTile;
import static com.evnovo.highwayplatform.general.Screens.popup;
import static com.evnovo.highwayplatform.general.Screens.row;
import static com.evnovo.highwayplatform.general.Screens.rowOf;
import static com.evnovo.highwayplatform.general.Screens.size;
import static com.evnovo.highwayplatform.general.Screens.tap;
import static com.evnovo.highwayplatform.general.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evnovo.dc.utils.CoordinateUtils;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evnovo.highwayplatform.adapter.VideoMonitoringAdapter;
import com.evnovo.highwayplatform.adapter.base.MultipleTypesAdapter;
import com.evnovo.highwayplatform.ui.videoSurveillance.DeptTreePopupView;
import com.evnovo.highwayplatform.ui.videoSurveillance.IfMonitorPopupView;
import com.evnovo.highwayplatform.ui.videoSurveillance.MonitoringDetailsFragment;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoMapFragment;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoMonitoringFragment;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoMonitoringPopView;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoStatusPopupView;
import com.google.gson.JsonElement;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Video monitoring (home tile 视频监控): the camera list, its filters, a camera's live stream and its map. */
@RunWith(RobolectricTestRunner.class)
public class VideoMonitoringTest extends AppTestSupport {
    /**
     * Channel ids of the first two seeded cameras. playing matches them against the channelId of
     * the server's camera records, and the expected stream URL ends with the first one.
     */
    private static final String G107 = "34020000001320000001", S201 = "34020000001320000002";
    /**
     * Every camera the unfiltered list shows. settle(ALL) expects exactly these rows, so a camera
     * added to the seed data must be added here too.
     */
    private static final String[] ALL = {"G107示例站入口", "S201示例县卡口", "G316二市收费站"};

    /**
     * Set by openList and null before it; every helper below reads it.
     */
    private MainActivity main;
    /**
     * Root view of the camera list fragment; the search box, filter button and rows are all looked
     * up inside it.
     */
    private View list;

    private void openList() {
        main = login("admin", "Admin@123");
        openTile(main, "视频监控");
        // The fragment is added before its view exists, so both checks are needed before getView
        // can be used.
        waitFor("the camera list", () -> main.findFragment(VideoMonitoringFragment.class) != null
                && main.findFragment(VideoMonitoringFragment.class).getView() != null);
        list = main.findFragment(VideoMonitoringFragment.class).getView();
        // Letting the first page finish loading keeps its late reply from landing on the rows of
        // the test's first query.
        settle(ALL);
    }

    /**
     * Waits for the list to show these cameras, and for the next-page request it makes once its last row shows to come
     * back empty: a page still on its way would otherwise land on the next query's rows (the screen doesn't tell its
     * answers apart).
     */
    private void settle(String... names) {
        // Requiring the exact row count as well as each name rejects a list that still holds an
        // earlier query's rows; for example, after searching G316 the list must hold one row, and
        // that row must be G316.
        waitFor(String.join(", ", names), () -> size(rows()) == names.length
                && Arrays.stream(names).allMatch(name -> rowOf(rows(), name) >= 0));
        // Laying out the last row is what makes the list ask for its next page; without it the
        // status would never reach End.
        row(rows(), names.length - 1);
        // End means the next-page request came back empty, so no reply for this query is still on
        // its way.
        waitFor("the end of the list", () -> ((VideoMonitoringAdapter) rows().getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    private RecyclerView rows() {
        return list.findViewById(R.id.recyclerview);
    }

    private void search(String name) {
        // Setting the text alone runs no query; the search editor action that follows is what
        // starts it.
        EditText box = list.findViewById(R.id.edit_search);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private View openCamera(String name) {
        // clickRow waits for the row to appear, and the details fragment is then awaited the same
        // way as the list fragment.
        clickRow(rows(), name);
        waitFor("the camera's page", () -> main.findFragment(MonitoringDetailsFragment.class) != null
                && main.findFragment(MonitoringDetailsFragment.class).getView() != null);
        return main.findFragment(MonitoringDetailsFragment.class).getView();
    }

    /** The camera's "playing" flag as the stream server keeps it ("" before any start or stop). */
    private String playing(String channel) {
        // Scans every stored camera record. A channel with no record gives null, which is distinct
        // from the empty string returned for a camera that has never been started or stopped.
        for (JsonElement camera : server.records("sysStationMonitoring")) {
            if (channel.equals(camera.getAsJsonObject().get("channelId").getAsString())) {
                return camera.getAsJsonObject().has("playing") ? camera.getAsJsonObject().get("playing").getAsString() : "";
            }
        }
        return null;
    }

    @Test
    public void filtersCamerasAndPlaysOnesLiveStream() {
        openList();
        // Searching by name first lets the test check that the filter drawer carries the typed
        // name over.
        search("G316二市收费站");
        settle("G316二市收费站");

        tap(list.findViewById(R.id.iv_high_search));
        VideoMonitoringPopView filters = popup(main, VideoMonitoringPopView.class);
        TextView name = filters.findViewById(R.id.edit_site_name);
        assertEquals("the drawer shows the searched name", "G316二市收费站", name.getText().toString());
        // Clearing the name means the next query filters only by status, monitoring flag and
        // department; left in place, the name would still narrow the result to G316.
        name.setText("");
        tap(filters.findViewById(R.id.edit_status));
        // Each choice opens its own popup over the drawer, and clickRow waits until that popup's
        // option row can be found before tapping it.
        clickRow(popup(main, VideoStatusPopupView.class).findViewById(R.id.recyclerview), "在线");
        tap(filters.findViewById(R.id.edit_if_monitor));
        clickRow(popup(main, IfMonitorPopupView.class).findViewById(R.id.recyclerview), "是");
        tap(filters.findViewById(R.id.edit_management_depart));
        // The department row is tapped on its item_click child, which is the view that takes the
        // click.
        tap(row(popup(main, DeptTreePopupView.class).findViewById(R.id.recyclerview), "示例市治超站").findViewById(R.id.item_click));
        tap(filters.findViewById(R.id.btn_search));
        settle("G107示例站入口");   // the online toll-station camera of the city's station
        // The remaining row's status column shows online.
        assertTrue(texts(rows()).contains("在线"));

        View details = openCamera("G107示例站入口");
        assertTrue(texts(details).containsAll(List.of("G107示例站入口", "G107 K12+300", "示例市治超站", "是", "在用", "海康/中威", "示例区G107 K12+300")));
        waitFor("the stream to play", () -> {
            // idleFor moves the paused main looper's clock forward, so the delayed start can run;
            // a plain idle only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));   // the page starts its player 50 ms after it shows
            return GSYVideoManager.instance().getCurrentPlayer() != null;
        });
        StandardGSYVideoPlayer player = GSYVideoManager.instance().getCurrentPlayer();
        // The played URL ends with the camera's channel id, then .live.flv.
        assertEquals("http://203.0.113.10:10090/openwvp/rtp/43000000002000000101_" + G107 + ".live.flv", player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // The server stores "1" once the page asks it to start the stream.
        assertEquals("1", playing(G107));

        Instrumentation app = InstrumentationRegistry.getInstrumentation();   // the app goes to the background and back
        // Pause followed by stop, as when the app goes to the background; the page then asks the
        // server to stop the stream.
        app.callActivityOnPause(main);
        app.callActivityOnStop(main);
        waitFor("the stream to stop", () -> "0".equals(playing(G107)));
        // Restart, start, then resume, the order the platform uses when the app comes back; after
        // it the page requests the stream again.
        app.callActivityOnRestart(main);
        app.callActivityOnStart(main);
        app.callActivityOnResume(main);
        waitFor("the stream to be requested again", () -> "1".equals(playing(G107)));

        // Leaving the page stops the stream on the server and releases the player.
        main.onBackPressed();
        waitFor("the stream to stop", () -> "0".equals(playing(G107)));
        assertNull("the player is released", GSYVideoManager.instance().getCurrentPlayer());
    }

    @Test
    public void aCameraWithAPositionOpensOnTheMap() {
        openList();
        // Reset so the toast read below can only come from this tap.
        ShadowToast.reset();
        // S201 has no stored position, so its map icon only shows a toast and no map fragment is
        // added.
        tap(row(rows(), "S201示例县卡口").findViewById(R.id.iv_mark_map));
        assertEquals("该监控没有添加位置信息", ShadowToast.getTextOfLatestToast());
        assertNull(main.findFragment(VideoMapFragment.class));

        tap(row(rows(), "G107示例站入口").findViewById(R.id.iv_mark_map));
        waitFor("the map", () -> main.findFragment(VideoMapFragment.class) != null && main.findFragment(VideoMapFragment.class).getView() != null);
        View page = main.findFragment(VideoMapFragment.class).getView();
        assertEquals("视频监控", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        AMap map = ((MapView) page.findViewById(R.id.map)).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(1, markers.size());
        // The expected position is the camera's WGS-84 coordinates converted to GCJ-02. The
        // converter takes longitude first and returns longitude at index 0 and latitude at index
        // 1, hence the indexes used below.
        double[] gcj = CoordinateUtils.wgs84ToGcj02(114.21, 30.12);
        assertEquals(gcj[1], markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(gcj[0], markers.get(0).getPosition().longitude, 1e-9);
        // The marker's title is the camera name and its snippet is its station.
        assertEquals("G107示例站入口 示例超限检测站", markers.get(0).getTitle() + " " + markers.get(0).getSnippet());
        // The map's camera is centred on the marker.
        assertEquals("the camera is on the marker", gcj[1], map.getCameraPosition().target.latitude, 1e-9);
        // Clicking the marker is what opens its info window.
        map.performMarkerClick(markers.get(0));
        assertTrue(markers.get(0).isInfoWindowShown());
    }

    @Test
    public void aCameraWithoutStreamShowsTheFailureImageAndOneWithoutChannelRequestsNone() {
        openList();
        // S201 has a channel, but the server gives no stream for it.
        View details = openCamera("S201示例县卡口");
        assertTrue(texts(details).containsAll(List.of("否", "维修", "大华")));
        Banner<?, ?> banner = details.findViewById(R.id.banner);
        // The banner gets exactly one page once the stream request is answered, and view type 1
        // marks the failure image instead of a player.
        waitFor("the stream answer", () -> ((MultipleTypesAdapter) banner.getAdapter()).getRealCount() == 1);
        assertEquals("the failure image", 1, ((MultipleTypesAdapter) banner.getAdapter()).getData(0).getViewType());
        // The start request still reaches the server even though no stream comes back.
        assertEquals("1", playing(S201));
        assertNull(GSYVideoManager.instance().getCurrentPlayer());
        main.onBackPressed();
        waitFor("the stream to stop", () -> "0".equals(playing(S201)));

        // Without this wait, openCamera could find the old details fragment still attached and
        // return its view.
        waitFor("the list again", () -> main.findFragment(MonitoringDetailsFragment.class) == null);
        details = openCamera("G316二市收费站");
        // G316 has no device id, so the page shows only a toast and leaves the banner empty.
        assertEquals("监控设备id未找到", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(details).containsAll(List.of("是", "停用", "6")));
        assertEquals(0, ((MultipleTypesAdapter) ((Banner<?, ?>) details.findViewById(R.id.banner)).getAdapter()).getRealCount());
        // The camera record with an empty channel has gained no play flag, which shows no start
        // was requested for it.
        assertEquals("no stream was asked for", "", playing(""));
    }

    @Test
    public void aSearchFindingNothingShowsTheEmptyViewAndResetShowsAllAgain() {
        openList();
        search("不存在的监控");
        // An empty answer shows this toast and hides the swipe layout that holds the list.
        waitFor("the empty view", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, list.findViewById(R.id.swipeLayout).getVisibility());

        tap(list.findViewById(R.id.iv_high_search));
        VideoMonitoringPopView filters = popup(main, VideoMonitoringPopView.class);
        tap(filters.findViewById(R.id.edit_status));
        // Choosing a status before reset checks that reset also clears the drawer's choices, not
        // only the search box.
        clickRow(popup(main, VideoStatusPopupView.class).findViewById(R.id.recyclerview), "离线");
        // Reset reloads the full list and empties the search box, which the settle and the final
        // check confirm.
        tap(filters.findViewById(R.id.btn_reset));
        waitFor("the list again", () -> list.findViewById(R.id.swipeLayout).getVisibility() == View.VISIBLE);
        settle(ALL);
        assertEquals("", ((TextView) list.findViewById(R.id.edit_search)).getText().toString());
    }
}
