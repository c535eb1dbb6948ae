package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.frags.overrun.TestingCountingFragment;
import com.evnovo.highwayplatform.frags.overrun.chart.StateChartCountFragment;
import com.evnovo.highwayplatform.model.DataPushModel;
import com.evnovo.highwayplatform.model.bean.ChartBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 94: the old traffic charts, counted by the backend from the stored traffic records. */
@RunWith(RobolectricTestRunner.class)
public class TrafficChartsTest extends LegacySupport {

    @Test
    public void stateChartCountsTheDepartmentsRecordsPerStation() {
        MainActivity main = login("admin", "Admin@123");
        // the chart's station menu reads the stations DataPushModel keeps
        new DataPushModel().loadStationName();
        waitFor("the stations", () -> !SharedPreferencesUtil.getInstance().getString("ALLSTATION_UR").isEmpty());
        // nothing in the app opens TestingCountingFragment
        open(main, TestingCountingFragment.newInstance());
        RecyclerView kinds = shown(main, TestingCountingFragment.class).getView().findViewById(R.id.recyclerview);
        row(kinds, 0).performClick();   // 状态统计

        StateChartCountFragment chart = shown(main, StateChartCountFragment.class);
        // the code builds the chart's list in a view it never puts on the screen: its adapter is read
        waitFor("the counts", () -> chartRows(chart).size() == 2);
        List<ChartBean> rows = chartRows(chart);
        assertEquals("萧山超限检测站", rows.get(0).getName());
        assertEquals("2 0 0 1 3", rows.get(0).getDcj() + " " + rows.get(0).getDsh() + " " + rows.get(0).getDla() + " " + rows.get(0).getYla() + " " + rows.get(0).getZs());
        assertEquals("杭州北超限检测站", rows.get(1).getName());
        assertEquals(1, rows.get(1).getDsh());
    }

    @SuppressWarnings("unchecked")
    private static List<ChartBean> chartRows(StateChartCountFragment chart) {
        try {
            java.lang.reflect.Field f = StateChartCountFragment.class.getDeclaredField("chartStateAdapter");
            f.setAccessible(true);
            return (List<ChartBean>) ((BaseQuickAdapter<?, ?>) f.get(chart)).getData();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
