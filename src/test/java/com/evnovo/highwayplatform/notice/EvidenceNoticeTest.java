/*
 * Tests the evidence-registration notice opened through openTile with 15, using NoticeTestSupport
 * helpers to pick from popups, type into fields and wait. One test fills in and submits a new
 * notice in AddEvidenceActivity, then finds it again in the list and in its read-only detail. One
 * test reads a stored notice's detail and presses print. One checks the list's text search, the
 * drawer's filters by illegal act and by days, and the officer's narrower list. The last test
 * walks the save checks one missing field at a time. Admin's list starts with two stored notices
 * and officer's with one.
 */
package com.evnovo.highwayplatform.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddEvidenceActivity;
import com.evnovo.highwayplatform.frags.letters.EvidenceListFragment;

import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The evidence-registration notice, from its home tile: the list, a new notice filled in and submitted, its detail. */
@RunWith(RobolectricTestRunner.class)
public class EvidenceNoticeTest extends NoticeTestSupport {
    /**
     * TemporaryFolder gives each test a fresh directory that is removed afterwards; only the print
     * test creates a file in it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aNoticeFilledInFromTheTileComesBackInTheListAndItsDetail() {
        MainActivity main = openTile("admin", "Admin@123", 15);
        View list = shown(main, EvidenceListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Two is admin's stored notice count, the number the later searches narrow from.
        rows(rows, 2);
        assertEquals("证据登记", text(list, R.id.tv_status));
        assertEquals("20240002", rowText(rows, 0, R.id.tv_title));
        assertEquals("当事人/单位：李四", rowText(rows, 0, R.id.tv_name));
        assertEquals("联系电话：13900000002", rowText(rows, 0, R.id.tv_road));
        later();
        list.findViewById(R.id.iv_add).performClick();
        // The same activity class serves both a new notice and a stored notice's detail;
        // launchNext is given that class after each click.
        AddEvidenceActivity add = launchNext(AddEvidenceActivity.class);
        type(add, R.id.tv_name, "赵六");
        type(add, R.id.tv_partyAddress, "示例市北街1号");
        type(add, R.id.edit_partyPhone, "13912345678");
        pick(add, R.id.iv_addBehavior, "擅自改装车辆");
        pick(add, R.id.iv_addNewAddress, "示例市北超限检测站");
        // tv_unit2 shows the department and not the picked place, and the detail check near the
        // end relies on this difference.
        assertEquals("示例市北超限检测站", text(add, R.id.tv_adress));
        assertEquals("示例市治超站", text(add, R.id.tv_unit2));

        // A new notice starts with one evidence row, numbered 证据1; tv_add_new_record appends the
        // second row.
        RecyclerView evidence = add.findViewById(R.id.recyclerView);
        View first = row(evidence, 0);
        assertEquals("证据1", text(first, R.id.tv_remove_item));
        ((EditText) first.findViewById(R.id.edit_name)).setText("砂石");
        later();
        first.findViewById(R.id.tv_site).performClick();
        // The site popup lists places by name, and clicking 示例停车场一 fills tv_site for row 0.
        clickText(popup(add), "示例停车场一");
        add.findViewById(R.id.tv_add_new_record).performClick();
        View second = row(evidence, 1);
        ((EditText) second.findViewById(R.id.edit_name)).setText("挂车");
        later();
        second.findViewById(R.id.tv_site).performClick();
        clickText(popup(add), "其他");
        // Picking 其他 shows the self-address line, so row() is called again to get the view as
        // bound after that choice.
        second = row(evidence, 1);
        ((EditText) second.findViewById(R.id.edit_selfAddress)).setText("示例市东站院内");

        sign(add, R.id.tv_signature);
        // The signature counts as done once iv_sign turns visible.
        waitFor("the signature", () -> add.findViewById(R.id.iv_sign).getVisibility() == View.VISIBLE);
        pick(add, R.id.tv_enforce1, "管理员");
        pick(add, R.id.tv_enforce2, "执法员");
        // Picking the second officer also fills in that officer's certificate number.
        assertEquals("ZF0002", text(add, R.id.tv_enforceNumber2));
        click(add, R.id.btn_Submit);
        // A successful submit finishes the activity; the toast is read only after that.
        waitFor("the notice to be stored", add::isFinishing);
        assertEquals("操作成功", toast());

        // 挂车 is an evidence name only, so finding the single notice by it shows that the search
        // covers evidence rows.
        search(list, "挂车");
        rows(rows, 1);
        assertEquals("当事人/单位：赵六", rowText(rows, 0, R.id.tv_name));
        assertEquals("违法行为：擅自改装车辆", rowText(rows, 0, R.id.tv_illegalBehavior));
        later();
        row(rows, 0).performClick();
        AddEvidenceActivity detail = launchNext(AddEvidenceActivity.class);
        waitFor("the detail", () -> "赵六".equals(text(detail, R.id.tv_name)));
        // A stored notice opens read-only: the party field is disabled, and the submit button is
        // GONE below.
        assertFalse(detail.findViewById(R.id.tv_name).isEnabled());
        RecyclerView saved = detail.findViewById(R.id.recyclerView);
        rows(saved, 2);
        assertEquals("示例停车场一", rowText(saved, 0, R.id.tv_site));
        assertEquals("示例市东站院内", text(row(saved, 1), R.id.edit_selfAddress));
        assertEquals("管理员", text(detail, R.id.tv_enforce1));
        assertEquals("示例市治超站", text(detail, R.id.tv_unit2));         // the picked department, not the deal place
        // 7 * 24 * 3600 * 1000L is 604,800,000 ms; the trailing L makes the product a long, and
        // both ends are formatted with the device's default time zone.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        long now = System.currentTimeMillis();
        assertEquals("（自" + day.format(now) + "至" + day.format(now + 7 * 24 * 3600 * 1000L) + "）。在此期间，当事人或有关人员不得销毁或转移证据。",
                text(detail, R.id.tv_timeSection));                      // seven days, from the times the notice stored
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_sign).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_Submit).getVisibility());
    }

    @Test
    public void aSavedNoticeShowsItsHoldPeriodAndRowsReadOnlyAndThisPhoneDoesNotPrint() throws Exception {
        // The printer.out property is set to this empty temp file, whose length is checked after
        // the print attempt.
        File printed = tmp.newFile("printer-out.txt");
        System.setProperty("printer.out", printed.getPath());
        MainActivity main = openTile("admin", "Admin@123", 15);
        RecyclerView rows = shown(main, EvidenceListFragment.class).getView().findViewById(R.id.mRecyclerView);
        rows(rows, 2);
        later();
        row(rows, 0).performClick();
        AddEvidenceActivity detail = launchNext(AddEvidenceActivity.class);
        waitFor("the detail", () -> "李四".equals(text(detail, R.id.tv_name)));
        // A stored notice shows a hold period fixed by its own stored times, seven days long,
        // unlike the period the first test computes from now.
        assertEquals("（自2024年05月03日至2024年05月10日）。在此期间，当事人或有关人员不得销毁或转移证据。", text(detail, R.id.tv_timeSection));
        assertEquals("2024年05月03日", text(detail, R.id.tv_partyTime));
        RecyclerView evidence = detail.findViewById(R.id.recyclerView);
        rows(evidence, 2);
        View other = row(evidence, 0);
        assertEquals("其他", text(other, R.id.tv_site));
        // A row whose site is 其他 shows its self-address line; the row below keeps that line
        // INVISIBLE.
        assertEquals(View.VISIBLE, other.findViewById(R.id.ll_self_address).getVisibility());
        assertEquals(View.INVISIBLE, other.findViewById(R.id.iv_remove).getVisibility());
        assertFalse(other.findViewById(R.id.edit_name).isEnabled());
        assertEquals(View.INVISIBLE, row(evidence, 1).findViewById(R.id.ll_self_address).getVisibility());
        // In the detail, the read button and the add-row link are both GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_read).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_new_record).getVisibility());

        // On this phone the print button answers only with a toast.
        click(detail, R.id.btn_print);
        assertToast("当前手机不支持打印功能");
        assertEquals(0, printed.length());
    }

    @Test
    public void theListSearchesPartyAndEvidenceNamesAndTheDrawerFiltersByIllegalActAndDays() {
        MainActivity main = openTile("officer", "Officer@123", 15);     // officer: the notices of the city 100100
        View list = shown(main, EvidenceListFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The officer sees a single notice, while admin sees two below.
        rows(rows, 1);
        assertEquals("当事人/单位：示例物流有限公司", rowText(rows, 0, R.id.tv_name));

        // Logging in again as admin gives a new MainActivity, so the list and its rows are looked
        // up afresh.
        main = openTile("admin", "Admin@123", 15);
        list = shown(main, EvidenceListFragment.class).getView();
        RecyclerView all = list.findViewById(R.id.mRecyclerView);
        rows(all, 2);
        search(list, "行驶证");                                          // an evidence name
        // 行驶证 appears only in 李四's notice, so a single 李四 row shows that evidence names are
        // searched.
        waitFor("李四 alone", () -> size(all) == 1 && "当事人/单位：李四".equals(rowText(all, 0, R.id.tv_name)));
        search(list, "物流");                                            // a party name
        waitFor("the company alone", () -> size(all) == 1 && "当事人/单位：示例物流有限公司".equals(rowText(all, 0, R.id.tv_name)));
        // An empty query brings both notices back.
        search(list, "");
        rows(all, 2);

        later();
        list.findViewById(R.id.iv_high_search).performClick();
        // The drawer comes from popup(main), and the act list opened from it is a second popup
        // fetched the same way.
        BasePopupView drawer = popup(main);
        later();
        drawer.findViewById(R.id.ll_select_behavior).performClick();
        BasePopupView acts = popup(main);
        clickText(acts, "车辆超限运输");
        assertEquals("车辆超限运输", text(drawer, R.id.tv_behavior));
        later();
        drawer.findViewById(R.id.btn_search).performClick();
        rows(all, 1);
        assertEquals("违法行为：车辆超限运输", rowText(all, 0, R.id.tv_illegalBehavior));

        later();
        list.findViewById(R.id.iv_high_search).performClick();
        BasePopupView again = popup(main);
        // Reset clears the act filter, so the list returns to two rows and the date filter below
        // acts alone.
        again.findViewById(R.id.btn_reset).performClick();
        rows(all, 2);
        pickTime(main, again.findViewById(R.id.ll_StartTime), "2024-05-03");         // the notice time's days, the last one whole
        pickTime(main, again.findViewById(R.id.ll_EndTime), "2024-05-03");
        later();
        again.findViewById(R.id.btn_search).performClick();
        waitFor("李四 alone", () -> size(all) == 1 && "当事人/单位：李四".equals(rowText(all, 0, R.id.tv_name)));
    }

    @Test
    public void aMissingFieldStopsTheSaveWithItsMessage() {
        MainActivity main = openTile("admin", "Admin@123", 15);
        later();
        shown(main, EvidenceListFragment.class).getView().findViewById(R.id.iv_add).performClick();
        AddEvidenceActivity add = launchNext(AddEvidenceActivity.class);
        click(add, R.id.btn_print);                                        // nothing saved to print: the screen is not blocked
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Each submitSays names the message the save stops on; fields are filled in the order of
        // the checks: party, deal-place address, evidence name, evidence place, officer 1, officer
        // 2, evidence count.
        submitSays(add, "请填写当事人/单位");
        type(add, R.id.tv_name, "赵六");
        type(add, R.id.tv_partyAddress, "示例市北街1号");
        type(add, R.id.edit_partyPhone, "13912345678");
        // The illegal act is typed into tv_line here rather than picked.
        type(add, R.id.tv_line, "车辆超限运输");
        submitSays(add, "请填写处理单位地址");
        pick(add, R.id.iv_addNewAddress, "示例市南不停车检测点");
        submitSays(add, "证据名称不能为空");                                  // the row a new notice starts with
        RecyclerView evidence = add.findViewById(R.id.recyclerView);
        ((EditText) row(evidence, 0).findViewById(R.id.edit_name)).setText("砂石");
        submitSays(add, "证据保存地址不能为空");
        later();
        row(evidence, 0).findViewById(R.id.tv_site).performClick();
        clickText(popup(add), "其他");
        submitSays(add, "证据保存地址不能为空");                              // "其他" needs the place written out
        ((EditText) row(evidence, 0).findViewById(R.id.edit_selfAddress)).setText("示例市东站院内");
        pick(add, R.id.tv_enforce1, "未分配角色");                        // an officer with no certificate number
        // An officer without a certificate number is refused as if no officer had been picked.
        submitSays(add, "请选择执法人员1");
        pick(add, R.id.tv_enforce1, "管理员");
        submitSays(add, "请选择执法人员2");
        later();
        // Removing the only evidence row leaves the list empty, so the last check is on the count,
        // after both officers are filled in.
        row(evidence, 0).findViewById(R.id.iv_remove).performClick();
        pick(add, R.id.tv_enforce2, "执法员");
        submitSays(add, "至少需要一条证据");
        // The activity stays open after every refused save.
        assertFalse(add.isFinishing());
    }
}
