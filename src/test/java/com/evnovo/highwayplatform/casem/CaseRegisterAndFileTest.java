package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseRecordFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 80 (filing): the handler's opinion goes to the head, who approves under a new case number; the case moves to investigation. */
@RunWith(RobolectricTestRunner.class)
public class CaseRegisterAndFileTest extends CaseTestSupport {

    @Test
    public void handlerSubmitsTheHeadApprovesAndTheCaseIsFiled() {
        ShowCaseDetailActivity detail = openCase("浙F60006");
        assertEquals(2, tabsUpTo(detail, "立案审批").size());
        View record = page(detail, CaseRecordFragment.class, v -> !text(v, R.id.tv_overrunRate).isEmpty()
                && !text(v, R.id.tv_content).isEmpty());
        assertEquals("35.5%", text(record, R.id.tv_overrunRate));
        assertEquals("车货总重61吨，超限35.5%", text(record, R.id.tv_content));
        type(record, R.id.edit_cbrName_option, "超限事实清楚，建议立案查处。");
        click(record, R.id.btn_pass);

        waitFor("the head's review", () -> "同意".equals(text(record, R.id.btn_pass)));
        assertEquals("同意立案", text(record, R.id.edit_fzr_option));
        click(record, R.id.btn_pass);
        clickText(popup(detail), "复用所选案号");                           // no deleted number chosen
        assertEquals("请选择需要复用的案号。", ShadowToast.getTextOfLatestToast());
        clickText(popup(detail), "使用新案号");
        assertEquals("调查取证", tabsUpTo(detail, "调查取证").get(2));
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(1).select();
        View filed = page(detail, CaseRecordFragment.class, v -> "超限事实清楚，建议立案查处。".equals(text(v, R.id.edit_cbrName_option)));
        assertEquals("同意立案", text(filed, R.id.edit_fzr_option));
        waitFor("a past node read only", () -> filed.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
    }
}
