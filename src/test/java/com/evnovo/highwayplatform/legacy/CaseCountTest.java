/*
 * Opens the case count menu directly on the main screen after login and checks both of its pages
 * against the seeded cases. The node page must show the total and each per-node count. After the
 * pager switches to its second page, the cause page must show one row per case cause with its
 * count. Each check waits until the page's numbers have arrived from the server.
 */
package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.lawcase.count.CaseCountMenuFragment;
import com.evnovo.highwayplatform.frags.lawcase.count.CaseNodeCountFragment;
import com.evnovo.highwayplatform.frags.lawcase.count.CaseSummaryCountFragment;
import com.evnovo.highwayplatform.model.bean.CaseNodeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The old case counts, by node and by case cause, of the user's department. */
@RunWith(RobolectricTestRunner.class)
public class CaseCountTest extends LegacySupport {

    @Test
    public void countsTheDepartmentsCasesByNodeAndByCause() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens CaseCountMenuFragment
        open(main, CaseCountMenuFragment.newInstance());
        View nodes = shown(main, CaseNodeCountFragment.class).getView();
        // A total of 3 signals that the node counts have loaded; the four per-node fields are read
        // only after that.
        waitFor("the node counts", () -> "3".equals(text(nodes, R.id.tv_sum)));
        assertEquals("1 0 1 1", text(nodes, R.id.tv_n1) + " " + text(nodes, R.id.tv_n2) + " " + text(nodes, R.id.tv_n3)
                + " " + text(nodes, R.id.tv_end));

        View menu = shown(main, CaseCountMenuFragment.class).getView();
        ((ViewPager) menu.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving the pager to item 1 is what brings up the cause page.
        View causes = shown(main, CaseSummaryCountFragment.class).getView();
        RecyclerView list = causes.findViewById(R.id.recyclerview);
        // Waiting for two rows holds the checks until the cause list has loaded; its order decides
        // which cause is row 0.
        waitFor("the causes", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        @SuppressWarnings("unchecked")
        List<CaseNodeBean> rows = (List<CaseNodeBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("超限运输", rows.get(0).getPowerName());
        assertEquals(2, rows.get(0).getSum());   // the other department's case is not counted
        assertEquals("擅自超限", rows.get(1).getPowerName());
        assertEquals(1, rows.get(1).getSum());
    }
}
