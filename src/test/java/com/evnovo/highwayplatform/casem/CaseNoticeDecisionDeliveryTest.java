/*
 * Moves case C1002 (浙B60002) from the notice through the decision to the delivery receipt on the
 * detail screen. At the notice and the decision, a submit with a missing or invalid field comes
 * first, and the case must stay where it is. The completed form is then submitted, and a tab for
 * the next node must appear at the next index. Tabs reopened later must show the saved values with
 * their submit button hidden.
 */
package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseDecideFragment;
import com.evnovo.highwayplatform.frags.casem.CaseDeliveryFragment;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Notice, decision and delivery receipt, each checked before it is submitted and each moving the case on a node. */
@RunWith(RobolectricTestRunner.class)
public class CaseNoticeDecisionDeliveryTest extends CaseTestSupport {

    @Test
    public void noticeIsCheckedThenSubmittedAndTheCaseMovesToTheDecision() {
        ShowCaseDetailActivity detail = openCase("浙B60002");
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证", "法制审核", "集体讨论", "告知"), tabsUpTo(detail, "告知"));
        // The notice time and the case number come from separate answers, so the page counts as
        // ready only when both are filled.
        View notice = page(detail, CaseInformFragment.class, v -> !text(v, R.id.tv_notifyTime).isEmpty()
                && !text(v, R.id.tv_caseNumber).isEmpty());
        assertEquals("浙交罚告〔2024〕1002号", text(notice, R.id.edit_notifyName));
        assertEquals("直接送达", text(notice, R.id.tv_sdfs));
        assertEquals("3000", text(notice, R.id.tv_punishMoney));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btn_pass).getVisibility());

        type(notice, R.id.edit_enforcement, "示例市交通运输执法支队");
        type(notice, R.id.edit_unitAddress, "示例市人民路1号");
        type(notice, R.id.edit_linkman, "赵六");
        click(notice, R.id.btn_pass);               // the phone is missing
        assertNotNull(((EditText) notice.findViewById(R.id.edit_linkmanPhone)).getError());
        // Still six tabs: the refused submit did not move the case on.
        assertEquals(6, tabsUpTo(detail, "告知").size());

        type(notice, R.id.edit_linkmanPhone, "13900000006");
        type(notice, R.id.edit_directorDetail, "同意告知。");
        click(notice, R.id.btn_pass);
        // The decision becomes the seventh tab, at index 6, once the notice is accepted.
        assertEquals("处罚决定", tabsUpTo(detail, "处罚决定").get(6));
        View sent = page(detail, CaseInformFragment.class, v -> "13900000006".equals(text(v, R.id.edit_linkmanPhone)));
        assertEquals("赵六", text(sent, R.id.edit_linkman));
        assertEquals("同意告知。", text(sent, R.id.edit_directorDetail));      // the head's opinion is saved with the notice
        waitFor("a past node read only", () -> sent.findViewById(R.id.btn_pass).getVisibility() == View.GONE);   // a past node is read only
        // With the phone now typed, the error set by the first submit is gone from the saved page.
        assertNull(((EditText) sent.findViewById(R.id.edit_linkmanPhone)).getError());

        // The decision page waits for its notice name and its pass button before any field is
        // used.
        View decide = page(detail, CaseDecideFragment.class, v -> !text(v, R.id.tv_notifyName).isEmpty()
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        assertEquals("超限运输，罚款3000元", text(decide, R.id.tv_content));
        click(decide, R.id.tv_decideTime);
        pickTime(detail, "2024-05-03 09:00:00");                           // before the notice: refused
        // The picked time is checked against the notice time, 2024-05-04 09:00:00. The earlier
        // 2024-05-03 09:00:00 is refused and the field is left empty.
        assertEquals("处罚决定时间不能早于处罚告知时间：2024-05-04 09:00:00", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(decide, R.id.tv_decideTime));
        // With the field still empty, the submit is refused by the separate empty-time check.
        click(decide, R.id.btn_pass);
        assertEquals("处罚时间不能为空", ShadowToast.getTextOfLatestToast());
        click(decide, R.id.tv_decideTime);
        // 2024-05-05 10:00:00 falls after the notice time, so this pick is kept.
        pickTime(detail, "2024-05-05 10:00:00");
        type(decide, R.id.edit_court, "示例市人民法院");
        click(decide, R.id.btn_pass);
        assertEquals("送达回证", tabsUpTo(detail, "送达回证").get(7));

        View delivery = page(detail, CaseDeliveryFragment.class, v -> "直接送达".equals(text(v, R.id.tv_sdfs))
                && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        type(delivery, R.id.edit_sdName, "浙交罚决〔2024〕1002号");
        type(delivery, R.id.edit_sendUnit, "示例市交通运输执法支队");
        type(delivery, R.id.edit_sdAddress, "宁波市示例路2号");
        // Unlike the notice and the decision, the receipt asks for confirmation before it is sent.
        click(delivery, R.id.btn_pass);
        confirm(detail);
        assertEquals("执行结果", tabsUpTo(detail, "执行结果").get(8));
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(6).select();     // back to the decision: read only now
        // The decision page reloads with the saved time and court, then hides its submit button.
        View decided = page(detail, CaseDecideFragment.class, v -> "2024-05-05 10:00:00".equals(text(v, R.id.tv_decideTime)));
        assertEquals("示例市人民法院", text(decided, R.id.edit_court));
        waitFor("the decision read only", () -> decided.findViewById(R.id.btn_pass).getVisibility() == View.GONE);
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(7).select();
        // Tab 7 reloads the delivery page with the address saved by the receipt.
        assertEquals("宁波市示例路2号", text(page(detail, CaseDeliveryFragment.class,
                v -> !text(v, R.id.edit_sdAddress).isEmpty()), R.id.edit_sdAddress));
    }
}
