/*
 * Tests the over-degree form: after login it opens ShowFormCountActivity with TYPE_OVER_LEVEL,
 * whose two tabs hold the city table and the station table. For May 2024 each table is read row by
 * row and then exported, and the exported file is read back from the path the screen shows. Export
 * writes plain numbers where the table pads to two decimals and shows "--" for zero. The officer
 * account sees only its own city's counties and stations, and the station filter is refused until
 * a county is chosen.
 */
package com.evnovo.highwayplatform.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowFormCountActivity;
import com.evnovo.highwayplatform.frags.count.CityOverLevelFragment;
import com.evnovo.highwayplatform.frags.count.SiteOverLevelFragment;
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
 * Over-degree statistics (how far over the limit the trucks were), computed by the backend from its weighing
 * records. Nothing in the code calls ShowFormCountActivity.show, so the tests call it from the main screen after login.
 */
@RunWith(RobolectricTestRunner.class)
public class OverDegreeTest extends StatsSupport {

    /**
     * launchNext returns the activity that show started, so the tests work on the form itself and
     * not on MainActivity.
     */
    private static ShowFormCountActivity degrees(String account, String password) {
        MainActivity main = login(account, password);
        ShowFormCountActivity.show(main, ShowFormCountActivity.TYPE_OVER_LEVEL);
        return launchNext(ShowFormCountActivity.class);
    }

    /**
     * Tab 1 holds the station table; shown waits until its fragment is resumed and has a view.
     */
    private static View stationTab(ShowFormCountActivity form) {
        ((TabLayout) form.findViewById(R.id.tab_gank)).getTabAt(1).select();
        return shown(form, SiteOverLevelFragment.class).getView();
    }

    /**
     * Tapping ll_exit saves the sheet; the screen reports the path both in tvTip and in a toast
     * with the same text.
     */
    private static String export(View root) throws Exception {
        tap(root.findViewById(R.id.ll_exit));
        waitFor("the saved path", () -> root.findViewById(R.id.tvTip).isShown());
        // The path is whatever follows the prefix, so "保存路径为：" followed by a path yields just that
        // path.
        String path = text(root, R.id.tvTip).substring("保存路径为：".length());
        assertEquals("保存路径为：" + path, ShadowToast.getTextOfLatestToast());
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theCityAndStationDegreesOfAMonthAndTheirExports() throws Exception {
        ShowFormCountActivity form = degrees("admin", "Admin@123");
        View bar = form.getWindow().getDecorView();
        assertEquals("超限程度统计", text(bar, R.id.txt_title));
        TabLayout tabs = form.findViewById(R.id.tab_gank);
        assertEquals("地市超限程度", tabs.getTabAt(0).getText());
        assertEquals("站点超限明细", tabs.getTabAt(1).getText());

        View city = shown(form, CityOverLevelFragment.class).getView();
        // The current month has no weighing records, so the table starts empty.
        waitFor("this month has no records", () -> empty(city));
        pickMonth(form, city, R.id.tv_time, "2024-05");
        assertEquals("2024-05", text(city, R.id.tv_time));
        // trucks, over the limit, their average overrun (%), then count and share of the bands <20%, 20-50%, 50-100%, >=100%
        assertEquals(List.of("合计|12|7|59.30|2|28.57|1|14.29|2|28.57|2|28.57",
                "示例市|8|5|58.22|1|20.00|1|20.00|2|40.00|1|20.00",
                "示例二市|4|2|62.00|1|50.00|--|--|--|--|1|50.00"), table(city, R.id.table, 3));
        // Band shares are of the over-limit trucks: 2 of 7 gives 28.57 and 1 of 7 gives 14.29; for
        // 示例市, 1 of 5 gives 20.00 and 2 of 5 gives 40.00.
        String sheet = export(city);
        // The file begins with a UTF-8 byte-order mark and is tab-separated.
        assertTrue(sheet, sheet.startsWith("\uFEFF地市/区县\t货车流量\t超限货车\t平均超限率(%)\t超限<20%车辆数\t超限<20%占比(%)\t"));
        // The sheet writes 59.3 where the table shows 59.30.
        assertTrue(sheet, sheet.contains("\n合计\t12\t7\t59.3\t2\t28.57\t1\t14.29\t2\t28.57\t2\t28.57\n示例市\t8\t5\t58.22\t"));

        View station = stationTab(form);
        pickMonth(form, station, R.id.tv_time, "2024-05");
        // The total row has no city or county, hence the two empty cells after its name.
        assertEquals(List.of("合计|||12|7|59.30|2|28.57|1|14.29|2|28.57|2|28.57",
                "示例市北超限检测站|示例市|示例区|5|3|61.43|1|33.33|--|--|1|33.33|1|33.33",
                "二市城区检测站|示例二市|二市城区|4|2|62.00|1|50.00|--|--|--|--|1|50.00",
                "示例县超限检测站|示例市|示例县|3|2|53.41|--|--|1|50.00|1|50.00|--|--"), table(station, R.id.table, 4));
        sheet = export(station);
        // A header, the total and three stations; split drops the empty string after the final
        // newline.
        assertEquals(5, sheet.split("\n").length);
        // Bands shown as "--" in the table are written as 0 in the sheet.
        assertTrue(sheet, sheet.contains("\n示例县超限检测站\t示例市\t示例县\t3\t2\t53.41\t0\t0\t1\t50\t1\t50\t0\t0\n"));
    }

    @Test
    public void aCityOfficerSeesTheCountiesAndStationsOfTheCity() {
        ShowFormCountActivity form = degrees("officer", "Officer@123");
        View city = shown(form, CityOverLevelFragment.class).getView();
        pickMonth(form, city, R.id.tv_time, "2024-05");
        // The officer's total matches the 示例市 row of the admin's city table, and its rows are that
        // city's counties.
        assertEquals(List.of("合计|8|5|58.22|1|20.00|1|20.00|2|40.00|1|20.00",
                "示例区|5|3|61.43|1|33.33|--|--|1|33.33|1|33.33",
                "示例县|3|2|53.41|--|--|1|50.00|1|50.00|--|--"), table(city, R.id.table, 3));

        View station = stationTab(form);
        pickMonth(form, station, R.id.tv_time, "2024-05");
        // The total plus the city's two stations.
        assertEquals(3, table(station, R.id.table, 3).size());
        assertTrue(table(station, R.id.table, 3).get(2).startsWith("示例县超限检测站|示例市|示例县|3|"));
        // The station filter needs a county first, so tapping it only gives a toast.
        tap(station.findViewById(R.id.tv_station));
        assertEquals("请先选择所属区县", ShadowToast.getTextOfLatestToast());
    }
}
