/*
 * Opens the overrun record lists from the home tiles as admin and checks which rows each list
 * shows. The first test walks tiles 1, 3 and 5 and narrows tile 1 by its search box and by the
 * drawer's minimum rate. The second switches tile 2's status through the tab popup and through the
 * drawer, then resets the drawer and waits for the new answer.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.SearchOverRunPopupView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The overrun record lists behind home tiles 1, 2, 3 and 5, their status tabs, search and filters. */
@RunWith(RobolectricTestRunner.class)
public class OverrunRecordListTest extends OverrunTestSupport {

    /**
     * Joins plate and status, e.g. "湘A12345 1", the strings assertRows compares.
     */
    private static String row(RecordsBean r) {
        return r.getCarNo() + " " + r.getStatus();
    }

    private static RecyclerView listOf(OverRunRecordFragment screen) {
        return screen.getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void eachTileListsItsKindOfRecordsAtTheFirstStatus() {
        MainActivity main = login("admin", "Admin@123");
        OverRunRecordFragment highway = openTile(main, 1, OverRunRecordFragment.class);
        // Tile 1 opens on status 1 with two rows, 湘B23456 first.
        assertRows(List.of("湘B23456 1", "湘A12345 1"), listOf(highway), OverrunRecordListTest::row);
        // the plate typed in the search box narrows the list
        search(highway.getView(), R.id.edit_search, "湘A12345");
        assertRows(List.of("湘A12345 1"), listOf(highway), OverrunRecordListTest::row);
        // the drawer's ranges (its plate blank): 湘A12345's rate is 25.5%
        click(highway.getView(), R.id.iv_high_search);
        SearchOverRunPopupView filter = popup(main, SearchOverRunPopupView.class);
        // With a minimum rate of 30, 湘A12345 at 25.5 drops out. 湘B23456 comes back, so the
        // drawer's blank plate replaced the 湘A12345 in the box.
        type(filter, R.id.edit_minRate, "30");
        click(filter, R.id.btn_search);
        assertRows(List.of("湘B23456 1"), listOf(highway), OverrunRecordListTest::row);
        // Popping the list goes back to the home tiles before the next tile opens.
        highway.pop();

        OverRunRecordFragment highSpeed = openTile(main, 3, OverRunRecordFragment.class);
        assertRows(List.of("湘H10001 1"), listOf(highSpeed), OverrunRecordListTest::row);
        highSpeed.pop();

        OverRunRecordFragment source = openTile(main, 5, OverRunRecordFragment.class);
        assertEquals("待处置", text(source.getView(), R.id.tv_status));
        assertRows(List.of("湘S20001 1"), listOf(source), OverrunRecordListTest::row);
        View row = listOf(source).getLayoutManager().findViewByPosition(0);
        assertEquals("源头企业：示例砂石料场", text(row, R.id.tv_siteName));
        // The overrun rate is shown with one decimal and a percent sign.
        assertEquals("15.0%", text(row, R.id.tv_overRun));
    }

    @Test
    public void theStatusTabAndTheFilterDrawerChooseWhatTheOffsiteListShows() {
        MainActivity main = login("admin", "Admin@123");
        OverRunRecordFragment offsite = openTile(main, 2, OverRunRecordFragment.class);
        assertEquals("待初审", text(offsite.getView(), R.id.tv_status));
        assertRows(List.of("湘A11111 1"), listOf(offsite), OverrunRecordListTest::row);

        click(offsite.getView(), R.id.tv_status);
        StatusPartShadowPopupView tabs = popup(main, StatusPartShadowPopupView.class);
        // The second tab, 待复审, lists the status-2 record.
        tapRow(tabs.findViewById(R.id.mRecyclerView), 1);
        assertEquals("待复审", text(offsite.getView(), R.id.tv_status));
        assertRows(List.of("湘A22222 2"), listOf(offsite), OverrunRecordListTest::row);

        // the drawer: status 已告知 and a plate
        click(offsite.getView(), R.id.iv_high_search);
        SearchOverRunPopupView filter = popup(main, SearchOverRunPopupView.class);
        RecyclerView statuses = filter.findViewById(R.id.status_recycler);
        // the grid shows three statuses until opened
        if (statuses.getAdapter().getItemCount() < 4) click(filter, R.id.tv_status_visible);
        // The fourth status, 已告知, is record status 4. The search then sets the tab text to it and
        // copies the plate into the box.
        tapRow(statuses, 3);
        type(filter, R.id.edit_carNo, "湘A11111");
        click(filter, R.id.btn_search);
        assertEquals("已告知", text(offsite.getView(), R.id.tv_status));
        assertRows(List.of("湘A11111 4"), listOf(offsite), OverrunRecordListTest::row);
        assertEquals("湘A11111", text(offsite.getView(), R.id.edit_search));

        // reset drops the plate and goes back to the tab's status
        List<?> filtered = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) listOf(offsite).getAdapter()).getData();
        click(offsite.getView(), R.id.iv_high_search);
        click(filter, R.id.btn_reset);
        assertEquals("", text(offsite.getView(), R.id.edit_search));
        waitFor("the reset's answer", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) listOf(offsite).getAdapter()).getData() != filtered);
        // The tab stays at 已告知, so with the plate dropped the same single row comes back.
        assertRows(List.of("湘A11111 4"), listOf(offsite), OverrunRecordListTest::row);
    }
}
