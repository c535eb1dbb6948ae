package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDiscussionFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 82: the legal section's review, then the head sends the case to collective discussion (the discussion tab appears). */
@RunWith(RobolectricTestRunner.class)
public class CaseReviewAndDiscussionTest extends CaseTestSupport {

    @Test
    public void legalReviewThenTheHeadStartsTheDiscussion() {
        ShowCaseDetailActivity detail = openCase("浙E60005");
        assertEquals(4, tabsUpTo(detail, "法制审核").size());
        View check = page(detail, CaseCheckFragment.class, v -> text(v, R.id.edit_fzkOpinion).startsWith("违法事实清楚")
                && !text(v, R.id.edit_surveyPinion).isEmpty());                 // the legal section's review is open
        assertEquals("建议罚款5000元", text(check, R.id.edit_surveyPinion));
        assertEquals("5000", text(check, R.id.tv_punishMoney));
        assertEquals(View.GONE, check.findViewById(R.id.btn_discuss).getVisibility());   // only the head may start a discussion
        type(check, R.id.edit_fzkOpinion, "事实清楚，同意处罚意见。");
        click(check, R.id.btn_pass);

        waitFor("the head's review", () -> check.findViewById(R.id.btn_discuss).getVisibility() == View.VISIBLE);
        assertEquals("同意调查人员的处理意见。", text(check, R.id.edit_fzrOpinion));
        click(check, R.id.btn_discuss);
        confirm(detail);
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证", "法制审核", "集体讨论"), tabsUpTo(detail, "集体讨论"));
        page(detail, CaseDiscussionFragment.class, v -> true);
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(3).select();
        View reviewed = page(detail, CaseCheckFragment.class, v -> "事实清楚，同意处罚意见。".equals(text(v, R.id.edit_fzkOpinion)));
        waitFor("a past node read only", () -> reviewed.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
        assertEquals("同意调查人员的处理意见。", text(reviewed, R.id.edit_fzrOpinion));
    }
}
