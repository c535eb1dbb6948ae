/*
 * Checks the rules of the investigation page on case C1082 (浙J60082), whose saved draft already
 * holds a severe degree, one of the two required images and two questioning records. Picking a
 * discretion standard rewrites the fine, the penalty basis and the opinion. Submitting checks the
 * images, and saving as a draft keeps the case at investigation. Results are checked on screen and
 * also by calling CaseViewModel directly, with answer turning its LiveData into a value.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseSurveyFragment;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The investigation's rules: the fine's bands and cap, the light degree's warning, the required images, the draft, the questioning records. */
@RunWith(RobolectricTestRunner.class)
public class CaseInvestigationRulesTest extends CaseTestSupport {

    /**
     * The opinion's fixed opening for this case. Each degree only changes the sentence appended
     * after it, as the later assertions on SEVERE plus a suffix show.
     */
    private static final String SEVERE = "经调查，当事人衢州示例物流有限公司的车辆浙J60082于2024-05-11 16:00:00在G25长深高速K66超限运输，"
            + "车货总质量98吨，超过限定标准49吨";

    /** 浙J60082's draft: a severe overrun (100%), the 行驶证 but no 驾驶证 image, two questioning records. */
    private static View draft(ShowCaseDetailActivity detail) {
        // The predicate waits for the saved degree, the opinion and both questioning records, so
        // callers get the page only once the draft has fully loaded.
        return page(detail, CaseSurveyFragment.class, v -> "严重".equals(text(v, R.id.tv_illegalDegree))
                && text(v, R.id.edit_surveyPinion).startsWith("经调查") && CaseInvestigationTest.questions(v).getAdapter().getItemCount() >= 2);
    }

    /**
     * Opens the degree list, requires its four standards, and clicks the row whose title is
     * degree. The page then refreshes the fine, basis and opinion on its own, which callers wait
     * for.
     */
    private static void pickStandard(ShowCaseDetailActivity detail, View survey, String degree) {
        click(survey, R.id.tv_illegalDegree);
        RecyclerView standards = popup(detail).findViewById(R.id.recyclerview);
        rows(standards, 4);
        clickRow(standards, R.id.tvTitle, degree);
    }

    @Test
    public void theFineIsCappedALightDegreeIsWarnedAndACaseWithoutWeighingHasNoFine() {
        ShowCaseDetailActivity detail = openCase("浙J60082");
        View survey = draft(detail);
        assertEquals("30000.00", text(survey, R.id.edit_punishMoney));     // the saved grade 4 shows as its degree
        assertEquals(SEVERE + "，建议依法处以罚款30000元。", text(survey, R.id.edit_surveyPinion));

        pickStandard(detail, survey, "轻微");                               // no fine asked for: a warning
        // The warning degree is known to have arrived only when the opinion ends with its no-fine
        // sentence. The fine and basis are checked after that.
        waitFor("the warning", () -> text(survey, R.id.edit_surveyPinion).endsWith("不予罚款。"));
        assertEquals("0.00", text(survey, R.id.edit_punishMoney));
        assertEquals("超限不足1000千克的，予以警告，不予罚款", text(survey, R.id.edit_punishBasis));
        assertEquals(SEVERE + "，情节轻微，建议予以警告，不予罚款。", text(survey, R.id.edit_surveyPinion));

        pickStandard(detail, survey, "严重");                               // 49 t over at 1000 a ton, capped at 30000
        waitFor("the capped fine", () -> "30000.00".equals(text(survey, R.id.edit_punishMoney))
                && text(survey, R.id.edit_surveyPinion).endsWith("罚款30000元。"));
        waitFor("the penalty basis", () -> "每超1000千克罚款1000元，最高30000元".equals(text(survey, R.id.edit_punishBasis)));

        CaseViewModel model = new ViewModelProvider(detail).get(CaseViewModel.class);
        // C1006 has no weighing data, so no fine can be computed and the server answers with code
        // 400 and its message instead of a value.
        RspModel<Double> noWeighing = answer(model.calPunlishMoney("C1006"));
        assertEquals(400, noWeighing.getCode());
        assertEquals("案件没有称重数据，无法计算处罚金额", noWeighing.getMessage());
        assertEquals(400, answer(model.genOpinion("C1082", "")).getCode());
    }

    @Test
    public void submittingNeedsBothRequiredImagesAndADraftStaysAtInvestigation() {
        ShowCaseDetailActivity detail = openCase("浙J60082");
        View survey = draft(detail);
        // The draft has the 行驶证 image but not the 驾驶证 one, so this first submit is refused by the
        // 驾驶证 check.
        click(survey, R.id.btn_pass);
        assertEquals("请上传驾驶证/身份证", ShadowToast.getTextOfLatestToast());
        RecyclerView images = survey.findViewById(R.id.recyclerView);
        assertEquals("行驶证", rowText(images, 2, R.id.tv_title));
        // With both images now missing, the message names 行驶证, which shows that the 行驶证 check runs
        // before the 驾驶证 one.
        row(images, 2).findViewById(R.id.iv_del).performClick();
        click(survey, R.id.btn_pass);
        assertEquals("请上传行驶证", ShadowToast.getTextOfLatestToast());

        type(survey, R.id.edit_quesAddr, "G25长深高速K70服务区");
        // btn_nopass saves a draft: the typed address is stored, yet the case keeps status 1 and
        // gains no tab.
        click(survey, R.id.btn_nopass);
        waitFor("the draft saved", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        CaseViewModel model = new ViewModelProvider(detail).get(CaseViewModel.class);
        assertEquals("G25长深高速K70服务区", answer(model.getCaseevidence("C1082")).getData().getQuesAddr());
        assertEquals(1, answer(model.getCaseInfo("C1082")).getData().getStatus());       // 暂存, still at investigation
        assertEquals(3, tabsUpTo(detail, "调查取证").size());
    }

    @Test
    public void questioningRecordsAreAddedEditedAndDeletedInTheirOrder() {
        ShowCaseDetailActivity detail = openCase("浙J60082");
        RecyclerView questions = CaseInvestigationTest.questions(draft(detail));
        // Row order follows each record's seq, not the order in which records were stored.
        assertEquals("你是否为该公司的法定代表人？", rowText(questions, 0, R.id.tv_title));   // by their seq
        assertEquals("货物从哪里装车？", rowText(questions, 1, R.id.tv_title));

        click(draft(detail), R.id.tv_add_question);
        BasePopupView add = popup(detail);
        type(add, R.id.edit_option, "车辆核定载质量是多少？");
        click(add, R.id.btn_pass);
        // An answerless question is refused and the popup stays open, so the same popup takes the
        // answer and the second click.
        assertEquals("回答不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_answer, "31吨。");
        click(add, R.id.btn_pass);
        rows(questions, 3);
        assertEquals("车辆核定载质量是多少？", rowText(questions, 2, R.id.tv_title));

        // A row click offers 修改 and 删除. An edit changes only that row's content, in place, and
        // leaves the count at 3.
        row(questions, 0).performClick();
        clickText(popup(detail), "修改");
        BasePopupView edit = popup(detail);
        assertEquals("是的。", text(edit, R.id.edit_answer));
        type(edit, R.id.edit_answer, "是的，我是法定代表人。");
        click(edit, R.id.btn_pass);
        waitFor("the edited answer", () -> "是的，我是法定代表人。".equals(rowText(questions, 0, R.id.tv_content)));
        assertEquals(3, questions.getAdapter().getItemCount());

        // Deleting the middle record closes the gap: the later record moves up and the seq order
        // is kept.
        row(questions, 1).performClick();
        clickText(popup(detail), "删除");
        rows(questions, 2);
        assertEquals("你是否为该公司的法定代表人？", rowText(questions, 0, R.id.tv_title));
        assertEquals("车辆核定载质量是多少？", rowText(questions, 1, R.id.tv_title));
    }

    /**
     * Observes data with a forever observer and returns the first value once one has arrived. The
     * observer stays attached, so only that first value is used.
     */
    private static <T> T answer(LiveData<T> data) {
        List<T> got = new ArrayList<>();
        data.observeForever(got::add);
        waitFor("the answer", () -> !got.isEmpty());
        return got.get(0);
    }
}
