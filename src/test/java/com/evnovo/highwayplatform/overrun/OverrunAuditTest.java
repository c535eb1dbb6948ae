/*
 * Drives the audit steps of an overrun record through its detail screen and checks their effect on
 * the list's status tabs and on the approval page. A first audit with a chosen opinion moves a
 * record to status 2. A passed review moves a record to status 3, and a failed review of an
 * offsite record moves it to status 9. The opinion template popup adds and deletes templates for
 * one status. Every test logs in as admin and opens its record through
 * OverrunDetailTest.openDetail, and the case tests reuse base and assertListAt from here.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.dialog.SelectOptionPopup;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;
import com.evnovo.highwayplatform.model.bean.overrun.ApproveBean;
import com.evnovo.highwayplatform.model.poptab.AddNewQuestionPopView;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailApproveFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailBaseFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** First audit and re-review of a record, seen again in the list and the detail; the opinion templates. */
@RunWith(RobolectricTestRunner.class)
public class OverrunAuditTest extends OverrunTestSupport {

    /**
     * Renders a record as its plate, a space and its status number, which is the form the expected
     * lists use (a plate at status 2 ends in " 2").
     */
    private static String row(RecordsBean r) {
        return r.getCarNo() + " " + r.getStatus();
    }

    /** The list of the tile's screen after choosing the status tab at index tab (the user pulls it fresh). */
    static void assertListAt(MainActivity main, int tab, List<String> expected) {
        OverRunRecordFragment list = shown(main, OverRunRecordFragment.class);
        // The status button shows its placeholder text until the tab names load, so the popup is
        // opened only after that.
        waitFor("the status tabs", () -> !text(list.getView(), R.id.tv_status).equals("状态"));
        settle();
        click(list.getView(), R.id.tv_status);
        tapRow(popup(main, StatusPartShadowPopupView.class).findViewById(R.id.mRecyclerView), tab);
        // onRefresh is called directly, as a user's pull would trigger it, so the list reloads for
        // the chosen tab.
        list.onRefresh();
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        // An empty result shows as the list hidden and the latest toast reading the no-data
        // message. Otherwise the rows are matched against the expected strings through row.
        if (expected.isEmpty()) waitFor("the empty view", () -> !rows.isShown() && toast().equals("暂无数据"));
        else assertRows(expected, rows, OverrunAuditTest::row);
    }

    static View base(ShowOverRunActivity detail, String plate) {
        // Waits for the plate on the first page, so later reads see the loaded record and not an
        // empty layout.
        View base = page(content(detail), R.id.vp_gank, 0, OverRunDetailBaseFragment.class).getView();
        waitFor(plate, () -> text(base, R.id.tv_carNumber).equals(plate));
        return base;
    }

    @Test
    public void aFirstAuditWithAChosenOpinionSendsTheRecordToReview() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Tile 1, the first status tab, and its first row at status 1.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 0, 1);
        View base = base(detail, "湘B23456");
        // At status 1 only the pass button shows, labelled as a first audit.
        assertEquals("初审", text(base, R.id.btn_pass));
        assertEquals(View.GONE, base.findViewById(R.id.btn_nopass).getVisibility());
        click(base, R.id.btn_pass);

        SelectOptionPopup opinions = shown(detail, SelectOptionPopup.class);
        // The opinions load after the popup opens, so the option is waited for before it is
        // clicked.
        waitFor("the opinions", () -> withText(opinions.getView(), "称重数据异常，需复核") != null);
        withText(opinions.getView(), "称重数据异常，需复核").performClick();
        click(opinions.getView(), R.id.tv_confirm);
        waitClosed(detail);
        assertEquals("操作成功", toast());

        // After the audit the record leaves tab 0 and is listed second in tab 1 at status 2.
        assertListAt(main, 0, List.of("湘A12345 1"));
        assertListAt(main, 1, List.of("湘C34567 2", "湘B23456 2"));
        OverRunRecordFragment list = shown(main, OverRunRecordFragment.class);
        tapRow(list.getView().findViewById(R.id.recyclerview), 1);
        ShowOverRunActivity audited = launchNext(ShowOverRunActivity.class);
        // The chosen opinion now shows as the first opinion. The approval page holds one entry at
        // status 2 by the admin's display name, titled as a first audit.
        assertEquals("称重数据异常，需复核", text(base(audited, "湘B23456"), R.id.tv_first_option));
        RecyclerView approvals = page(content(audited), R.id.vp_gank, 2, OverRunDetailApproveFragment.class).getView().findViewById(R.id.mRecyclerView);
        assertEquals(List.of("2 管理员 称重数据异常，需复核"),
                rows(approvals, 1, (ApproveBean a) -> a.getStatus() + " " + a.getAuditor() + " " + a.getContent()));
        assertEquals("初审", text(approvals.getLayoutManager().findViewByPosition(0), R.id.tv_title));
    }

    @Test
    public void reviewPassesOrFailsThroughAnOpinion() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Tile 1, tab 1, with its first row waiting for review at status 2.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 1, 2);
        View base = base(detail, "湘C34567");
        click(base, R.id.btn_pass);
        // No opinion is clicked here before confirming.
        confirm(detail);
        waitClosed(detail);
        // A passed review puts the record at status 3, second of three rows in tab 2.
        assertListAt(main, 2, List.of("湘D45678 3", "湘C34567 3", "湘G78901 3"));

        tapRow(shown(main, OverRunRecordFragment.class).getView().findViewById(R.id.recyclerview), 1);
        ShowOverRunActivity waiting = launchNext(ShowOverRunActivity.class);
        // At status 3 the pass button turns into the case-transcription action.
        assertEquals("转录案件", text(base(waiting, "湘C34567"), R.id.btn_pass));
        // Finishing the detail and popping the list lets the next openDetail start again from the
        // home screen.
        waiting.finish();
        shown(main, OverRunRecordFragment.class).pop();

        // offsite: a failed review goes back through the opinions of status 2 and leaves the record 复审不通过
        detail = OverrunDetailTest.openDetail(main, 2, 1, 2);
        // Tile 2's record at status 2 is failed through the nopass button.
        click(base(detail, "湘A22222"), R.id.btn_nopass);
        SelectOptionPopup opinions = shown(detail, SelectOptionPopup.class);
        waitFor("the opinions", () -> withText(opinions.getView(), "照片模糊，无法认定") != null);
        click(opinions.getView(), R.id.tv_confirm);
        waitClosed(detail);
        // The failed record sits alone under tab 9 at status 9, and tab 1 of this tile now lists
        // nothing.
        assertListAt(main, 9, List.of("湘A22222 9"));
        assertListAt(main, 1, List.of());
    }

    @Test
    public void opinionTemplatesAreAddedAndDeletedForTheirStatus() {
        MainActivity main = login("admin", "Admin@123");
        // An offsite record at status 1, whose opinion popup holds status 1's templates.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 2, 0, 1);
        click(base(detail, "湘A11111"), R.id.btn_pass);
        SelectOptionPopup opinions = shown(detail, SelectOptionPopup.class);
        waitFor("the opinions", () -> withText(opinions.getView(), "车牌清晰，超限属实") != null);
        // The popup's add button opens the template editor over the detail.
        click(opinions.getView(), R.id.btn_add);

        AddNewQuestionPopView templates = popup(detail, AddNewQuestionPopView.class);
        RecyclerView list = templates.findViewById(R.id.recyclerview);
        assertRows(List.of("车牌清晰，超限属实"), list, OptionBean::getContent);
        click(templates, R.id.btn_add);
        // Adding with an empty input is refused with a toast.
        assertEquals("内容不能为空", toast());
        type(templates, R.id.edit_option, "车辆轴型与称重数据一致");
        click(templates, R.id.btn_add);
        // The new template is listed first, and the input is cleared after a successful add.
        assertRows(List.of("车辆轴型与称重数据一致", "车牌清晰，超限属实"), list, OptionBean::getContent);
        assertEquals("", text(templates, R.id.edit_option));
        // Tapping the second row and confirming removes the seeded template.
        tapRow(list, 1);
        confirm(detail);
        assertRows(List.of("车辆轴型与称重数据一致"), list, OptionBean::getContent);

        // closing the templates reloads the choice; status 2's templates stay apart
        templates.dismiss();
        // idle lets the dismissal finish so the opinion popup reloads its list.
        idle();
        waitFor("the new opinion", () -> withText(opinions.getView(), "车辆轴型与称重数据一致") != null
                && withText(opinions.getView(), "车牌清晰，超限属实") == null);
        // A template seen under another status is not offered here.
        assertEquals(null, withText(opinions.getView(), "照片模糊，无法认定"));
    }
}
