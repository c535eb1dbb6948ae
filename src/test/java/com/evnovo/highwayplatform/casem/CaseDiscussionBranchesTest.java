/*
 * Drives case C1007 (浙G60007) through its collective discussion. The meeting is started, a result
 * with a raised fine is saved as a draft, and then the head's card refuses it. Each step is
 * checked in two places: in the test server's stored records, read through caseField and
 * discussionField, and in the visible state of the discussion page. A change to either the screen
 * or the saved fields therefore fails here.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseDiscussionFragment;
import com.evnovo.highwayplatform.viewmodel.CaseViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The discussion's branches: the discussion's result kept as a draft (status 暂存) and the head's refusal (负责人退回), which leaves nothing open. */
@RunWith(RobolectricTestRunner.class)
public class CaseDiscussionBranchesTest extends CaseTestSupport {

    @Test
    public void aDiscussionResultMayBeKeptAsADraftAndTheHeadMayRefuseIt() {
        ShowCaseDetailActivity detail = openCase("浙G60007");
        // The predicate waits until the page shows this case's number and fine and offers its pass
        // button, so the clicks below act on a page that has loaded.
        View discuss = page(detail, CaseDiscussionFragment.class, v -> "浙交罚〔2024〕1007号".equals(text(v, R.id.tv_caseNumber))
                && !text(v, R.id.tv_punishMoney).isEmpty() && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        click(discuss, R.id.btn_pass);                                      // the meeting, with its default time
        waitFor("the result card", () -> discuss.findViewById(R.id.btn_nopass).getVisibility() == View.VISIBLE);
        assertEquals("10000", text(discuss, R.id.tv_money));                // no derate yet: the case's money
        type(discuss, R.id.edit_disinfor, "当事人到场陈述。");
        // The operation picker decides what edit_addMoney does to the fine. With 加重 and 500 on the
        // 10000 base, the stored punishmoney must become 10500.00.
        click(discuss, R.id.tv_operation);                                  // an increase, still in its field when saved
        clickText(popup(detail), "加重");
        type(discuss, R.id.edit_addMoney, "500");
        click(discuss, R.id.btn_nopass);                                    // a draft: still open for the result
        waitFor("the draft kept", () -> "1".equals(caseField("status")) && "当事人到场陈述。".equals(discussionField("disinfor"))
                && "10500.00".equals(discussionField("punishmoney"))
                && new ViewModelProvider(detail).get(CaseViewModel.class).getNodeIdLiveData().getValue().getStatus() == 1);   // and the page's reload
        assertEquals(View.VISIBLE, discuss.findViewById(R.id.btn_pass).getVisibility());

        // On a draft, pass now leads to the head's card rather than to saving the result again.
        click(discuss, R.id.btn_pass);
        waitFor("the head's card", () -> discuss.findViewById(R.id.cv_check_layout).getVisibility() == View.VISIBLE
                && discuss.findViewById(R.id.ll_dis_pass).getVisibility() == View.VISIBLE);
        type(discuss, R.id.edit_dis_fzr_option, "请补充当事人陈述。");
        click(discuss, R.id.btn_dis_nopass);                                // refused: the case stays, nothing is open
        // The refusal stores status 5, and the head's card hides once the answer is applied.
        waitFor("the refusal shown", () -> "5".equals(caseField("status"))
                && discuss.findViewById(R.id.cv_check_layout).getVisibility() == View.GONE);
        assertEquals("集体讨论", tabsUpTo(detail, "集体讨论").get(4));
        assertEquals(View.GONE, discuss.findViewById(R.id.btn_pass).getVisibility());
        assertFalse(discuss.findViewById(R.id.edit_disinfor).isEnabled());
        assertEquals("请补充当事人陈述。", discussionField("fzropinion"));
    }

    /**
     * Returns the named field of the first case record whose caseId is C1007, or null when no
     * record has that id.
     */
    private static String caseField(String field) {
        for (JsonElement c : server.records("case")) {
            if ("C1007".equals(c.getAsJsonObject().get("caseId").getAsString())) return c.getAsJsonObject().get(field).getAsString();
        }
        return null;
    }

    /**
     * Unlike caseField, this skips C1007 records that lack the field, so fzropinion is found in
     * whichever discussion record carries it.
     */
    private static String discussionField(String field) {
        for (JsonElement c : server.records("caseDiscussion")) {
            JsonObject d = c.getAsJsonObject();
            if ("C1007".equals(d.get("caseId").getAsString()) && d.has(field)) return d.get(field).getAsString();
        }
        return null;
    }
}
