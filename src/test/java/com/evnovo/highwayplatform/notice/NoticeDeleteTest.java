/*
 * Deletes a notice as admin from the evidence list and from the order-to-stop list, then checks
 * that officer cannot reach the delete item. deleteFirst clicks the first row's more button, then
 * 删除 and 确定, each in the latest popup. Row counts before and after each delete, and a fresh list,
 * show whether the delete took effect.
 */
package com.evnovo.highwayplatform.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.letters.EvidenceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting a notice from either list: it takes the zltzs_delete button code, which admin's role has and officer's hasn't. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDeleteTest extends NoticeTestSupport {

    /** Deletes the first row through its "more" button, the "删除" item and the confirmation. */
    private static void deleteFirst(MainActivity main, RecyclerView rows) {
        later();
        row(rows, 0).findViewById(R.id.iv_more).performClick();
        // The first popup is the row's action menu, and the second is the confirmation it opens.
        clickText(popup(main), "删除");
        clickText(popup(main), "确定");
    }

    @Test
    public void anEvidenceNoticeIsDeletedWithTheButtonCodeAndRefusedWithoutIt() {
        MainActivity main = openTile("admin", "Admin@123", 15);
        RecyclerView rows = shown(main, EvidenceListFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(rows, 2);
        deleteFirst(main, rows);
        assertToast("删除成功");
        rows(rows, 1);
        // Opening the tile again builds a new activity and list, so the single remaining row is
        // what the server now returns.
        RecyclerView again = shown(openTile("admin", "Admin@123", 15), EvidenceListFragment.class).getView()
                .findViewById(R.id.mRecyclerView);                      // gone from the server too
        rows(again, 1);
        assertEquals("当事人/单位：示例物流有限公司", rowText(again, 0, R.id.tv_name));

        MainActivity officers = openTile("officer", "Officer@123", 15);
        RecyclerView own = shown(officers, EvidenceListFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(own, 1);
        later();
        row(own, 0).findViewById(R.id.iv_more).performClick();
        // For officer the more button answers with a toast and opens no popup.
        assertToast("您没有删除该事件权限");
        assertFalse(popupShown(officers));
    }

    @Test
    public void anOrderToStopNoticeIsDeletedWithTheButtonCodeAndItsButtonDoesNothingWithout() {
        MainActivity main = home("admin", "Admin@123");
        // openList from OrderToStopNoticeTest is reused to reach that list from the home screen.
        RecyclerView rows = OrderToStopNoticeTest.openList(main).findViewById(R.id.mRecyclerView);
        rows(rows, 2);
        deleteFirst(main, rows);
        assertToast("删除成功");
        rows(rows, 1);
        assertEquals("当事人/单位：王五", rowText(rows, 0, R.id.tv_name));

        MainActivity officers = home("officer", "Officer@123");
        RecyclerView own = OrderToStopNoticeTest.openList(officers).findViewById(R.id.mRecyclerView);
        rows(own, 1);
        later();
        row(own, 0).findViewById(R.id.iv_more).performClick();
        later();
        // Officer's click opens no popup, and the list keeps its single row.
        assertFalse(popupShown(officers));
        assertEquals(1, size(own));
    }
}
