/*
 * Drives a case through the case detail screen under Robolectric, from registration through
 * filing, and checks each node's form against what the test server returns. The first test
 * corrects a refused ID number on the registration form and submits it. It then passes the same
 * case to carriedToTheResult, which walks it through every later node up to the execution result.
 * The second test starts from a case already at the approval node. Each page lookup waits on a
 * predicate, so assertions run only after the server's answer has filled the fields; registerForm
 * is also used by the rules test.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDecideFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDeliveryFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDiscussionFragment;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRecordFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;
import com.evnovo.highwayplatform.frags.casem.CaseResultFragment;
import com.evnovo.highwayplatform.frags.casem.CaseSurveyFragment;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;
import com.evnovo.highwayplatform.overrun.OverrunTestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registering a case (the ID number checked as typed) moves it to filing; filing: the handler's opinion goes to the
 * head, who approves under a new case number. The registered case is carried on to the execution result.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseRegisterAndFileTest extends CaseTestSupport {

    /**
     * The list view found at the start is kept for the whole test: it is searched again after the
     * detail closes and reused to reopen the case for the later nodes.
     */
    @Test
    public void aCaseIsRegisteredAfterItsIdNumberIsCorrectedMovesToFilingAndIsCarriedOnWithItsFine() throws IOException {
        View list = caseList();
        ShowCaseDetailActivity detail = openCase(list, "浙A60001");
        // A single tab means the case's current node is registration, so no later node's page
        // exists yet.
        assertEquals(Collections.singletonList("立案登记"), tabsUpTo(detail, "立案登记"));
        View form = registerForm(detail);
        assertEquals("否", text(form, R.id.tv_isInitiative));                // the draft the server keeps
        assertEquals("现场检查", text(form, R.id.tv_happenSource));
        assertEquals("三轴货车", text(form, R.id.tv_carType));
        // Over-weight is total minus limit, 35 − 25 = 10.00; the approval page later shows this as
        // a rate of 10 / 25 = 40%.
        assertEquals("10.00", text(form, R.id.tv_oWeight));                  // 35 t against a limit of 25 t

        type(form, R.id.edit_idcard, "330102199013011234");                 // month 13: refused
        blur(form, R.id.edit_idcard);
        // With the refused number the sex field stays empty, so nothing was read from it.
        assertEquals("", text(form, R.id.tv_userSex));
        // Submitting with the bad number sets an error on the field, and the tab count stays at
        // one, so the node did not move.
        click(form, R.id.btn_pass);
        assertEquals("请输入正确的身份证号", String.valueOf(((EditText) form.findViewById(R.id.edit_idcard)).getError()));
        assertEquals(1, tabsUpTo(detail, "立案登记").size());

        // Sex and birth are filled only after the field loses focus, which is why every typed
        // number is followed by blur.
        type(form, R.id.edit_idcard, "330102199001011234");
        blur(form, R.id.edit_idcard);
        assertEquals("男", text(form, R.id.tv_userSex));                     // read from the number
        assertEquals("1990-01-01", text(form, R.id.tv_birthday));
        click(form, R.id.tv_xbrId);                                        // the assistant, from the users the server lists
        pickRow(detail, "执法员");
        // Picking the assistant fills their enforcement number from the chosen user's record.
        assertEquals("ZF0002", text(form, R.id.edit_enforcEnumber2));
        click(form, R.id.tv_powerId);                                      // the cause, from casePower/list
        pickRow(detail, "2.超限运输车辆擅自行驶公路（轴载超限）");
        // Submitting asks for confirmation, and the case moves to the approval node only after
        // confirm.
        click(form, R.id.btn_pass);
        confirm(detail);

        // The approval node is the second tab, index 1, after registration.
        assertEquals("立案审批", tabsUpTo(detail, "立案审批").get(1));
        // The predicate waits for both the party and the assistant because the page shows before
        // its server data arrives.
        View record = page(detail, CaseRecordFragment.class, v -> "陈一".equals(text(v, R.id.tv_partyInfo))
                && !text(v, R.id.tv_xbrId).isEmpty());
        // 40% is the 10 t over-weight against the 25 t limit kept at registration.
        assertEquals("40%", text(record, R.id.tv_overrunRate));
        assertEquals("执法员", text(record, R.id.tv_xbrId));
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(0).select();
        // Selecting the first tab rebuilds the registration page, so it is looked up afresh rather
        // than reusing form.
        View registered = page(detail, CaseRegisterFragment.class, v -> "330102199001011234".equals(text(v, R.id.edit_idcard))
                && !text(v, R.id.tv_powerId).isEmpty());                     // the rebuilt page's fields come back before its answer
        assertEquals("超限运输车辆擅自行驶公路（轴载超限）", text(registered, R.id.tv_powerId));
        // A past node is shown read only, with the submit button gone and the ID field disabled;
        // this is applied after the fields fill, hence the wait.
        waitFor("the registration read only", () -> registered.findViewById(R.id.btn_pass).getVisibility() == View.GONE
                && !registered.findViewById(R.id.edit_idcard).isEnabled());

        // Closing the detail returns to the list, whose search is rerun to see the node the server
        // now reports.
        detail.finish();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        search(list, R.id.edit_search, "浙A60001");
        // The first row's node name must read the approval node, which confirms the server
        // recorded the filing.
        waitFor("the case filed", () -> rows.getAdapter().getItemCount() > 0 && "立案审批".equals(rowText(rows, 0, R.id.tv_nodeName)));
        assertEquals("当事人：陈一", rowText(rows, 0, R.id.tv_partyInfo));

        carriedToTheResult(openCase(list, "浙A60001"));
    }

    /**
     * The case registered above, carried on in the app. Its investigation's fine (10 t over at 500 a ton) is
     * the one the discussion derates, and the derated fine, once the head agrees, the one the notice, decision, delivery
     * and result show; the notice and the delivery
     * pick their delivery method from the dictionary; the decision can't be dated before the notice.
     */
    private static void carriedToTheResult(ShowCaseDetailActivity detail) throws IOException {
        // The approval page is ready once its submit button shows; the handler's opinion goes
        // first, and the same button then serves the head.
        View record = page(detail, CaseRecordFragment.class, v -> v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        type(record, R.id.edit_cbrName_option, "超限事实清楚，建议立案查处。");
        click(record, R.id.btn_pass);
        // The button's text turning into the agreement label marks that the case now waits for the
        // head.
        waitFor("the head's review", () -> "同意".equals(text(record, R.id.btn_pass)));
        click(record, R.id.btn_pass);
        // Choosing a new case number instead of reusing a deleted one moves the case to
        // investigation.
        clickText(popup(detail), "使用新案号");

        // Each later node appends one tab, so the index rises by one per node: investigation at 2,
        // up to the result at 8.
        assertEquals("调查取证", tabsUpTo(detail, "调查取证").get(2));
        View survey = page(detail, CaseSurveyFragment.class, v -> "管理员".equals(text(v, R.id.tv_surveyId))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        click(survey, R.id.tv_illegalDegree);
        pickRow(detail, "一般");
        // Picking the degree fills the fine from the over-weight, 10 t × 500 = 5000.00, and the
        // generated opinion ends with that fine.
        waitFor("the fine and the opinion", () -> "5000.00".equals(text(survey, R.id.edit_punishMoney))
                && text(survey, R.id.edit_surveyPinion).endsWith("罚款5000元。"));
        click(survey, R.id.tv_askType);
        pickRow(detail, "驾驶员");
        type(survey, R.id.edit_answPerson, "张三");
        type(survey, R.id.edit_quesAddr, "G60沪昆高速K120治超站");
        RecyclerView images = survey.findViewById(R.id.recyclerView);
        for (int slot : new int[] {2, 3}) {                                 // 行驶证, 驾驶证/身份证
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));             // past the picture selector's double-tap guard
            row(images, slot).performClick();
            // The tap starts the picker activity; waiting for it lets launchedPictureSelector find
            // a started activity.
            waitFor("the picture selector", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            OverrunTestSupport.launchedPictureSelector();
            OverrunTestSupport.pickPhoto("licence" + slot);
            // A slot's ImageBean gets a path only after the photo returns, so both slots hold
            // images before the submit.
            waitFor("the image kept", () -> ((ImageBean) ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().get(slot)).getPath() != null);
        }
        click(survey, R.id.btn_pass);

        assertEquals("法制审核", tabsUpTo(detail, "法制审核").get(3));
        // The legal review opens with the fine carried from investigation and a generated opinion.
        View check = page(detail, CaseCheckFragment.class, v -> "5000.00".equals(text(v, R.id.tv_punishMoney))
                && text(v, R.id.edit_fzkOpinion).startsWith("违法事实清楚"));
        click(check, R.id.btn_pass);
        // After the section's pass, the discuss button shows only for the head's review.
        waitFor("the head's review", () -> check.findViewById(R.id.btn_discuss).getVisibility() == View.VISIBLE);
        click(check, R.id.btn_discuss);
        confirm(detail);

        assertEquals("集体讨论", tabsUpTo(detail, "集体讨论").get(4));
        View discuss = page(detail, CaseDiscussionFragment.class, v -> "管理员".equals(text(v, R.id.tv_surveyName))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        assertEquals("5000.00", text(discuss, R.id.tv_punishMoney));
        // The first pass saves the meeting; the result card and its not-pass button appear only
        // afterwards.
        click(discuss, R.id.btn_pass);                                      // the meeting
        waitFor("the result card", () -> discuss.findViewById(R.id.btn_nopass).getVisibility() == View.VISIBLE);
        // Derating 10% gives 5000 × 0.9 = 4500.00, and both the record and the opinion are written
        // from that amount.
        derate(detail, discuss, "10%");
        assertEquals("4500.00", text(discuss, R.id.tv_money));
        assertEquals("原拟罚款5000.00元，减免10%，拟罚款4500.00元。", text(discuss, R.id.edit_record));
        assertEquals("同意对当事人陈一罚款4500.00元。", text(discuss, R.id.edit_opinion));
        click(discuss, R.id.btn_pass);
        // Passing the result sends it to the head, whose card and agree row must show before the
        // opinion is typed.
        waitFor("the head's card", () -> discuss.findViewById(R.id.cv_check_layout).getVisibility() == View.VISIBLE
                && discuss.findViewById(R.id.ll_dis_pass).getVisibility() == View.VISIBLE);
        type(discuss, R.id.edit_dis_fzr_option, "同意集体讨论意见。");
        click(discuss, R.id.btn_dis_pass);

        assertEquals("告知", tabsUpTo(detail, "告知").get(5));
        View notice = page(detail, CaseInformFragment.class, v -> "管理员".equals(text(v, R.id.tv_surveyName))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        // The notice already carries the derated 4500.00, not the investigation's 5000.00.
        assertEquals("4500.00", text(notice, R.id.tv_punishMoney));
        type(notice, R.id.edit_notifyName, "浙交罚告〔2024〕1001号");
        click(notice, R.id.tv_notifyTime);
        // This notice time later bounds the decision time from below.
        pickTime(detail, "2024-05-20 10:00:00");
        click(notice, R.id.tv_sdfs);
        RecyclerView methods = popup(detail).findViewById(R.id.recyclerview);
        // Waits until the four delivery methods from the dictionary are listed before reading
        // their titles.
        rows(methods, 4);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < 4; i++) offered.add(rowText(methods, i, R.id.tvTitle));
        assertEquals(Arrays.asList("直接送达", "邮寄送达", "留置送达", "公告送达"), offered);
        clickRow(methods, R.id.tvTitle, "留置送达");
        type(notice, R.id.edit_enforcement, "示例市交通运输执法支队");
        type(notice, R.id.edit_unitAddress, "示例市人民路1号");
        type(notice, R.id.edit_linkman, "赵六");
        type(notice, R.id.edit_linkmanPhone, "13900000006");
        click(notice, R.id.btn_pass);

        assertEquals("处罚决定", tabsUpTo(detail, "处罚决定").get(6));
        View decide = page(detail, CaseDecideFragment.class, v -> "4500.00".equals(text(v, R.id.tv_caseMoney))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        click(decide, R.id.tv_decideTime);
        pickTime(detail, "2024-05-19 09:00:00");                           // before the notice: refused
        // The refusal shows a toast naming the notice time and leaves the field empty.
        assertEquals("处罚决定时间不能早于处罚告知时间：2024-05-20 10:00:00", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(decide, R.id.tv_decideTime));
        click(decide, R.id.tv_decideTime);
        // A time after the notice is accepted and shown as typed.
        pickTime(detail, "2024-05-21 09:00:00");
        assertEquals("2024-05-21 09:00:00", text(decide, R.id.tv_decideTime));
        click(decide, R.id.btn_pass);

        assertEquals("送达回证", tabsUpTo(detail, "送达回证").get(7));
        View delivery = page(detail, CaseDeliveryFragment.class, v -> "管理员".equals(text(v, R.id.tv_surveyName))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        assertEquals("4500.00", text(delivery, R.id.tv_punishMoney));
        click(delivery, R.id.tv_sdfs);
        // Here the method is picked with pickRow, which waits for the dictionary's row to arrive.
        pickRow(detail, "直接送达");
        type(delivery, R.id.edit_sdName, "浙交罚决〔2024〕1001号");
        type(delivery, R.id.edit_sendUnit, "示例市交通运输执法支队");
        type(delivery, R.id.edit_sdAddress, "杭州市示例路8号");
        click(delivery, R.id.btn_pass);
        // Delivery asks for confirmation before the case moves on.
        confirm(detail);

        assertEquals("执行结果", tabsUpTo(detail, "执行结果").get(8));
        // The result page is ready once its execution result text arrives; its fine still matches
        // the derated amount.
        View result = page(detail, CaseResultFragment.class, v -> !text(v, R.id.edit_executeResult).isEmpty());
        assertEquals("4500.00", text(result, R.id.tv_punishMoney));
    }

    /**
     * Starts from a case already at approval, so it has two tabs: registration and approval.
     */
    @Test
    public void handlerSubmitsTheHeadApprovesAndTheCaseIsFiled() {
        ShowCaseDetailActivity detail = openCase("浙F60006");
        assertEquals(2, tabsUpTo(detail, "立案审批").size());
        View record = page(detail, CaseRecordFragment.class, v -> !text(v, R.id.tv_overrunRate).isEmpty()
                && !text(v, R.id.tv_content).isEmpty());
        // The rate and content come from the server's record for this case; nothing here is typed.
        assertEquals("35.5%", text(record, R.id.tv_overrunRate));
        assertEquals("车货总重61吨，超限35.5%", text(record, R.id.tv_content));
        type(record, R.id.edit_cbrName_option, "超限事实清楚，建议立案查处。");
        click(record, R.id.btn_pass);

        waitFor("the head's review", () -> "同意".equals(text(record, R.id.btn_pass)));
        // The head's opinion comes prefilled with the agreement text.
        assertEquals("同意立案", text(record, R.id.edit_fzr_option));
        click(record, R.id.btn_pass);
        clickText(popup(detail), "复用所选案号");                           // no deleted number chosen
        // Reusing with no number chosen is refused with a toast, and the popup stays open, so the
        // next choice clicks in the same popup.
        assertEquals("请选择需要复用的案号。", ShadowToast.getTextOfLatestToast());
        clickText(popup(detail), "使用新案号");
        assertEquals("调查取证", tabsUpTo(detail, "调查取证").get(2));
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(1).select();
        // Selecting the second tab rebuilds the approval page, which keeps both opinions.
        View filed = page(detail, CaseRecordFragment.class, v -> "超限事实清楚，建议立案查处。".equals(text(v, R.id.edit_cbrName_option)));
        assertEquals("同意立案", text(filed, R.id.edit_fzr_option));
        waitFor("a past node read only", () -> filed.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
    }

    /** The registration form once the case and its party have arrived and it may be submitted. */
    static View registerForm(ShowCaseDetailActivity detail) {
        // Waits for the party, the handler and the submit button, so callers assert only on loaded
        // fields.
        return page(detail, CaseRegisterFragment.class, v -> "陈一".equals(text(v, R.id.edit_userName))
                && "管理员".equals(text(v, R.id.tv_cbrId)) && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
    }
}
