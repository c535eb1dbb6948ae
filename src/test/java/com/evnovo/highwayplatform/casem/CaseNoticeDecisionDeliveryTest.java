package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseInformFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 83: the notice (its draft saved earlier), checked before it is submitted, moves the case on to the decision. */
@RunWith(RobolectricTestRunner.class)
public class CaseNoticeDecisionDeliveryTest extends CaseTestSupport {

    @Test
    public void noticeIsCheckedThenSubmittedAndTheCaseMovesToTheDecision() {
        ShowCaseDetailActivity detail = openCase("浙B60002");
        assertEquals(Arrays.asList("立案登记", "立案审批", "调查取证", "法制审核", "集体讨论", "告知"), tabsUpTo(detail, "告知"));
        View notice = page(detail, CaseInformFragment.class, v -> !text(v, R.id.tv_notifyTime).isEmpty());
        assertEquals("浙交罚告〔2024〕1002号", text(notice, R.id.edit_notifyName));
        assertEquals("直接送达", text(notice, R.id.tv_sdfs));
        assertEquals("3000", text(notice, R.id.tv_punishMoney));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.btn_pass).getVisibility());

        type(notice, R.id.edit_enforcement, "示例市交通运输执法支队");
        type(notice, R.id.edit_unitAddress, "示例市人民路1号");
        type(notice, R.id.edit_linkman, "赵六");
        notice.findViewById(R.id.btn_pass).performClick();               // the phone is missing
        assertNotNull(((EditText) notice.findViewById(R.id.edit_linkmanPhone)).getError());
        assertEquals(6, tabsUpTo(detail, "告知").size());

        type(notice, R.id.edit_linkmanPhone, "13900000006");
        notice.findViewById(R.id.btn_pass).performClick();
        assertEquals("处罚决定", tabsUpTo(detail, "处罚决定").get(6));
        View sent = page(detail, CaseInformFragment.class, v -> "13900000006".equals(text(v, R.id.edit_linkmanPhone)));
        assertEquals("赵六", text(sent, R.id.edit_linkman));
        assertEquals(View.GONE, sent.findViewById(R.id.btn_pass).getVisibility());   // a past node is read only
        assertNull(((EditText) sent.findViewById(R.id.edit_linkmanPhone)).getError());
    }
}
