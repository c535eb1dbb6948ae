/*
 * Exercises the overrun warning tile under Robolectric. It covers the AMap map with its car,
 * station and officer markers and their detail panels, the layer chooser and search that filter
 * those markers, and the list shown behind the switch button. Each test opens the tile as admin
 * and waits for the four seeded warnings before reading markers by bean type and checking view
 * text and visibility. One test first gives WorkService a location so the list is sorted by
 * distance. byPlate finds a warning by its plate for both this class and VehicleMonitorTest.
 */
package com.evnovo.highwayplatform.fence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.ui.fence.map.MonWaringMapFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonWaringListFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonitorWaringFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The overrun warning tile, its map of warned cars, stations and officers, and its list. */
@RunWith(RobolectricTestRunner.class)
public class WarningTest extends FenceSteps {

    @Test
    public void mapShowsWarnedCarsStationsAndOfficersWithTheirPanels() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        MonWaringMapFragment screen = shown(main, MonWaringMapFragment.class);
        View root = screen.getView();
        AMap map = map(screen);
        // Four car markers is the seeded count, and later counts are measured against it.
        waitFor("warning markers", () -> marked(map, CarListBean.class).size() == 4);
        assertEquals("超限预警", text(root, R.id.txt_title));
        assertEquals("请输入车牌号/执法人员/非现场检测点", ((android.widget.EditText) root.findViewById(R.id.mon_waring_search_edit)).getHint().toString());
        // the station stored without coordinates is left off the map
        assertEquals(2, marked(map, OffsiteSiteListBean.class).size());
        // Three officers are on this map, while the monitor in VehicleMonitorTest shows two within
        // the fence.
        assertEquals(3, marked(map, LawPeopleListBean.class).size());

        // A car marker opens the banner at that car's card, which carries its count of unhandled
        // records (2).
        tapMarker(map, CarListBean.class, car -> car.getCarNo().equals("湘B67890"));
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        CarListBean card = (CarListBean) banner.getAdapter().getData(banner.getCurrentItem());
        assertEquals("湘B67890", card.getCarNo());
        assertEquals(2, card.getWaitDealRecord());

        // An officer marker shows the officer panel and hides the banner, so the two never appear
        // together.
        tapMarker(map, LawPeopleListBean.class, o -> o.getName().equals("执法员"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.include_mon_waring_zcry).getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("所属部门：示例市治超站", text(root, R.id.tv_mon_deptName));
        assertEquals("13800000002", text(root, R.id.tv_mon_waring_zfry_phone));
        assertEquals("当月协同拦截车辆:2", text(root, R.id.tv_mon_waring_zcry_carHelp));

        // A click on open map closes the officer panel.
        map.performMapClick(new LatLng(31, 115));
        assertEquals(View.GONE, root.findViewById(R.id.include_mon_waring_zcry).getVisibility());
        // pinched out again, the stations are in sight
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.1, 114.1), 9));
        // Tapping ST001 fills the station panel with its name, type and road.
        tapMarker(map, OffsiteSiteListBean.class, s -> s.getStationCode().equals("ST001"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.include_mon_waring_site).getVisibility());
        assertEquals("G107示例北非现场检测点", text(root, R.id.mon_waring_site_siteName));
        assertEquals("站点类型：非现场检测点", text(root, R.id.mon_waring_site_car));
        assertEquals("所属路段：G107", text(root, R.id.mon_waring_site_location));
    }

    @Test
    public void layersAndSearchNarrowTheMap() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        MonWaringMapFragment screen = shown(main, MonWaringMapFragment.class);
        View root = screen.getView();
        AMap map = map(screen);
        waitFor("warning markers", () -> marked(map, CarListBean.class).size() == 4);

        // the layer chooser: officers (3) and history cars (2) off
        root.findViewById(R.id.ivPic).performClick();
        RecyclerView layers = root.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Row 2 turns the officers off, and the search hint drops its officer part to match.
        row(layers, 2).performClick();
        waitFor("officers hidden", () -> marked(map, LawPeopleListBean.class).isEmpty() && marked(map, CarListBean.class).size() == 4);
        assertEquals("请输入车牌号/非现场检测点", ((android.widget.EditText) root.findViewById(R.id.mon_waring_search_edit)).getHint().toString());
        row(layers, 1).performClick();
        // Row 1 hides the history cars, leaving two cars, and every one left has car type 1.
        waitFor("history cars hidden", () -> marked(map, CarListBean.class).size() == 2);
        for (CarListBean car : marked(map, CarListBean.class)) assertEquals(1, car.getCarType());

        // Searching 湘A leaves one car on the map and one result row.
        search(root, R.id.mon_waring_search_edit, "湘A");
        RecyclerView results = root.findViewById(R.id.mRecyclerView);
        waitFor("one car found", () -> marked(map, CarListBean.class).size() == 1 && results.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(results, 0)).contains("湘A12345"));
        // Clicking the result moves the camera to zoom 15 over that car. Only the latitude is
        // compared, within 0.01.
        row(results, 0).performClick();
        CarListBean found = marked(map, CarListBean.class).get(0);
        assertEquals(15f, map.getCameraPosition().zoom, 0.01);
        assertEquals(found.getPosition().latitude, map.getCameraPosition().target.latitude, 0.01);
    }

    @Test
    public void listShowsTheWarningsAndFindsAPlate() {
        MainActivity main = openTile("admin", "Admin@123", 41);
        MonitorWaringFragment host = shown(main, MonitorWaringFragment.class);
        tap(host.getView().findViewById(R.id.switchBtn));
        // After the switch, the button's label offers the way back to the map.
        assertEquals("切换\n地图", text(host.getView(), R.id.switchBtn));
        MonWaringListFragment list = shown(main, MonWaringListFragment.class);
        View root = list.getView();
        RecyclerView rows = root.findViewById(R.id.mRecyclerView);
        // rows(rows, 4) returns the bound items, four of them here.
        List<WaringItemBeen> items = rows(rows, 4);
        assertEquals(4, items.size());
        List<String> history = texts(row(rows, items.indexOf(byPlate(items, "湘B67890"))));
        // The history car's row shows its two unhandled records, the history label and the waiting
        // state. The live car's row shows the inspecting state, total weight and overrun rate.
        assertTrue(history.toString(), history.contains("未处理超限记录：2条") && history.contains("历史车辆") && history.contains("待拦截"));
        List<String> live = texts(row(rows, items.indexOf(byPlate(items, "鄂C11111"))));
        assertTrue(live.toString(), live.contains("稽查中") && live.contains("总重：100.5") && live.contains("超限率:105.1%"));

        // A seeded plate narrows the list to one row. A plate with no warning raises the 暂无数据
        // toast and hides the swipe layout.
        search(root, R.id.my_task_map_edit, "湘B67890");
        waitFor("one warning", () -> rows.getAdapter().getItemCount() == 1);
        search(root, R.id.my_task_map_edit, "粤Z00000");
        waitForToast("暂无数据");
        assertEquals(View.GONE, root.findViewById(R.id.swipeLayout).getVisibility());
    }

    @Test
    public void listPutsTheNearestFirstOnceTheWorkServiceHasAFix() {
        // The fix at 30.0, 114.0 is passed in before the tile opens. The WorkService is built but
        // not created, and locationCallBack is called on it directly.
        Robolectric.buildService(WorkService.class).get().locationCallBack(new LocationInfo(30.0, 114.0, ""));
        MainActivity main = openTile("admin", "Admin@123", 41);
        tap(shown(main, MonitorWaringFragment.class).getView().findViewById(R.id.switchBtn));
        RecyclerView rows = shown(main, MonWaringListFragment.class).getView().findViewById(R.id.mRecyclerView);
        List<WaringItemBeen> items = rows(rows, 4);
        List<String> plates = new ArrayList<>();
        for (WaringItemBeen w : items) plates.add(w.getCarNo());
        // The list is ordered nearest first: 湘A12345 at 3.65 km comes first and 湘B67890 at 50.91
        // km comes last.
        assertEquals(List.of("湘A12345", "鄂C11111", "湘D22222", "湘B67890"), plates);
        assertTrue(texts(row(rows, 0)).contains("距离：3.65KM"));
        assertTrue(texts(row(rows, 3)).contains("距离：50.91KM"));
    }

    /**
     * Returns the first item with this plate. A missing plate fails with an AssertionError naming
     * the list size, rather than returning null, which indexOf would turn into -1.
     */
    static WaringItemBeen byPlate(List<? extends WaringItemBeen> items, String carNo) {
        for (WaringItemBeen w : items) if (w.getCarNo().equals(carNo)) return w;
        throw new AssertionError("no " + carNo + " in " + items.size());
    }
}
