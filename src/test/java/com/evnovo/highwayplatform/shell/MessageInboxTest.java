/*
 * Walks the message tab through paging, load-more, a push-triggered reload and a pull-triggered
 * reload, and checks that a second account sees only its own message. The admin logs in and opens
 * tab 1. The first page fills the adapter with 10 rows, whose first row is read field by field.
 * Scrolling to the end appends one row, giving 11. A second scroll turns the load-more status to
 * End. A posted PushMessageEvent, and then a direct onRefresh call, each replace the data with
 * page 1 again, so the size drops back to 10 rather than growing.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.MessageAdapter;
import com.evnovo.highwayplatform.frags.main.MessageFragment;
import com.evnovo.highwayplatform.model.bean.MessageBean;
import com.evnovo.highwayplatform.model.bean.PushMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Message tab pages the user's messages, loads more at the end of the list, refreshes on a pull or a push.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxTest extends ShellSupport {

    /**
     * Reads the adapter straight off the fragment's list view, so it works only once the
     * fragment's view exists, and the cast fails if the list holds another adapter type.
     */
    private static MessageAdapter adapter(MessageFragment inbox) {
        return (MessageAdapter) ((RecyclerView) inbox.getView().findViewById(R.id.mRecyclerView)).getAdapter();
    }

    /**
     * Keeps the adapter's order, so index 0 is the first row shown and index 10 is the first row
     * of page 2.
     */
    private static List<String> contents(MessageFragment inbox) {
        List<String> out = new ArrayList<>();
        for (MessageBean m : adapter(inbox).getData()) out.add(m.getContent());
        return out;
    }

    /** Scrolls to the end of the list, where the adapter asks for the next page. */
    private static void scrollToEnd(MessageFragment inbox) {
        // Bringing the last position into view is what lets the adapter's load-more module start
        // the request for the next page.
        RecyclerView list = inbox.getView().findViewById(R.id.mRecyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void theInboxPagesLoadsMoreAndRefreshesOnAPush() {
        MessageFragment inbox = tab(login("admin", "Admin@123"), 1, MessageFragment.class);
        // Page 1 holds exactly 10 messages, so waiting for 10 marks the first load as done.
        waitFor("page 1", () -> adapter(inbox).getData().size() == 10);
        assertEquals("请及时处理待初审记录 3 条", contents(inbox).get(0));

        RecyclerView list = inbox.getView().findViewById(R.id.mRecyclerView);
        View first = row(list, 0);
        assertEquals("2024-05-11", text(first, R.id.tv_time));
        assertEquals("未完成", text(first, R.id.tv_status));
        assertEquals("请及时处理待初审记录 3 条", text(first, R.id.tv_content));

        scrollToEnd(inbox);
        // Page 2 adds a single message: 10 + 1 = 11, so that message sits at index 10.
        waitFor("page 2", () -> adapter(inbox).getData().size() == 11);
        assertEquals("车辆 湘A12345 超限预警，请及时处置", contents(inbox).get(10));
        scrollToEnd(inbox);
        // A second scroll finds no further page, and the module reports End instead of loading
        // again.
        waitFor("the end of the list", () -> adapter(inbox).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(11, adapter(inbox).getData().size());

        // Scrolls back to the top so the reload starts from the head of the list.
        row(list, 0);
        EventBus.getDefault().post(new PushMessageEvent());
        // The push replaces the data rather than appending to it, so the count falls from 11 to
        // 10.
        waitFor("the push to reload page 1", () -> adapter(inbox).getData().size() == 10);
        scrollToEnd(inbox);
        // Load-more works again after the reload, so the End state from before has been cleared.
        waitFor("page 2 again", () -> adapter(inbox).getData().size() == 11);

        row(list, 0);
        // Calls the swipe listener directly instead of performing a pull gesture.
        inbox.onRefresh();
        waitFor("the pull to reload page 1", () -> adapter(inbox).getData().size() == 10);
        // The spinner must be off once the reload has finished.
        assertFalse(((SwipeRefreshLayout) inbox.getView().findViewById(R.id.swipeLayout)).isRefreshing());
    }

    @Test
    public void eachUserSeesTheMessagesSentToTheirPhone() {
        // The officer account has one message, so the list ends after a single row.
        MessageFragment inbox = tab(login("officer", "Officer@123"), 1, MessageFragment.class);
        waitFor("the officer's message", () -> adapter(inbox).getData().size() == 1);
        waitFor("the end of the list", () -> adapter(inbox).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(List.of("请于今日完成流动巡查"), contents(inbox));
    }
}
