package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.model.DataPushModel;
import com.evnovo.highwayplatform.model.bean.GoodsBean;
import com.evnovo.highwayplatform.model.bean.scene.ParkBean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.poptab.RowAttachPopupView;
import com.evnovo.highwayplatform.model.poptab.SearchPartShadowPopupView;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 95: old helpers nothing in the app calls; they are called directly here, after a login. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHelpersTest extends LegacySupport {

    @Test
    public void dataPushModelKeepsTheServersListsInThePreferences() {
        login("admin", "Admin@123");
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        DataPushModel model = new DataPushModel();
        model.loadpowerName();
        model.loadStationName();
        model.getParkData();
        model.getGoodsData();
        waitFor("the four lists", () -> !prefs.getString("ALLPOWER_UR", "").isEmpty() && !prefs.getString("ALLSTATION_UR", "").isEmpty()
                && !prefs.getListValue("park_data", ParkBean.class).isEmpty()
                && !prefs.getListValue("GOODS_DATA", GoodsBean.class).isEmpty());

        String powers = prefs.getString("ALLPOWER_UR");
        assertTrue(powers, powers.contains("超限运输") && powers.contains("擅自超限"));
        // only the stations of the user's department (admin: 100)
        String stations = prefs.getString("ALLSTATION_UR");
        assertTrue(stations, stations.contains("萧山超限检测站") && stations.contains("杭州北超限检测站"));
        assertTrue(stations, !stations.contains("温州南超限检测站"));
        List<ParkBean> parks = prefs.getListValue("park_data", ParkBean.class);
        assertEquals(2, parks.size());
        // the goods list gets a blank first entry before the server's goods
        List<GoodsBean> goods = prefs.getListValue("GOODS_DATA", GoodsBean.class);
        assertEquals(3, goods.size());
        assertEquals(" ", goods.get(0).getCarryGoods());
        assertTrue(goods.get(1).getCarryGoods() + goods.get(2).getCarryGoods(), (goods.get(1).getCarryGoods() + goods.get(2).getCarryGoods()).contains("砂石"));
    }

    @Test
    public void searchPopupCompletesTheTypedTextFromTheServerAndHandsOnThePick() {
        MainActivity main = login("admin", "Admin@123");
        SimpleBean[] chosen = new SimpleBean[1];
        SearchPartShadowPopupView popup = new SearchPartShadowPopupView(main, SearchPartShadowPopupView.TYPE_ADDRESS, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(popup).show();
        RecyclerView list = waitForList(popup);
        popup.showAutoCompleteList("萧山");
        waitFor("the completions", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        View pick = row(list, 1);
        String text = text(pick, R.id.tvName);
        assertTrue(text, text.contains("萧山"));
        pick.performClick();
        assertEquals(text, chosen[0].getName());
    }

    @Test
    public void areaAndStationTreeHandsOnTheStationPicked() {
        MainActivity main = login("admin", "Admin@123");
        SimpleBean[] chosen = new SimpleBean[1];
        RowAttachPopupView tree = new RowAttachPopupView(main, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(tree).show();
        waitFor("the areas", () -> findText(tree, "温州市") != null);
        // the areas come opened on their stations
        clickText(tree, "温州南超限检测站");
        assertEquals("S101", chosen[0].getId());
        assertEquals("温州南超限检测站", chosen[0].getName());
    }

    private static RecyclerView waitForList(SearchPartShadowPopupView popup) {
        waitFor("the popup", () -> popup.findViewById(R.id.mRecyclerView) != null);
        return popup.findViewById(R.id.mRecyclerView);
    }
}
