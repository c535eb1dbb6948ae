/*
 * Drives two cases under Robolectric through the legal review and collective discussion nodes,
 * using the CaseTestSupport helpers. In one test the legal section passes its review, which opens
 * the head's review; the head then starts a discussion, and the reviewed page is checked to be
 * read only. In the other the meeting is held, a derated result is entered, and the head agrees,
 * which moves the case to the notice. Reopening the discussion tab then checks that each value
 * came back and that the page is read only. Each page lookup waits on a predicate, so assertions
 * run only after the server's data has filled the fields.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDiscussionFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The legal section's review, then the head sends the case to collective discussion; the discussion is held, its result saved, and the head's opinion moves the case to the notice. */
@RunWith(RobolectricTestRunner.class)
public class CaseReviewAndDiscussionTest extends CaseTestSupport {

    @Test
    public void legalReviewThenTheHeadStartsTheDiscussion() {
        // Four tabs place this case at the legal review node.
        ShowCaseDetailActivity detail = openCase("浙E60005");
        assertEquals(4, tabsUpTo(detail, "法制审核").size());
        View check = page(detail, CaseCheckFragment.class, v -> text(v, R.id.edit_fzkOpinion).startsWith("违法事实清楚")
                && !text(v, R.id.edit_surveyPinion).isEmpty());                 // the legal section's review is open
        assertEquals("建议罚款5000元", text(check, R.id.edit_surveyPinion));
        // The fine shows as the server stores it, with no decimals, unlike the amounts the app
        // computes.
        assertEquals("5000", text(check, R.id.tv_punishMoney));
        assertEquals(View.GONE, check.findViewById(R.id.btn_discuss).getVisibility());   // only the head may start a discussion
        type(check, R.id.edit_fzkOpinion, "事实清楚，同意处罚意见。");
        // The section's pass hands the review to the head; the discuss button appearing marks
        // that.
        click(check, R.id.btn_pass);

        waitFor("the head's review", () -> check.findViewById(R.id.btn_discuss).getVisibility() == View.VISIBLE);
        assertEquals("同意调查人员的处理意见。", text(check, R.id.edit_fzrOpinion));
        click(check, R.id.btn_discuss);
        // After confirming, the tab list gains the discussion node as its fifth entry.
        confirm(detail);
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证", "法制审核", "集体讨论"), tabsUpTo(detail, "集体讨论"));
        // Waiting for the discussion page means the pager has turned before the review tab is
        // selected.
        page(detail, CaseDiscussionFragment.class, v -> true);
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(3).select();
        // Selecting the fourth tab rebuilds the review page, which must now be read only.
        View reviewed = page(detail, CaseCheckFragment.class, v -> "事实清楚，同意处罚意见。".equals(text(v, R.id.edit_fzkOpinion)));
        waitFor("a past node read only", () -> reviewed.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
        assertEquals("同意调查人员的处理意见。", text(reviewed, R.id.edit_fzrOpinion));
    }

    @Test
    public void theDiscussionIsHeldItsResultSavedAndTheHeadsAgreementMovesTheCaseToTheNotice() {
        ShowCaseDetailActivity detail = openCase("浙G60007");
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证", "法制审核", "集体讨论"), tabsUpTo(detail, "集体讨论"));
        // The predicate waits for the case number, fine and submit button because the page appears
        // before its data.
        View discuss = page(detail, CaseDiscussionFragment.class, v -> "浙交罚〔2024〕1007号".equals(text(v, R.id.tv_caseNumber))
                && !text(v, R.id.tv_punishMoney).isEmpty() && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        assertEquals("10000", text(discuss, R.id.tv_punishMoney));
        assertEquals("车辆超限运输", text(discuss, R.id.tv_surveyName));
        assertFalse(text(discuss, R.id.tv_time).isEmpty());                  // the meeting defaults to now
        // The result card stays hidden until the meeting is saved.
        assertEquals(View.GONE, discuss.findViewById(R.id.discuss_cardView).getVisibility());
        type(discuss, R.id.edit_address, "示例市执法支队会议室");
        type(discuss, R.id.edit_compere, "管理员");
        type(discuss, R.id.edit_reporter, "执法员");
        type(discuss, R.id.edit_keeper, "记录员");
        click(discuss, R.id.btn_editPerson);                                // those present, from the users the server lists
        pickRow(detail, "管理员");
        pickRow(detail, "执法员");
        clickText(popup(detail), "确定");
        // The picked users are joined with a comma in the order they were picked.
        assertEquals("管理员,执法员", text(discuss, R.id.tv_personalinformation));
        click(discuss, R.id.btn_pass);                                      // the meeting saved: the result may be entered

        waitFor("the result card", () -> discuss.findViewById(R.id.discuss_cardView).getVisibility() == View.VISIBLE
                && discuss.findViewById(R.id.btn_nopass).getVisibility() == View.VISIBLE);
        // Once the meeting is saved, its fields are disabled.
        assertFalse(discuss.findViewById(R.id.edit_address).isEnabled());
        // Derating 20% of 10000 gives 10000 × 0.8 = 8000.00, and the opinion and record are
        // written from that amount.
        derate(detail, discuss, "20%");
        assertEquals("8000.00", text(discuss, R.id.tv_money));
        assertEquals("同意对当事人金华示例运输有限公司罚款8000.00元。", text(discuss, R.id.edit_opinion));
        assertEquals("原拟罚款10000元，减免20%，拟罚款8000.00元。", text(discuss, R.id.edit_record));
        click(discuss, R.id.btn_pass);                                      // to the head

        waitFor("the head's card", () -> discuss.findViewById(R.id.cv_check_layout).getVisibility() == View.VISIBLE
                && discuss.findViewById(R.id.ll_dis_pass).getVisibility() == View.VISIBLE);
        click(discuss, R.id.btn_dis_pass);                                  // no opinion yet
        assertEquals("请填写负责人意见", ShadowToast.getTextOfLatestToast());
        type(discuss, R.id.edit_dis_fzr_option, "同意集体讨论意见。");
        click(discuss, R.id.btn_dis_pass);
        // The head's agreement adds the notice as the sixth tab, index 5.
        assertEquals("告知", tabsUpTo(detail, "告知").get(5));

        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(4).select();
        View held = page(detail, CaseDiscussionFragment.class, v -> "同意集体讨论意见。".equals(text(v, R.id.edit_dis_fzr_option))
                && !text(v, R.id.tv_personalinformation).isEmpty());        // the rebuilt page's fields come back before its answer
        assertEquals("示例市执法支队会议室", text(held, R.id.edit_address));
        assertEquals("管理员,执法员", text(held, R.id.tv_personalinformation));
        assertEquals("10000", text(held, R.id.tv_punishMoney));             // the discussion's base, though the case now holds its 8000.00
        assertEquals("8000.00", text(held, R.id.tv_money));
        // The derate reads back with a space before the percent sign, unlike the row that was
        // picked.
        assertEquals("20 %", text(held, R.id.tv_derate));
        // A finished discussion hides the head's agree row, and the opinion can no longer be
        // edited.
        waitFor("the discussion read only", () -> held.findViewById(R.id.ll_dis_pass).getVisibility() == View.GONE);
        assertFalse(held.findViewById(R.id.edit_opinion).isEnabled());
    }
}
