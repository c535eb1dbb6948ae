package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registration's rules: a cleared limit and the description from the typed fields, the ID numbers read as typed (the 15-digit form, a wrong check digit), the required and checked fields, and a draft kept unchecked (a company's trustee too). */
@RunWith(RobolectricTestRunner.class)
public class CaseRegisterRulesTest extends CaseTestSupport {

    @Test
    public void idNumbersFillSexAndBirthOnlyWhenValidRequiredFieldsAreCheckedAndADraftIsKept() {
        View list = caseList();
        ShowCaseDetailActivity detail = openCase(list, "浙A60001");
        View form = CaseRegisterAndFileTest.registerForm(detail);
        type(form, R.id.edit_limitWeight, "");                              // cleared to type another limit: no rate, no crash
        assertEquals("35.00", text(form, R.id.tv_oWeight));
        type(form, R.id.edit_limitWeight, "25");
        type(form, R.id.edit_occurAddr, "G60沪昆高速K121");                  // the description tells the place as typed
        form.findViewById(R.id.edit_content).requestFocus();
        assertTrue(text(form, R.id.edit_content).contains("G60沪昆高速K121"));
        type(form, R.id.edit_idcard, "330102900101122");                    // the old 15-digit form
        blur(form, R.id.edit_idcard);
        assertEquals("女", text(form, R.id.tv_userSex));
        assertEquals("1990-01-01", text(form, R.id.tv_birthday));
        type(form, R.id.edit_driverIdcard, "330100198503150031");           // a wrong check digit: nothing read
        blur(form, R.id.edit_driverIdcard);
        assertEquals("男", text(form, R.id.tv_driverSex));
        assertEquals("1985-03-15", text(form, R.id.tv_driverBirthday));
        type(form, R.id.edit_driverIdcard, "330100850230003");              // the 15-digit form with February 30th: no sex read
        blur(form, R.id.edit_driverIdcard);
        assertEquals("", text(form, R.id.tv_driverSex));
        type(form, R.id.edit_driverIdcard, "33010019920202002x");
        blur(form, R.id.edit_driverIdcard);
        assertEquals("女", text(form, R.id.tv_driverSex));
        assertEquals("1992-02-02", text(form, R.id.tv_driverBirthday));

        type(form, R.id.edit_userName, "");
        type(form, R.id.edit_userPhone, "1390000001");                     // ten digits
        click(form, R.id.btn_pass);
        assertEquals("此项不能为空", String.valueOf(((EditText) form.findViewById(R.id.edit_userName)).getError()));
        assertEquals("请输入正确的手机号", String.valueOf(((EditText) form.findViewById(R.id.edit_userPhone)).getError()));
        assertNull(top(detail));                                          // nothing to confirm

        type(form, R.id.edit_userName, "陈二");                             // a draft is kept unchecked, at registration
        click(form, R.id.btn_nopass);
        waitFor("the draft saved", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.finish();
        later();
        ShowCaseDetailActivity again = openCase(list, "浙A60001");
        assertEquals(1, tabsUpTo(again, "立案登记").size());
        // the case's own info too: a draft saved before it arrives would send the empty form's case entry type
        View draft = page(again, CaseRegisterFragment.class, v -> "陈二".equals(text(v, R.id.edit_userName)) && "管理员".equals(text(v, R.id.tv_cbrId)));
        assertEquals("330102900101122", text(draft, R.id.edit_idcard));
        assertEquals("1390000001", text(draft, R.id.edit_userPhone));
        assertEquals("33010019920202002x", text(draft, R.id.edit_driverIdcard));

        click(draft, R.id.tv_personType);                                  // a company party's trustee comes back with its draft
        clickText(popup(again), "企业");
        type(draft, R.id.edit_userName1, "杭州示例运输有限公司");
        type(draft, R.id.edit_commissionName1, "冯某");
        ShadowToast.reset();
        click(draft, R.id.btn_nopass);
        waitFor("the company's draft saved", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        again.finish();
        later();
        View company = page(openCase(list, "浙A60001"), CaseRegisterFragment.class, v -> "杭州示例运输有限公司".equals(text(v, R.id.edit_userName1)));
        assertEquals("冯某", text(company, R.id.edit_commissionName1));
    }
}
