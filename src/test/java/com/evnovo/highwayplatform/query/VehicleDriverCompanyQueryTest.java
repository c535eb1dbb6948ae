/*
 * Covers the vehicle, driver and company queries and the mini-program opened from the
 * illegal-vehicle tile. Each query test opens its tile, types into the search box and waits for
 * the answer with rows() or a row-text check. It then clicks the row and takes the detail activity
 * that the click started through launchNext(). Where a record loads after its activity is up, one
 * field is awaited before the others are compared. listsNothing() is the shared check for a search
 * that finds nothing: the latest dialog closed, an empty data list, and the adapter's empty view
 * at position 0.
 */
package com.evnovo.highwayplatform.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CarInfoDetailActivity;
import com.evnovo.highwayplatform.activies.CompanyInfoActivity;
import com.evnovo.highwayplatform.activies.DriverInfoActivity;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.frags.search.CarRecognitionFragment;
import com.evnovo.highwayplatform.frags.search.SearchCarInfoFragment;
import com.evnovo.highwayplatform.frags.search.SearchDriverDataFragment;
import com.evnovo.highwayplatform.frags.search.SearchOwnerDataFragment;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;
import com.evnovo.highwayplatform.overrun.OverrunTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/**
 * The illegal-vehicle mini-program, the vehicle, driver and company queries and their detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDriverCompanyQueryTest extends QueryTestSupport {

    @Test
    public void illegalVehicleTileOpensTheMiniProgramPageWithTheUsersData() throws Exception {
        // Counting the opened app ids first lets the wait below ignore mini-programs that earlier
        // tests left open.
        int before = DCUniMPSDK.getInstance().getOpenedAppIds().size();
        openTile("admin", "Admin@123", 46);
        waitFor("the mini-program", () -> DCUniMPSDK.getInstance().getOpenedAppIds().size() == before + 1);
        UniMPOpenConfiguration config = DCUniMPSDK.getInstance().getLastOpenConfiguration();
        assertEquals("__UNI__ED275DE", DCUniMPSDK.getInstance().getLastOpenedAppId());
        assertEquals("/pages/breakLawCar/breakLawCar", config.path);
        // The page path is sent twice: once as the page to open and once inside extraData, where
        // the page can read it.
        assertEquals(config.path, config.extraData.getString("path"));
        String userInfo = config.extraData.getString("userInfo");
        // The user info passed along is the stored USER_INFO string, unchanged, and it must be the
        // JSON for the logged-in account.
        assertEquals(SharedPreferencesUtil.getInstance().getString("USER_INFO"), userInfo);
        assertTrue(userInfo, userInfo.contains("\"account\":\"admin\""));
    }

    @Test
    public void vehicleQueryFindsAPlateAndShowsItsDetailAndOwner() {
        // Logs in with the officer account, so the vehicle query is also exercised outside the
        // administrator login.
        MainActivity main = openTile("officer", "Officer@123", 16);
        View search = shown(main, SearchCarInfoFragment.class).getView();
        RecyclerView list = search.findViewById(R.id.recyclerview);

        ((android.widget.EditText) search.findViewById(R.id.edit_search)).setText("湘A12345");
        // This search is started from the button rather than the keyboard key; the next test
        // checks both paths.
        search.findViewById(R.id.btnSearchCar).performClick();
        rows(list, 1);
        assertEquals("湘A12345", rowText(list, 0, R.id.tv_query_car));
        row(list, 0).performClick();

        View detail = launchNext(CarInfoDetailActivity.class).getWindow().getDecorView();
        // The vehicle record arrives after the activity starts, so the plate field is awaited
        // before anything is compared.
        waitFor("the vehicle", () -> !text(detail, R.id.tv_autoNum).isEmpty());
        assertEquals("湘A12345(案件)", text(detail, R.id.tv_autoNum));
        assertEquals("黄(区县)", text(detail, R.id.tv_vehicleColor));
        assertEquals("重型半挂牵引车(交警)", text(detail, R.id.tv_vehicleType));
        assertEquals("49000", text(detail, R.id.tv_totalMass));
        assertEquals("", text(detail, R.id.tv_loadTonnage));             // -1: no load weight on record
        assertEquals("是", text(detail, R.id.tv_blacklist));
        // The owner company is a separate answer, so its name field is awaited on its own.
        waitFor("the owner", () -> !text(detail, R.id.tv_name).isEmpty());
        assertEquals("长沙示例物流有限公司", text(detail, R.id.tv_name));
        assertEquals("张三(案件)", text(detail, R.id.tv_represName));

        search(search, R.id.edit_search, "湘B67890");
        // The list still holds one row after the second search, so rows(list, 1) would pass at
        // once on the old result; the wait is on the row's text changing.
        waitFor("the second plate", () -> "湘B67890".equals(rowText(list, 0, R.id.tv_query_car)));
        row(list, 0).performClick();
        View other = launchNext(CarInfoDetailActivity.class).getWindow().getDecorView();
        waitFor("the second vehicle", () -> !text(other, R.id.tv_autoNum).isEmpty());
        // The second vehicle has no total mass but does have a load weight, the reverse of the
        // first, so each empty-field case is shown.
        assertEquals("", text(other, R.id.tv_totalMass));
        assertEquals("18000(交警)", text(other, R.id.tv_loadTonnage));
        assertEquals("否", text(other, R.id.tv_blacklist));
    }

    @Test
    public void vehicleQueryWithoutPlateOrUnknownPlateListsNothing() {
        MainActivity main = openTile("admin", "Admin@123", 16);
        View search = shown(main, SearchCarInfoFragment.class).getView();
        RecyclerView list = search.findViewById(R.id.recyclerview);

        search(search, R.id.edit_search, "");                             // the keyboard's search key
        // The expected toast ends with a space and must match exactly.
        assertEquals("请输入车牌 ", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.btnSearchCar).performClick();
        assertEquals("请输入车牌 ", ShadowToast.getTextOfLatestToast());

        search(search, R.id.edit_search, "湘A12345");
        rows(list, 1);
        search(search, R.id.edit_search, "湘Z99999");                     // the found plate's row goes
        // listsNothing() shows that the earlier plate's row is gone, not only that a request went
        // out.
        listsNothing(list);

        search.findViewById(R.id.iv_searchCar).performClick();            // a plate from the recognition screen
        EditText plate = shown(main, CarRecognitionFragment.class).getView().findViewById(R.id.tv_carNumber);
        // Clicking the plate box brings up the plate keyboard popup; its done key hands the plate
        // back to the query screen, and the wait checks that it lands in the search box.
        plate.performClick();
        plate.setText("湘A12345");
        OverrunTestSupport.tapText(OverrunTestSupport.popup(main, KeyboardPopupView.class), "完成");
        waitFor("the plate in the box", () -> "湘A12345".equals(text(search, R.id.edit_search)));
    }

    /** Once a search's answer is in: no row, and the list shows only its empty view. */
    private static void listsNothing(RecyclerView list) {
        // The latest dialog closing is taken as the search having been answered; without this wait
        // the empty checks could pass before the request returns.
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(list, 0).getData().size());
        // With no data, position 0 of the adapter is its empty view, whose first child is the
        // message TextView.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void driverQueryChecksTheIdNumberAndShowsThePerson() {
        MainActivity main = openTile("officer", "Officer@123", 17);
        View search = shown(main, SearchDriverDataFragment.class).getView();
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // Under the national ID check-digit rule, the first seventeen digits weigh to 163, and 163
        // mod 11 = 9 maps to check digit 3, so a number ending in 4 is refused with a toast and
        // the list stays empty.
        search(search, R.id.edit_search, "430102198001011234");            // wrong check digit
        assertEquals("需要输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list, 0).getData().size());

        search(search, R.id.edit_search, "430102198001011233");
        rows(list, 1);
        assertEquals("430102198001011233", rowText(list, 0, R.id.tv_query_car));
        row(list, 0).performClick();
        View person = launchNext(DriverInfoActivity.class).getWindow().getDecorView();
        assertEquals("王五", text(person, R.id.tv_xm));
        assertEquals("男", text(person, R.id.tv_xb));
        assertEquals("1980-01-01", text(person, R.id.tv_csrq));
        assertEquals("A2", text(person, R.id.tv_zjcx));
        assertEquals("CY430100001", text(person, R.id.tv_certiNum));
        assertEquals("2019-03-15 10:00:00", text(person, R.id.tv_printDate));

        search(search, R.id.edit_search, "430104198512152460");
        // As with the second plate, the row count stays at one, so the wait is on the row's text
        // changing.
        waitFor("the second person", () -> "430104198512152460".equals(rowText(list, 0, R.id.tv_query_car)));
        row(list, 0).performClick();
        View second = launchNext(DriverInfoActivity.class).getWindow().getDecorView();
        assertEquals("赵六", text(second, R.id.tv_xm));
        assertEquals("女", text(second, R.id.tv_xb));

        ((EditText) search.findViewById(R.id.edit_search)).setText("430102198001011233");
        // The data-source dictionary is loaded first, so the selector's popup has its entries.
        OverrunTestSupport.dictionaryLoaded(main);
        search.findViewById(R.id.tv_select).performClick();                // a data source that doesn't hold 王五
        // No search key is pressed after this choice, so picking the source is what sends the
        // query for the number already in the box.
        OverrunTestSupport.tapText(popup(main), "交通");
        listsNothing(list);

        search(search, R.id.edit_search, "430102199001011238");            // a valid number no one has
        listsNothing(list);
    }

    @Test
    public void companyQueryFindsTheCompanyByNameAndShowsItsRecord() {
        MainActivity main = openTile("admin", "Admin@123", 18);
        View search = shown(main, SearchOwnerDataFragment.class).getView();
        RecyclerView list = search.findViewById(R.id.recyclerview);

        search(search, R.id.edit_search, "株洲示例运输有限公司");
        rows(list, 1);
        row(list, 0).performClick();
        View company = launchNext(CompanyInfoActivity.class).getWindow().getDecorView();
        assertEquals("株洲示例运输有限公司", text(company, R.id.tv_name));
        assertEquals("91430200MA4L000002", text(company, R.id.tv_uniscId));
        assertEquals("李四", text(company, R.id.tv_legalPerson));
        assertEquals("私营企业", text(company, R.id.tv_entType));
        assertEquals("株洲市市场监督管理局", text(company, R.id.tv_regorg));

        search(search, R.id.edit_search, "长沙示例物流有限公司");
        waitFor("the other company", () -> "长沙示例物流有限公司".equals(rowText(list, 0, R.id.tv_query_car)));

        search(search, R.id.edit_search, "无此企业");
        listsNothing(list);
        // On an empty answer the company query also shows a toast of its own, checked after the
        // empty view.
        assertEquals("未发现数据", ShadowToast.getTextOfLatestToast());
    }
}
