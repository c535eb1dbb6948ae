/*
 * Tests the case-statistics and site-online-rate screens: each test logs in, puts the screen on
 * the main stack, picks May 2024, reads the four summary cards and taps one to open its detail
 * table. The admin account gets the province-wide title and the officer account gets the city-wide
 * one. The area filter on the detail table is refused until a city has been chosen.
 */
package com.evnovo.highwayplatform.stats;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.count.CaseRateStateFragment;
import com.evnovo.highwayplatform.frags.count.CaseStateFragment;
import com.evnovo.highwayplatform.frags.count.SiteOnLineLevelFragment;
import com.evnovo.highwayplatform.frags.count.SiteOnLineStateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * The native case and online-rate screens, as the code has them: their cards show the month's overrun figures
 * (pageOfArea) under case and site labels, and the tables they open hold the rows the code writes. Nothing in the code
 * opens CaseStateFragment or SiteOnLineStateFragment, so the tests start them on the main screen's stack after login.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseAndOnlineTest extends StatsSupport {

    @Test
    public void caseCardsOpenTheClosingRateTable() {
        MainActivity main = login("admin", "Admin@123");
        // tv_status holds the screen's heading; tv_mark_title holds the scope that goes with the
        // account's level.
        View root = open(main, new CaseStateFragment()).getView();
        assertEquals("案件统计", text(root, R.id.tv_status));
        assertEquals("全省统计", text(root, R.id.tv_mark_title));
        // pickMonth first waits for the screen's own first answer, so the May answer is not
        // overwritten by a late one for the current month.
        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        assertEquals(List.of("案件总数 7 +15.48%", "待销案 2 +16.67%", "已结案 2 +2.38%", "结案率 2% +2.38%"), cards(root, 4));

        // The fourth card (position 3) opens the closing-rate table; the online test taps the
        // first card instead.
        row(root.findViewById(R.id.mRecyclerView), 3).performClick();
        View rate = shown(main, CaseRateStateFragment.class).getView();
        assertEquals("案件统计", text(rate, R.id.txt_title));
        // Five identical rows of four cells each, the last one a percentage.
        assertEquals(Collections.nCopies(5, "杭州|8|8|8|8%"), table(rate, R.id.case_table, 5));
        tap(rate.findViewById(R.id.tv_area));
        // Tapping the area filter before a city is chosen gives a toast instead of a list.
        assertEquals("请先选择所属地市", ShadowToast.getTextOfLatestToast());
        pickMonth(main, rate, R.id.tv_time, "2024-04");
        assertEquals("2024-04", text(rate, R.id.tv_time));

        tap(rate.findViewById(R.id.iv_back));
        // Back pops the detail fragment, so the card screen's root is shown again.
        waitFor("back on the cards", () -> root.isShown());
    }

    @Test
    public void onlineCardsOpenTheOnlineRateTable() {
        MainActivity main = login("officer", "Officer@123");
        View root = open(main, new SiteOnLineStateFragment()).getView();
        assertEquals("站点在线率统计", text(root, R.id.tv_status));
        assertEquals("全市统计", text(root, R.id.tv_mark_title));
        // The current month has no records, so the screen shows its empty state before May is
        // picked.
        waitFor("this month has no records", () -> empty(root));
        pickMonth(main, root, R.id.ll_StartTime, "2024-05");
        assertEquals(List.of("站点总数 5 +37.5%", "在线数量 2 +25.0%", "报修数量 1 +12.5%", "在线率 1% +12.5%"), cards(root, 4));

        row(root.findViewById(R.id.mRecyclerView), 0).performClick();
        View level = shown(main, SiteOnLineLevelFragment.class).getView();
        assertEquals("站点在线率统计", text(level, R.id.txt_title));
        // Eight identical rows of eight cells each, with two percentage columns.
        assertEquals(Collections.nCopies(8, "杭州|8|8|8|8|8%|8|8%"), table(level, R.id.case_table, 8));
        tap(level.findViewById(R.id.tv_area));
        assertEquals("请先选择所属地市", ShadowToast.getTextOfLatestToast());
    }
}
