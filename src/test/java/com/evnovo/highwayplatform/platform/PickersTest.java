/*
 * Opens each shared picker on the main screen and checks what it lists and what it hands back.
 * Every popup goes through open(), which clears the shared chosen slot and shows it with XPopup,
 * so each assertion sees only the pick made after that open. In the trees, tapping a parent row
 * with rowOf expands it to show its children, while clickRow picks a row and, when the pick is
 * accepted, closes the popup; some trees and pickers list different rows depending on whether
 * admin or officer is logged in. The multi-station dialog ticks rows with checkboxes and returns
 * all ticked stations when confirmed.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.poptab.CityPopupView;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.StationTreePopupView;
import com.evnovo.highwayplatform.ui.overrun.pop.CarCitySelectBottomPopupView;
import com.evnovo.highwayplatform.ui.overrun.pop.MultiStationTreeDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared pickers, opened on the main screen as the screens that use them open them: each loads its list or
 * tree from the server, expands nodes, and hands the choice back to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest extends PlatformSupport {

    /**
     * A one-element array so the listener lambdas can write into it; it is shared by every picker
     * in a test.
     */
    private final SimpleBean[] chosen = new SimpleBean[1];

    private BasePopupView open(MainActivity main, BasePopupView popup) {
        // Reset before each show, so a pick that a popup refuses leaves null for the test to see.
        chosen[0] = null;
        new XPopup.Builder(main).asCustom(popup).show();
        return popup;
    }

    private StationTreePopupView tree(MainActivity main, int type) {
        return (StationTreePopupView) open(main, new StationTreePopupView(main, type, bean -> chosen[0] = bean));
    }

    private static String title(View popup) {
        return ((TextView) popup.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void departmentAndRouteTreesExpandAndHandBackTheNodeTapped() {
        MainActivity main = home("admin", "Admin@123");
        // The type constant chooses both the tree's contents and its title.
        StationTreePopupView depts = tree(main, StationTreePopupView.DEPT);
        assertEquals("部门", title(depts));
        assertShown(depts, "示例市治超站");
        assertNull("a second-level department waits for its parent to open", findText(depts, "二市城区中队"));
        // Expanding the parent makes its child department show up.
        rowOf(depts, "示例二市治超站").performClick();
        clickRow(depts, "二市城区中队");
        assertEquals("121", chosen[0].getId());
        assertEquals("二市城区中队", chosen[0].getName());
        assertFalse(depts.isShow());

        StationTreePopupView roads = tree(main, StationTreePopupView.ROAD_LINE);
        assertEquals("路线", title(roads));
        clickRow(roads, "G107");
        // A tap on a row of another type is ignored, and the tree stays open.
        assertNull("only a route line (type 3) can be chosen", chosen[0]);
        assertTrue(roads.isShow());
        rowOf(roads, "G107").performClick();
        clickRow(roads, "G107 二市段");
        assertEquals("L2", chosen[0].getId());
        // The picked route line carries its type 3 as its code.
        assertEquals("3", chosen[0].getCode());
    }

    @Test
    public void stationParkAndEnforcementTreesHandBackTheirCodes() {
        MainActivity main = home("admin", "Admin@123");
        StationTreePopupView stations = tree(main, StationTreePopupView.STATION);
        assertEquals("站点", title(stations));
        clickRow(stations, "示例市二号检测站");
        assertEquals("S5", chosen[0].getId());

        StationTreePopupView scene = tree(main, StationTreePopupView.SCENE_STATION);
        clickRow(scene, "二市超限检测站");
        assertEquals("S2", chosen[0].getId());
        // The scene-station tree hands back the station's code along with its id.
        assertEquals("ST002", chosen[0].getCode());

        StationTreePopupView parks = tree(main, StationTreePopupView.PARK);
        assertEquals("停车场", title(parks));
        clickRow(parks, "临时停车点");
        assertEquals("P09", chosen[0].getCode());
        // A fresh tree is opened because the previous one closed after its pick.
        clickRow(tree(main, StationTreePopupView.PARK), "其他");
        // The 其他 row's id is its own name.
        assertEquals("其他", chosen[0].getId());

        // the enforcement bodies of the user's area: the province's for admin
        StationTreePopupView bodies = tree(main, StationTreePopupView.AREA_DEPT);
        assertEquals("转录执法机构", title(bodies));
        clickRow(bodies, "示例市治超站");
        // Admin's tree holds the province's bodies, where this name has id D110.
        assertEquals("D110", chosen[0].getId());
        assertEquals("ZC110", chosen[0].getCode());
    }

    @Test
    public void enforcementBodiesFollowTheUsersArea() {
        MainActivity main = home("officer", "Officer@123");
        StationTreePopupView bodies = tree(main, StationTreePopupView.AREA_DEPT);
        clickRow(bodies, "示例市治超站");
        // For officer the same name maps to D120, a body from the user's own area.
        assertEquals("D120", chosen[0].getId());
        StationTreePopupView again = tree(main, StationTreePopupView.AREA_DEPT);
        // The reopened tree shows the officer's body but not the province-level one.
        assertShown(again, "示例市治超站");              // its answer is in
        assertNull(findText(again, "示例省治超办"));
    }

    @Test
    public void cityCountyAndProvincePickersListTheChildrenOfTheirParent() {
        MainActivity main = home("admin", "Admin@123");
        BasePopupView cities = open(main, new CityPopupView(main, bean -> chosen[0] = bean));
        // The city picker starts with a 全部 row.
        assertShown(cities, "全部");
        clickRow(cities, "示例二市");
        assertEquals("100200", chosen[0].getId());

        // Level 2 with parent 100100 lists only that parent's counties, so a county of another
        // city is absent.
        BasePopupView counties = open(main, new CitySelectPopView(main, 2, "100100", bean -> chosen[0] = bean));
        assertShown(counties, "示例区");
        assertNull(findText(counties, "二市城区"));
        clickRow(counties, "示例县");
        assertEquals("100102", chosen[0].getId());

        // Level 1 with no parent lists provinces; the picked province's id is then the parent for
        // the level-2 list below.
        BasePopupView provinces = open(main, new CarCitySelectBottomPopupView(main, 1, null, bean -> chosen[0] = bean));
        assertShown(provinces, "示例省");
        clickRow(provinces, "邻省");
        assertEquals("200000", chosen[0].getId());
        BasePopupView plateCities = open(main, new CarCitySelectBottomPopupView(main, 2, chosen[0].getId(), bean -> chosen[0] = bean));
        clickRow(plateCities, "邻省一市");
        assertEquals("200100", chosen[0].getId());
        // Only cities of the picked province are listed.
        assertNull(findText(plateCities, "示例市"));
    }

    @Test
    public void aCityUserSeesOnlyTheirOwnCity() {
        MainActivity main = home("officer", "Officer@123");
        // The officer sees only their own city even though the parent is the province.
        BasePopupView cities = open(main, new CitySelectPopView(main, 1, "100000", bean -> chosen[0] = bean));
        clickRow(cities, "示例市");
        assertNull(findText(cities, "示例二市"));
        assertEquals("100100", chosen[0].getId());
    }

    @Test
    public void theStationDialogHandsBackTheTickedStations() {
        MainActivity main = home("admin", "Admin@123");
        MultiStationTreeDialog dialog = new MultiStationTreeDialog(main, 1, bean -> chosen[0] = bean);
        dialog.show();
        View list = dialog.findViewById(R.id.recyclerview);
        assertShown(list, "示例市");
        assertNull("stations wait for their city to open", findText(list, "示例市超限检测站"));
        rowOf(list, "示例市").performClick();
        // Ticking the checkbox selects a station without closing the dialog.
        rowOf(list, "示例市超限检测站").findViewById(R.id.cb_select_tree).performClick();
        // Ticking the second city also ticks its one station, while that city's other stations
        // stay hidden because it was not expanded.
        rowOf(list, "示例二市").findViewById(R.id.cb_select_tree).performClick();   // ticks its station too
        assertNull(findText(list, "G107不停车检测点"));
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The ticked stations' codes and names come back joined by commas, and confirming closes
        // the dialog.
        assertEquals("ST001,ST002", chosen[0].getId());
        assertEquals("示例市超限检测站,二市超限检测站", chosen[0].getName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recentAddressesComeFromTheServer() {
        MainActivity main = home("admin", "Admin@123");
        // TYPE_ADDRESS lists recent addresses loaded from the server.
        BasePopupView addresses = open(main, new CommonDataPopupView(main, CommonDataPopupView.TYPE_ADDRESS, bean -> chosen[0] = bean));
        assertShown(addresses, "G107国道K1200+300处");
        clickRow(addresses, "示例市超限检测站");
        assertEquals("A2", chosen[0].getId());
    }
}
