/*
 * Covers the case-transcription form that a record's pass button opens, for a highway-tile record
 * at status 3 and an offsite-tile record at status 4. The form's checks are driven through their
 * toasts, and a body is picked from the station tree. Each result is then verified in tab 4 of the
 * list. The first test also checks the detail's approval page and the entry as the server stores
 * it.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;
import com.evnovo.highwayplatform.model.poptab.AddCaseTransPopView;
import com.evnovo.highwayplatform.model.poptab.StationTreePopupView;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailApproveFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.util.List;

/** A record waiting for a case is transcribed to a penalty case with the chosen law-enforcement body. */
@RunWith(RobolectricTestRunner.class)
public class OverrunCaseTest extends OverrunTestSupport {

    @Test
    public void aRecordWaitingForACaseIsTranscribedToTheChosenBody() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Tile 1, tab 2, with its first row at status 3, waiting for a case.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 2, 3);
        View base = OverrunAuditTest.base(detail, "湘D45678");
        assertEquals("转录案件", text(base, R.id.btn_pass));
        assertEquals("现场教育", text(base, R.id.btn_nopass));
        click(base, R.id.btn_pass);

        AddCaseTransPopView form = popup(detail, AddCaseTransPopView.class);
        // The form opens prefilled from the record, and a submit without a chosen body is refused.
        assertEquals("湘D45678", text(form, R.id.tv_carNumber));
        assertEquals("王五", text(form, R.id.edit_name));
        click(form, R.id.btn_pass);
        assertEquals("请选择转录执法机构", toast());
        click(form, R.id.tv_select_dept);
        tapText(popup(detail, StationTreePopupView.class), "示例市治超站");
        assertEquals("示例市治超站", text(form, R.id.tv_select_dept));
        type(form, R.id.edit_phone, "13900000009");
        click(form, R.id.btn_pass);
        waitClosed(detail);

        // The transcribed record moves to status 5 and is listed second in tab 4.
        OverrunAuditTest.assertListAt(main, 4, List.of("湘E56789 5", "湘D45678 5"));
        tapRow(shown(main, OverRunRecordFragment.class).getView().findViewById(R.id.recyclerview), 1);
        ShowOverRunActivity transcribed = launchNext(ShowOverRunActivity.class);
        RecyclerView approvals = page(content(transcribed), R.id.vp_gank, 2, OverRunDetailApproveFragment.class).getView().findViewById(R.id.mRecyclerView);
        // Approvals are listed from the newest step down. The status-3 step carries no opinion
        // text, so its row ends in a bare space.
        assertRows(List.of("5 转录案件", "3 ", "2 超限事实清楚"), approvals, (ApproveBean a) -> a.getStatus() + " " + a.getContent());
        // the case entry as the server keeps it
        JsonObject entry = server("/zc-biz/scense/listApprovalRecords?recordCode=XC20240501004").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("王五 13900000009 示例县车站路3号 ZC110", entry.get("linkMan").getAsString() + " " + entry.get("phone").getAsString()
                + " " + entry.get("carHolderAddr").getAsString() + " " + entry.get("overloadEnterpriseCode").getAsString());
    }

    @Test
    public void anOffsiteCaseEntryLeavesTheRecordWaitingToBeFiled() {
        MainActivity main = login("admin", "Admin@123");
        // Tile 2, tab 3, with an offsite record at status 4.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 2, 3, 4);
        click(OverrunAuditTest.base(detail, "湘A11111"), R.id.btn_pass);
        AddCaseTransPopView form = popup(detail, AddCaseTransPopView.class);
        // Clearing the prefilled address makes the form refuse with the address message.
        type(form, R.id.edit_address, "");
        click(form, R.id.btn_pass);
        assertEquals("联系地址不能为空", toast());
        type(form, R.id.edit_address, "示例市建设路6号");
        click(form, R.id.tv_select_dept);
        tapText(popup(detail, StationTreePopupView.class), "示例省治超办");
        click(form, R.id.btn_pass);
        waitClosed(detail);
        // The offsite record moves to status 10, not 5, and is still listed under tab 4.
        OverrunAuditTest.assertListAt(main, 4, List.of("湘A11111 10"));
    }
}
