/*
 * Walks case 浙H60081 through its investigation node. The page is first checked against the case's
 * stored data. A discretion standard then brings the server's fine, basis and opinion, and the
 * questioned person is chosen. Submission is refused until the place of questioning is typed,
 * after which the case gains a legal review tab showing the same fine and opinion. Reopening the
 * investigation tab must then show the saved values read only.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseCheckFragment;
import com.evnovo.highwayplatform.frags.casem.CaseSurveyFragment;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The investigation's evidence and questioning, a discretion standard with the server's fine and opinion, sent to review. */
@RunWith(RobolectricTestRunner.class)
public class CaseInvestigationTest extends CaseTestSupport {

    @Test
    public void evidenceIsCompletedWithAStandardsFineAndTheCaseGoesToLegalReview() {
        ShowCaseDetailActivity detail = openCase("浙H60081");
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证"), tabsUpTo(detail, "调查取证"));
        // The predicate waits for the investigator's name and both questioning records before any
        // field is read.
        View survey = page(detail, CaseSurveyFragment.class, v -> "管理员".equals(text(v, R.id.tv_surveyId))
                && questions(v).getAdapter().getItemCount() == 2);
        assertEquals("金华示例运输有限公司", text(survey, R.id.tv_partyInfo));
        assertEquals("2024-05-10 09:00:00", text(survey, R.id.tv_startTime));
        assertEquals("ZF0002", text(survey, R.id.edit_assistNumber));
        assertEquals("车辆是否办理了超限运输许可？", rowText(questions(survey), 1, R.id.tv_title));
        assertEquals("没有办理。", rowText(questions(survey), 1, R.id.tv_content));

        click(survey, R.id.tv_illegalDegree);
        RecyclerView standards = popup(detail).findViewById(R.id.recyclerview);
        rows(standards, 4);                                                 // the four of the case's power
        clickRow(standards, R.id.tvTitle, "一般");
        // The fine and the opinion come back from the server after the pick, so both are waited
        // for rather than read at once.
        waitFor("the fine and the opinion", () -> "3000.00".equals(text(survey, R.id.edit_punishMoney))
                && text(survey, R.id.edit_surveyPinion).contains("罚款"));
        assertEquals("一般", text(survey, R.id.tv_illegalDegree));
        assertEquals("车货总质量超过限定标准，超限率5%至30%", text(survey, R.id.edit_lawBasis));
        // The penalty basis is waited for on its own, because it may arrive after the fine and the
        // opinion.
        waitFor("the penalty basis", () -> "每超1000千克罚款500元，最高30000元".equals(text(survey, R.id.edit_punishBasis)));
        assertEquals("经调查，当事人金华示例运输有限公司的车辆浙H60081于2024-05-09 08:30:00在G60沪昆高速K150超限运输，"
                + "车货总质量55.4吨，超过限定标准6.4吨，建议依法处以罚款3000元。", text(survey, R.id.edit_surveyPinion));

        click(survey, R.id.tv_askType);
        RecyclerView people = popup(detail).findViewById(R.id.recyclerview);
        rows(people, 3);
        // Choosing 法人 fills edit_answPerson from the case's data without any typing.
        clickRow(people, R.id.tvTitle, "法人");
        assertEquals("法人", text(survey, R.id.tv_askType));
        assertEquals("钱某某", text(survey, R.id.edit_answPerson));

        click(survey, R.id.btn_pass);                                       // the place of questioning is missing
        assertNotNull(((EditText) survey.findViewById(R.id.edit_quesAddr)).getError());
        // The refused submit leaves the case at investigation, so there are still three tabs.
        assertEquals(3, tabsUpTo(detail, "调查取证").size());
        type(survey, R.id.edit_quesAddr, "G60沪昆高速K150治超站");
        click(survey, R.id.btn_pass);
        assertEquals("法制审核", tabsUpTo(detail, "法制审核").get(3));
        View check = page(detail, CaseCheckFragment.class, v -> "3000.00".equals(text(v, R.id.tv_punishMoney)));
        // Legal review must show exactly the opinion text written on the investigation page.
        assertEquals(text(survey, R.id.edit_surveyPinion), text(check, R.id.edit_surveyPinion));

        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(2).select();
        // Tab 2 reloads the investigation page from the saved data, including the typed place and
        // the chosen degree.
        View sent = page(detail, CaseSurveyFragment.class, v -> "G60沪昆高速K150治超站".equals(text(v, R.id.edit_quesAddr))
                && "一般".equals(text(v, R.id.tv_illegalDegree)));
        waitFor("a past node read only", () -> sent.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
        assertEquals("钱某某", text(sent, R.id.edit_answPerson));
        assertEquals("3000.00", text(sent, R.id.edit_punishMoney));
    }

    /**
     * Shared with CaseInvestigationRulesTest, which finds the questioning list the same way.
     */
    static RecyclerView questions(View survey) {
        return survey.findViewById(R.id.issue_recyclerView);
    }
}
