/*
 * Tests home tiles that open mini-program pages through DCUniMPSDK. Each opening is checked for
 * the same app id, splash class and server address, and the page path is read from the open
 * configuration, which also carries the signed-in user as a JSON string. Tiles are found by their
 * HomeIconBen role, and a role the account lacks has no tile. Two routes get their tiles added to
 * the grid's adapter by the test. The map screen is checked for its starting camera, its layer
 * popup, and its back-press order.
 */
package com.evnovo.highwayplatform.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.mapanalyze.MapAnalyzeFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.evnovo.highwayplatform.widget.uniapp.MySplashView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/**
 * The statistics tiles (21-24) open their mini-program pages; so do the switch's routes 30 and 31, which no tile
 * carries (the code adds none), so the test adds their tiles to the grid; MapAnalyzeFragment, which nothing opens, is
 * started on the main screen's stack.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTilesTest extends StatsSupport {

    /** Taps the tile and answers what the mini-program was opened with. */
    private static UniMPOpenConfiguration opened(MainActivity main, int role) throws Exception {
        // Counting opened ids before the tap and waiting for exactly one more ties each check to
        // its own tap, even when calls follow each other in a loop.
        int before = DCUniMPSDK.getInstance().getOpenedAppIds().size();
        tapTile(main, role);
        waitFor("the mini-program", () -> DCUniMPSDK.getInstance().getOpenedAppIds().size() == before + 1);
        // Every tile here opens the same mini-program; only the page path differs.
        assertEquals("__UNI__ED275DE", DCUniMPSDK.getInstance().getLastOpenedAppId());
        UniMPOpenConfiguration config = DCUniMPSDK.getInstance().getLastOpenConfiguration();
        assertEquals(MySplashView.class, config.splashClass);
        assertEquals("http://203.0.113.10:10090/", config.extraData.getString("serverUrl"));
        // The path is handed over twice, as config.path and in extraData, and both must match.
        assertEquals(config.path, config.extraData.getString("path"));
        return config;
    }

    @Test
    public void theStatisticsTilesOpenTheirPagesWithTheSignedInUser() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        // Tiles 21 to 24 map in order onto these pages.
        String[] pages = {"/pages/mapControl/analyze", "/pages/tjfx/all/all", "/pages/tjfx/all/caseEnd", "/pages/tjfx/all/onLine"};
        for (int i = 0; i < 4; i++) {
            UniMPOpenConfiguration config = opened(main, 21 + i);
            assertEquals(pages[i], config.path);
            // userInfo is a JSON string holding the signed-in account and a non-empty access
            // token.
            JsonObject user = JsonParser.parseString(config.extraData.getString("userInfo")).getAsJsonObject();
            assertEquals("admin", user.get("account").getAsString());
            assertFalse(user.get("access_token").getAsString().isEmpty());
        }
    }

    @Test
    public void aRoleWithoutTheStatisticsMenusKeepsOnlyTheCaseTile() throws Exception {
        MainActivity main = login("officer", "Officer@123");
        // tile returns -1 when the grid has no content tile with that role.
        assertEquals(-1, tile(main, 21));
        assertEquals(-1, tile(main, 22));
        assertEquals(-1, tile(main, 24));
        UniMPOpenConfiguration config = opened(main, 23);
        assertEquals("/pages/tjfx/all/caseEnd", config.path);
        // The same userInfo string is read here with org.json instead of Gson.
        assertEquals("officer", new JSONObject(config.extraData.getString("userInfo")).getString("account"));
    }

    @Test
    public void theSwitchsRoutes30And31OpenTheSourceCarAndCompanyWarningPages() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        // Route 30 has no tile at first, so two are added to the adapter for tapTile to find.
        assertEquals(-1, tile(main, 30));
        BaseQuickAdapter<HomeIconBen, ?> grid = (BaseQuickAdapter<HomeIconBen, ?>) homeGrid(main).getAdapter();
        grid.addData(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "源头过车", R.drawable.ico_xczc, 30));
        grid.addData(new HomeIconBen(HomeIconBen.TYPE_CONTENT, "企业预警", R.drawable.ico_xczc, 31));
        // Route 30 appends the tile's name as a title query; route 31 opens its page with no
        // query.
        assertEquals("/pages/sourceCar/index?title=源头过车", opened(main, 30).path);
        assertEquals("/pages/companyWarn/index", opened(main, 31).path);
    }

    @Test
    public void theMapAnalysisScreenCentresOnTheUserAndListsItsLayers() {
        MainActivity main = login("admin", "Admin@123");
        MapAnalyzeFragment map = open(main, new MapAnalyzeFragment());
        AMap aMap = ((MapView) map.getView().findViewById(R.id.map)).getMap();
        // The camera starts at latitude 30, longitude 114, zoom 8.
        assertEquals(30.00, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(114.00, aMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(8f, aMap.getCameraPosition().zoom, 0f);
        // the district boundaries come from AMap's search service, which can't be reached: its error code is shown
        waitFor("the district search's answer", () -> "1806".equals(ShadowToast.getTextOfLatestToast()));

        // card_canvas opens the layer popup, whose list holds HomeIconBen items.
        tap(map.getView().findViewById(R.id.card_canvas));
        View layers = popup(main);
        pickRowByName(layers, "预警车辆");
        // 预警车辆 is the item at index 1, and the pick marks it selected.
        assertTrue(((HomeIconBen) ((BaseQuickAdapter<?, ?>) ((RecyclerView)
                first(layers, RecyclerView.class)).getAdapter()).getData().get(1)).isSelect());

        // The first back press closes only the popup, so the map fragment stays resumed.
        main.onBackPressed();
        waitFor("the layers closed", () -> top(main) == null);
        assertTrue(map.isResumed());
        // The second back press removes the map fragment from the stack.
        main.onBackPressed();
        waitFor("back on the home screen", () -> !map.isAdded());
    }

    /**
     * Matches on the items' data names rather than on row text, and throws AssertionError when no
     * layer has that name.
     */
    private static void pickRowByName(View popup, String name) {
        RecyclerView list = (RecyclerView) first(popup, RecyclerView.class);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(((HomeIconBen) items.get(i)).getName())) {
                row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("no layer " + name);
    }
}
