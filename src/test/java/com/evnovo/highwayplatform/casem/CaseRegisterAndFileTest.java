package com.evnovo.highwayplatform.casem;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCaseDetailActivity;
import com.evnovo.highwayplatform.frags.casem.CaseRecordFragment;
import com.evnovo.highwayplatform.frags.casem.CaseRegisterFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 80: registering a case (the ID number checked as typed) moves it to filing; filing: the handler's opinion goes to the head, who approves under a new case number. */
@RunWith(RobolectricTestRunner.class)
public class CaseRegisterAndFileTest extends CaseTestSupport {

    @Test
    public void aCaseIsRegisteredAfterItsIdNumberIsCorrectedAndMovesToFiling() {
        View list = caseList();
        ShowCaseDetailActivity detail = openCase(list, "浙A60001");
        assertEquals(Collections.singletonList("立案登记"), tabsUpTo(detail, "立案登记"));
        View form = registerForm(detail);
        assertEquals("否", text(form, R.id.tv_isInitiative));                // the draft the server keeps
        assertEquals("现场检查", text(form, R.id.tv_happenSource));
        assertEquals("三轴货车", text(form, R.id.tv_carType));
        assertEquals("10.00", text(form, R.id.tv_oWeight));                  // 35 t against a limit of 25 t

        type(form, R.id.edit_idcard, "330102199013011234");                 // month 13: refused
        blur(form, R.id.edit_idcard);
        assertEquals("", text(form, R.id.tv_userSex));
        click(form, R.id.btn_pass);
        assertEquals("请输入正确的身份证号", String.valueOf(((EditText) form.findViewById(R.id.edit_idcard)).getError()));
        assertEquals(1, tabsUpTo(detail, "立案登记").size());

        type(form, R.id.edit_idcard, "330102199001011234");
        blur(form, R.id.edit_idcard);
        assertEquals("男", text(form, R.id.tv_userSex));                     // read from the number
        assertEquals("1990-01-01", text(form, R.id.tv_birthday));
        click(form, R.id.tv_xbrId);                                        // the assistant, from the users the server lists
        pickRow(detail, "执法员");
        assertEquals("ZF0002", text(form, R.id.edit_enforcEnumber2));
        click(form, R.id.tv_powerId);                                      // the cause, from casePower/list
        pickRow(detail, "2.超限运输车辆擅自行驶公路（轴载超限）");
        click(form, R.id.btn_pass);
        confirm(detail);

        assertEquals("立案审批", tabsUpTo(detail, "立案审批").get(1));
        View record = page(detail, CaseRecordFragment.class, v -> "陈一".equals(text(v, R.id.tv_partyInfo))
                && !text(v, R.id.tv_xbrId).isEmpty());
        assertEquals("40%", text(record, R.id.tv_overrunRate));
        assertEquals("执法员", text(record, R.id.tv_xbrId));
        ((TabLayout) detail.findViewById(R.id.tab_gank)).getTabAt(0).select();
        View registered = page(detail, CaseRegisterFragment.class, v -> "330102199001011234".equals(text(v, R.id.edit_idcard))
                && !text(v, R.id.tv_powerId).isEmpty());                     // the rebuilt page's fields come back before its answer
        assertEquals("超限运输车辆擅自行驶公路（轴载超限）", text(registered, R.id.tv_powerId));
        waitFor("the registration read only", () -> registered.findViewById(R.id.btn_pass).getVisibility() == View.GONE
                && !registered.findViewById(R.id.edit_idcard).isEnabled());

        detail.finish();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        search(list, R.id.edit_search, "浙A60001");
        waitFor("the case filed", () -> rows.getAdapter().getItemCount() > 0 && "立案审批".equals(rowText(rows, 0, R.id.tv_nodeName)));
        assertEquals("当事人：陈一", rowText(rows, 0, R.id.tv_partyInfo));
    }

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

    /** The registration form once the case and its party have arrived and it may be submitted. */
    static View registerForm(ShowCaseDetailActivity detail) {
        return page(detail, CaseRegisterFragment.class, v -> "陈一".equals(text(v, R.id.edit_userName))
                && "管理员".equals(text(v, R.id.tv_cbrId)) && v.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
    }
}
