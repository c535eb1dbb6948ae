/*
 * Tests the overrun-rate screens: OverRateFragment shows three summary cards for a picked month,
 * and each card opens ShowOverRunCountActivity, whose city and station tabs list the figures
 * behind it. The tests read table cells and their colours, sort the stations, export both tables,
 * and check how the screens refuse a future month, filters used out of order and an unreachable
 * server. Helpers read the exported file back from the path the screen reports. The officer
 * account narrows every figure to its own city and counties.
 */
package com.evnovo.highwayplatform.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowOverRunCountActivity;
import com.evnovo.highwayplatform.frags.count.CityOverRateFragment;
import com.evnovo.highwayplatform.frags.count.OverRateFragment;
import com.evnovo.highwayplatform.frags.count.SiteOverRunFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;


/**
 * Overrun-rate statistics, computed by the backend from its weighing records (seed: May and April 2024). Nothing
 * in the code opens OverRateFragment (no home code or menu id names it), so the tests start it on the main screen's stack
 * after login; its rows open ShowOverRunCountActivity with the city and station tables.
 */
@RunWith(RobolectricTestRunner.class)
public class OverRateTest extends StatsSupport {

    /** Logs in, opens the month's totals and taps the row at position; the detail screen it opens. */
    private static ShowOverRunCountActivity details(String account, String password, int position) {
        // cards waits for all three cards before the tap, so the row at position exists when it is
        // clicked.
        MainActivity main = login(account, password);
        View root = open(main, new OverRateFragment()).getView();
        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        cards(root, 3);
        row(root.findViewById(R.id.mRecyclerView), position).performClick();
        return launchNext(ShowOverRunCountActivity.class);
    }

    private static View stationTab(ShowOverRunCountActivity count) {
        ((TabLayout) count.findViewById(R.id.tab_gank)).getTabAt(1).select();
        return shown(count, SiteOverRunFragment.class).getView();
    }

    /** Taps 导出 and reads the file the screen says it saved. */
    private static String export(View root) throws Exception {
        // Export shows the saved path in tvTip and repeats it in a toast.
        tap(root.findViewById(R.id.ll_exit));
        waitFor("the saved path", () -> root.findViewById(R.id.tvTip).isShown());
        String tip = text(root, R.id.tvTip);
        assertTrue(tip, tip.startsWith("保存路径为："));
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        File file = new File(tip.substring("保存路径为：".length()));
        // The file is named .xls, yet it is read back as UTF-8 text.
        assertTrue(file.getName(), file.getName().endsWith(".xls"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theMonthsTotalsOpenTheCityAndStationTablesAndTheirExports() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        View root = open(main, new OverRateFragment()).getView();
        assertEquals("全省统计", text(root, R.id.tv_mark_title));
        // The current month has no records, so the screen starts in its empty state.
        waitFor("this month has no records", () -> empty(root));

        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        // 12 trucks in May, 7 over the limit (58.33%, April 3 of 7: 42.86%), two 百吨王 (April none), two over by 100%
        assertEquals(List.of("超限率 7 +15.48%", "百吨王 2 +16.67%", "超限100% 2 +2.38%"), cards(root, 3));
        // The picked month replaces the one shown in tv_startTime.
        assertEquals("2024-05", text(root, R.id.tv_startTime));

        row(root.findViewById(R.id.mRecyclerView), 0).performClick();
        ShowOverRunCountActivity count = launchNext(ShowOverRunCountActivity.class);
        assertEquals("超限率统计", text(count.getWindow().getDecorView(), R.id.txt_title));
        View city = shown(count, CityOverRateFragment.class).getView();
        // The detail screen opens on the month chosen on the card screen.
        assertEquals("2024-05", text(city, R.id.tv_time));
        // the total row first, then the cities by over-limit trucks; a rise is red, a fall green
        assertEquals(List.of("合计|7|58.33%|+15.48%", "示例市|5|62.50%|+37.50%", "示例二市|2|50.00%|-16.67%"), table(city, R.id.table, 3));
        // Row 1, column 3 holds 示例市's +37.50% change (red); row 2 holds 示例二市's -16.67% change
        // (green).
        assertEquals(ContextCompat.getColor(count, R.color.textRed_light), cellColor(city, R.id.table, 1, 3));
        assertEquals(ContextCompat.getColor(count, R.color.textGreen), cellColor(city, R.id.table, 2, 3));
        // The sheet lists the cities before the total, where the table puts the total first; rates
        // are written without % or trailing zeros: 5 of 8 gives 62.5, 2 of 4 gives 50, 7 of 12
        // gives 58.33. The final empty string ends the sheet with a newline.
        assertEquals(String.join("\n", "\uFEFF地市/区县\t站点数\t货车数\t超限数\t超限率(%)\t超限率较上月\t百吨王数\t百吨王较上月\t超限100%数\t超限100%较上月",
                "示例市\t2\t8\t5\t62.5\t37.5\t2\t25\t1\t12.5",
                "示例二市\t1\t4\t2\t50\t-16.67\t0\t0\t1\t-8.33",
                "合计\t3\t12\t7\t58.33\t15.48\t2\t16.67\t2\t2.38", ""), export(city));

        View station = stationTab(count);
        // Each station row is name, city-county, over-limit count and rate: 3 of 5 gives 60.00%
        // and 2 of 3 gives 66.67%.
        assertEquals(List.of("示例市北超限检测站|示例市-示例区|3|60.00%", "示例县超限检测站|示例市-示例县|2|66.67%",
                "二市城区检测站|示例二市-二市城区|2|50.00%"), table(station, R.id.table, 3));
        String sheet = export(station);
        assertTrue(sheet, sheet.startsWith("\uFEFF站点名称\t地市\t区县\t货车数\t超限数\t超限率(%)\t"));
        assertTrue(sheet, sheet.contains("\n示例县超限检测站\t示例市\t示例县\t3\t2\t66.67\t66.67\t1\t33.33\t0\t0\n"));
        // A header and three stations; the station sheet has no total row.
        assertEquals(4, sheet.split("\n").length);
    }

    @Test
    public void theHundredTonneRowShowsItsOwnColumnsAndTheStationsSortAsChosen() {
        // The second card, position 1, opens the hundred-tonne view, and the title and columns
        // change with it.
        ShowOverRunCountActivity count = details("admin", "Admin@123", 1);
        assertEquals("百吨王统计", text(count.getWindow().getDecorView(), R.id.txt_title));
        View city = shown(count, CityOverRateFragment.class).getView();
        // A city with none shows "--" and a change of 0.00%.
        assertEquals(List.of("合计|2|+16.67%", "示例市|2|+25.00%", "示例二市|--|0.00%"), table(city, R.id.table, 3));
        // A zero change keeps the style's own text colour, which cellColor reports as 0.
        assertEquals(0, cellColor(city, R.id.table, 2, 2));

        View station = stationTab(count);
        assertEquals(List.of("示例市北超限检测站|示例市-示例区|1|+20.00%", "示例县超限检测站|示例市-示例县|1|+33.33%",
                "二市城区检测站|示例二市-二市城区|--|0.00%"), table(station, R.id.table, 3));
        // The sort popup lists its choices by title; choosing 货车数 both relabels tv_sort and
        // reorders the rows.
        tap(station.findViewById(R.id.tv_sort));
        pickRow(popup(count), "货车数");
        assertEquals("货车数", text(station, R.id.tv_sort));
        // The table refreshes after a while, so the test waits until the second row changes before
        // reading the new order.
        waitFor("sorted by trucks", () -> table(station, R.id.table, 3).get(1).startsWith("二市城区检测站"));
        assertEquals(List.of("示例市北超限检测站|示例市-示例区|1|+20.00%", "二市城区检测站|示例二市-二市城区|--|0.00%",
                "示例县超限检测站|示例市-示例县|1|+33.33%"), table(station, R.id.table, 3));
    }

    @Test
    public void aCityOfficerSeesTheCountiesOfTheCity() {
        MainActivity main = login("officer", "Officer@123");
        View root = open(main, new OverRateFragment()).getView();
        // The officer account gets the city-wide title, and the figures cover only its city.
        assertEquals("全市统计", text(root, R.id.tv_mark_title));
        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        assertEquals(List.of("超限率 5 +37.5%", "百吨王 2 +25.0%", "超限100% 1 +12.5%"), cards(root, 3));

        row(root.findViewById(R.id.mRecyclerView), 0).performClick();
        ShowOverRunCountActivity count = launchNext(ShowOverRunCountActivity.class);
        View city = shown(count, CityOverRateFragment.class).getView();
        // The city table now lists counties: 3 of 5 gives 60.00% and 2 of 3 gives 66.67%.
        assertEquals(List.of("合计|5|62.50%|+37.50%", "示例区|3|60.00%|+10.00%", "示例县|2|66.67%|+66.67%"), table(city, R.id.table, 3));
        assertEquals(List.of("示例市北超限检测站|示例市-示例区|3|60.00%", "示例县超限检测站|示例市-示例县|2|66.67%"),
                table(stationTab(count), R.id.table, 2));
    }

    @Test
    public void aFutureMonthAndFiltersOutOfOrderAreRefused() {
        MainActivity main = login("admin", "Admin@123");
        View root = open(main, new OverRateFragment()).getView();
        // The month shown before the future pick is kept, so it can be compared after the refusal.
        String month = text(root, R.id.tv_startTime);
        pickMonth(main, root, R.id.ll_StartTime, "2099-01");
        assertEquals("选择日期不能大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(month, text(root, R.id.tv_startTime));

        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        cards(root, 3);
        row(root.findViewById(R.id.mRecyclerView), 0).performClick();
        ShowOverRunCountActivity count = launchNext(ShowOverRunCountActivity.class);
        View city = shown(count, CityOverRateFragment.class).getView();
        table(city, R.id.table, 3);
        // The detail screen's own month picker refuses the future month in the same way and keeps
        // 2024-05.
        pickMonth(count, city, R.id.tv_time, "2099-01");
        assertEquals("选择日期不能大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-05", text(city, R.id.tv_time));
        tap(city.findViewById(R.id.tv_area));
        assertEquals("请先选择所属地市", ShadowToast.getTextOfLatestToast());

        View station = stationTab(count);
        table(station, R.id.table, 3);
        tap(station.findViewById(R.id.tv_station));
        assertEquals("请先选择所属区县", ShadowToast.getTextOfLatestToast());
        // No popup is left over the content after the refused taps.
        assertEquals(null, top(count));
    }

    @Test
    public void withoutTheServerTheTableEmptiesAndTheExportFails() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        View root = open(main, new OverRateFragment()).getView();
        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        cards(root, 3);
        row(root.findViewById(R.id.mRecyclerView), 0).performClick();
        ShowOverRunCountActivity count = launchNext(ShowOverRunCountActivity.class);
        View city = shown(count, CityOverRateFragment.class).getView();
        table(city, R.id.table, 3);
        // With the server stopped, the month change and the export both fail.
        server.stop();
        try {
            pickMonth(count, city, R.id.tv_time, "2024-04");
            waitFor("the empty view", () -> empty(city));
            // A failed request empties the table and shows the network-error toast.
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
            tap(city.findViewById(R.id.ll_exit));
            waitFor("the export's answer", () -> "导出失败".equals(ShadowToast.getTextOfLatestToast()));
            // A failed export shows no saved path.
            assertFalse(city.findViewById(R.id.tvTip).isShown());
        } finally {
            // Called in finally, so it runs even when an assertion above fails.
            serveFromSeed();
        }
    }
}
