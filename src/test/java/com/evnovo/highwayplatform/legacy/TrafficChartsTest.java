/*
 * Checks the four old chart screens reached from the TestingCountingFragment menu. Each test logs
 * in as admin, loads the stations DataPushModel stores, opens the menu on the main stack and
 * clicks one row to open a chart. The private chart helper does these steps once. It waits until
 * the chart's adapter holds the expected number of rows, checks through assertOnScreen that the
 * filters and the table were laid out with height, and returns the adapter's data. Adapters and
 * filter panels are reached by their private field names through LegacySupport.field, so renaming
 * one of those fields in a screen makes these tests fail with an AssertionError.
 */
package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.frags.overrun.TestingCountingFragment;
import com.evnovo.highwayplatform.frags.overrun.chart.AxleNumChartCountFragment;
import com.evnovo.highwayplatform.frags.overrun.chart.NativePlaceChartCountFragment;
import com.evnovo.highwayplatform.frags.overrun.chart.OverRunChartCountFragment;
import com.evnovo.highwayplatform.frags.overrun.chart.StateChartCountFragment;
import com.evnovo.highwayplatform.model.DataPushModel;
import com.evnovo.highwayplatform.model.bean.ChartAxleNumBean;
import com.evnovo.highwayplatform.model.bean.ChartBean;
import com.evnovo.highwayplatform.model.bean.ChartNativePlaceBean;
import com.evnovo.highwayplatform.model.bean.ChartOverRunBean;
import com.evnovo.highwayplatform.model.bean.StationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The old traffic charts (state, axles, over-limit rate, plate's place), counted by the backend from the stored traffic records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")   // a phone's screen: the filters and the table all find room
public class TrafficChartsTest extends LegacySupport {

    @Test
    public void stateChartCountsTheDepartmentsRecordsPerStation() {
        MainActivity main = login("admin", "Admin@123");
        // the chart's station menu reads the stations DataPushModel keeps
        new DataPushModel().loadStationName();
        // The menu is opened only once ALLSTATION_UR holds a non-empty string, so the chart built
        // next finds the stations already stored.
        waitFor("the stations", () -> !SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR").isEmpty());
        // nothing in the app opens TestingCountingFragment
        open(main, TestingCountingFragment.newInstance());
        // row() measures and lays the menu out at 1080×1920 before asking for the view holder, so
        // row 0 exists to be clicked even though nothing drew the list.
        RecyclerView kinds = shown(main, TestingCountingFragment.class).getView().findViewById(R.id.recyclerview);
        row(kinds, 0).performClick();   // 状态统计

        StateChartCountFragment chart = shown(main, StateChartCountFragment.class);
        // The wait ends only when the state adapter holds exactly two rows, and the asserts below
        // then read indexes 0 and 1 directly.
        waitFor("the counts", () -> chartRows(chart).size() == 2);
        assertOnScreen(chart, "chartStateAdapter");
        List<ChartBean> rows = chartRows(chart);
        assertEquals("萧山超限检测站", rows.get(0).getName());
        // The five counts are joined with spaces in getter order Dcj, Dsh, Dla, Yla, Zs; the
        // fifth, 3, equals 2+0+0+1, the four before it.
        assertEquals("2 0 0 1 3", rows.get(0).getDcj() + " " + rows.get(0).getDsh() + " " + rows.get(0).getDla() + " " + rows.get(0).getYla() + " " + rows.get(0).getZs());
        assertEquals("杭州北超限检测站", rows.get(1).getName());
        assertEquals(1, rows.get(1).getDsh());
    }

    @Test
    public void axleChartCountsEachStationsRecordsByAxles() {
        // Menu position 2 opens the axle chart, and the last argument, 2, is the exact row count
        // chart() waits for.
        List<ChartAxleNumBean> rows = chart(2, AxleNumChartCountFragment.class, "chartAxleNumAdapter", 2);
        assertEquals("萧山超限检测站", rows.get(0).getName());
        // Six-, five- and four-axle counts of 2, 1 and 0 add up to the total of 3.
        assertEquals("2 1 0 3", rows.get(0).getSixAxle() + " " + rows.get(0).getFiveAxle() + " " + rows.get(0).getFourAxle() + " " + rows.get(0).getTotal());
        assertEquals("杭州北超限检测站 1 1", rows.get(1).getName() + " " + rows.get(1).getFourAxle() + " " + rows.get(1).getTotal());
    }

    @Test
    public void rateChartCountsEachStationsRecordsByOverLimitRate() {
        List<ChartOverRunBean> rows = chart(1, OverRunChartCountFragment.class, "chartOverRunAdapter", 2);
        // 12.70% and 11.60% under 30%, 42.90% under 50%
        assertEquals("萧山超限检测站 0 2 1", rows.get(0).getName() + " " + rows.get(0).getRate1() + " " + rows.get(0).getRate2() + " " + rows.get(0).getRate3());
        assertEquals("杭州北超限检测站 1", rows.get(1).getName() + " " + rows.get(1).getRate2());
    }

    @Test
    public void placeChartCountsTheRecordsByThePlatesPlace() {
        // Position 3 opens the place chart, whose rows are named by the plate's prefix rather than
        // by station.
        List<ChartNativePlaceBean> rows = chart(3, NativePlaceChartCountFragment.class, "chartNativePlaceAdapter", 2);
        assertEquals("浙A 3", rows.get(0).getName() + " " + rows.get(0).getNum());
        assertEquals("浙B 1", rows.get(1).getName() + " " + rows.get(1).getNum());
    }

    @Test
    public void stationPickedInTheMenuNarrowsTheCountsToItsRecords() {
        // A one-element array lets chart() hand back the screen it found, since its return value
        // is the row list.
        AxleNumChartCountFragment[] screen = new AxleNumChartCountFragment[1];
        chart(2, AxleNumChartCountFragment.class, "chartAxleNumAdapter", 2, screen);
        // popupViews index 0 is the station list of the filter bar; its first entry is the 全部
        // choice, so the first real station sits at index 1.
        RecyclerView stations = (RecyclerView) TrafficChartsTest.<List<View>>field(screen[0], "popupViews").get(0);
        assertEquals("全部", ((StationBean) data(stations).get(0)).getTab_name());
        assertEquals("S002", ((StationBean) data(stations).get(1)).getId());
        row(stations, 1).performClick();   // 杭州北超限检测站 (S002)
        // The axle test counted one record for 杭州北, so a single row with a total of 1 shows the
        // counts were narrowed to S002.
        waitFor("one station's counts", () -> TrafficChartsTest.<ChartAxleNumBean>rows(screen[0], "chartAxleNumAdapter").size() == 1);
        ChartAxleNumBean row = TrafficChartsTest.<ChartAxleNumBean>rows(screen[0], "chartAxleNumAdapter").get(0);
        assertEquals("杭州北超限检测站 1", row.getName() + " " + row.getTotal());
    }

    /** Logs in, opens the charts menu and its entry at this position, and waits for the table's rows. */
    private <T, F extends Fragment> List<T> chart(int position, Class<F> type, String adapter, int size) {
        // Null for the holder makes the five-argument form skip storing the screen.
        return chart(position, type, adapter, size, null);
    }

    /**
     * Keeps the order the screens need: login, stations stored, menu opened, row clicked, chart
     * resumed, rows awaited, layout checked. When shown is not null, it receives the screen before
     * the rows are awaited.
     */
    @SuppressWarnings("unchecked")
    private <T, F extends Fragment> List<T> chart(int position, Class<F> type, String adapter, int size, F[] shown) {
        MainActivity main = login("admin", "Admin@123");
        new DataPushModel().loadStationName();
        waitFor("the stations", () -> !SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR").isEmpty());
        open(main, TestingCountingFragment.newInstance());
        RecyclerView kinds = shown(main, TestingCountingFragment.class).getView().findViewById(R.id.recyclerview);
        // position indexes the menu's adapter; a wrong position opens another chart, and shown()
        // then waits for a class that never appears.
        row(kinds, position).performClick();
        F screen = shown(main, type);
        if (shown != null) shown[0] = screen;
        // Because the size is compared with ==, a result with more rows than expected keeps
        // waiting instead of passing.
        waitFor("the counts", () -> rows(screen, adapter).size() == size);
        assertOnScreen(screen, adapter);
        return rows(screen, adapter);
    }

    /** Both tabs of the chart's screen show their filters (stations, dates) and the table its adapter's rows, each with room. */
    private static void assertOnScreen(Fragment screen, String adapter) {
        // getParentFragment is used without a null check, so the chart must be a child fragment of
        // another fragment, and every sibling in that parent must declare popupViews, or field()
        // throws AssertionError.
        for (Fragment tab : screen.getParentFragment().getChildFragmentManager().getFragments())
            for (View v : TrafficChartsTest.<List<View>>field(tab, "popupViews")) assertTrue(tab + "'s filters", v.isShown() && v.getHeight() > 0);
        // getRecyclerView is the list the adapter is bound to; a height above zero shows it was
        // laid out on the configured screen.
        View table = ((BaseQuickAdapter<?, ?>) field(screen, adapter)).getRecyclerView();
        assertTrue("the table", table.isShown() && table.getHeight() > 0);
    }

    private static List<ChartBean> chartRows(StateChartCountFragment chart) {
        return rows(chart, "chartStateAdapter");
    }

    /** The rows of a table's adapter. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment chart, String adapter) {
        // The cast to List<T> is unchecked: T comes only from the caller's type argument, so a
        // wrong bean type fails only where a row is read.
        return (List<T>) ((BaseQuickAdapter<?, ?>) field(chart, adapter)).getData();
    }
}
