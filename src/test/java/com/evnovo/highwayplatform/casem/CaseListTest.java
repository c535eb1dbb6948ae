package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseIsDealtWithFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79: the case list from the home tile (HomeModel.my_case), its search, and the detail's tabs up to the case's node. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest extends CaseTestSupport {

    @Test
    public void caseListSearchesAndOpensTheDetailWithOneTabPerNodeSoFar() {
        MainActivity main = openTile("admin", "Admin@123", 12);
        View list = shown(main, CaseIsDealtWithFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        rows(rows, 7);
        assertEquals("案件审核", text(list, R.id.tv_status));
        assertEquals("浙B60002", rowText(rows, 4, R.id.tv_carNumber));
        assertEquals("处罚告知", rowText(rows, 4, R.id.tv_nodeName));
        assertEquals("当事人：宁波示例物流有限公司", rowText(rows, 4, R.id.tv_partyInfo));
        assertEquals("处理", rowText(rows, 4, R.id.btn_del));
        assertEquals("案件结案", rowText(rows, 3, R.id.tv_nodeName));
        assertEquals("查看", rowText(rows, 3, R.id.btn_del));             // a closed case is only viewed

        search(list, R.id.edit_search, "浙B");
        rows(rows, 1);
        row(rows, 0).findViewById(R.id.btn_del).performClick();
        ShowCaseDetailActivity detail = launchNext(ShowCaseDetailActivity.class);
        assertEquals("浙B60002", text(detail.getWindow().getDecorView(), R.id.txt_title));
        TabLayout tabs = detail.findViewById(R.id.tab_gank);
        // needs discussion: register, file, investigate, review, discuss, notice (the current node)
        assertEquals(6, tabs.getTabCount());
        assertEquals("集体讨论", tabs.getTabAt(4).getText().toString());
        assertEquals("告知", tabs.getTabAt(5).getText().toString());
        assertEquals(5, ((ViewPager) detail.findViewById(R.id.vp_gank)).getCurrentItem());
    }
}
