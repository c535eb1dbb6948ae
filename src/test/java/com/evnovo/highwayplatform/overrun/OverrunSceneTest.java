/*
 * Drives the on-site education and unload confirmation flows through the running app against a
 * backend reset from its seed before each test by OverrunTestSupport. The first test rejects a
 * record from its detail screen, which opens the education form for a result. It checks that the
 * form refuses an empty educated party and then a missing photo before it saves, hands the form's
 * result back so the detail closes, and reopens the record to find a new education tab. The second
 * test confirms an unload from the unload tab, validates the phone and the two popup choices, and
 * then checks that the tab and the record list show the record as unloaded.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.ui.overrun.AddNewSceneEducationActivity;
import com.evnovo.highwayplatform.ui.overrun.AddNewUnloadActivity;
import com.evnovo.highwayplatform.ui.overrun.OverRunDetailBaseFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunUnloadRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunEducationFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** On-site education and unload confirmation of a highway record, with their photos. */
@RunWith(RobolectricTestRunner.class)
public class OverrunSceneTest extends OverrunTestSupport {

    /**
     * Submits the education form three times: with the educated party empty, then with no photo,
     * then complete.
     */
    @Test
    public void anOnSiteEducationIsRecordedAndShownInTheEducationTab() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 2, 3);
        // The no-pass button on the basic-info page starts the education form for a result.
        // Peeking leaves that start in place for launchNext, and the intent is kept so the result
        // can be delivered to the detail later.
        click(OverrunAuditTest.base(detail, "湘D45678"), R.id.btn_nopass);
        Intent started = shadowOf(detail).peekNextStartedActivityForResult().intent;
        AddNewSceneEducationActivity form = launchNext(AddNewSceneEducationActivity.class);
        View screen = content(form);
        // Person and site are filled but the educated party is left empty, so the first submit can
        // only fail on edit_education_person.
        type(screen, R.id.edit_person, "执法员");
        type(screen, R.id.edit_site, "示例超限检测站");
        click(screen, R.id.btn_Submit);
        assertEquals(form.getString(R.string.errorMessage), String.valueOf(((EditText) screen.findViewById(R.id.edit_education_person)).getError()));
        type(screen, R.id.edit_education_person, "驾驶员 王五");
        click(screen, R.id.btn_Submit);
        // With every field filled, the only thing still missing is a photo, and the form answers
        // with a toast instead of a field error.
        assertEquals("请上传图片", toast());
        addPhoto(screen.findViewById(R.id.img_recycler), "education");
        click(screen, R.id.btn_Submit);
        // The form may close a little after the save answer arrives, so the test waits for it
        // before reading the toast.
        waitClosed(form);
        assertEquals("保存成功", toast());
        // the detail gets the result and closes
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // Robolectric doesn't route results between activities on its own, so the detail finishes
        // only once it receives the result handed to it by hand.
        waitClosed(detail);

        // Both records are now in the list, and the rejected one is at row 1, which is tapped
        // next.
        OverrunAuditTest.assertListAt(main, 6, List.of("湘F67890 7", "湘D45678 7"));
        tapRow(shown(main, OverRunRecordFragment.class).getView().findViewById(R.id.recyclerview), 1);
        ShowOverRunActivity educated = launchNext(ShowOverRunActivity.class);
        // This record has five tabs, while the second test's record has four without 教育记录. Index 3
        // is therefore the education page here and the unload page there.
        assertEquals(List.of("基本信息", "车辆详情", "审批记录", "教育记录", "卸载记录"), tabs(content(educated), R.id.tab_gank));
        View education = page(content(educated), R.id.vp_gank, 3, OverRunEducationFragment.class).getView();
        // The education loads after the page resumes, so the test waits on its text before
        // checking the other fields.
        waitFor("the education", () -> text(education, R.id.tv_education).equals("驾驶员 王五"));
        assertEquals("示例超限检测站", text(education, R.id.tv_site));
        RecyclerView photos = education.findViewById(R.id.img_recycler);
        // The one photo uploaded through addPhoto.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void anUnloadIsConfirmedAfterARecheckWithoutOverrun() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 2, 3);
        View screen = content(detail);
        assertEquals(List.of("基本信息", "车辆详情", "审批记录", "卸载记录"), tabs(screen, R.id.tab_gank));
        View unload = page(screen, R.id.vp_gank, 3, OverRunUnloadRecordFragment.class).getView();
        // the record's weighings, the last one without overrun: the unload can be confirmed
        assertEquals(List.of("3.7", "0.0"), rows(unload.findViewById(R.id.mRecyclerView), 2, (RecordsBean r) -> String.valueOf(r.getOverrun())));
        // The confirm button only becomes visible once the weighings have loaded and the last one
        // shows no overrun (0.0).
        waitFor("the confirm button", () -> unload.findViewById(R.id.btn_pass).getVisibility() == View.VISIBLE);
        click(unload, R.id.btn_pass);

        AddNewUnloadActivity form = launchNext(AddNewUnloadActivity.class);
        View fields = content(form);
        type(fields, R.id.edit_person, "王五");
        // A seven-digit number makes submit set the phone_hint error; the eleven-digit number
        // typed next passes.
        type(fields, R.id.edit_phone, "1390000");
        type(fields, R.id.edit_goods, "钢材 4.2 吨");
        click(fields, R.id.btn_Submit);
        assertEquals(form.getString(R.string.phone_hint), String.valueOf(((EditText) fields.findViewById(R.id.edit_phone)).getError()));
        type(fields, R.id.edit_phone, "13900000004");
        click(fields, R.id.tv_goods_status);
        // popup returns the CommonDataPopupView laid over the screen last, so each of these two
        // calls finds the popup its own click just opened. Row 1 gives 液态 in the first and 临时存放 in
        // the second.
        tapRow(popup(form, CommonDataPopupView.class).findViewById(R.id.recyclerview), 1);
        click(fields, R.id.tv_deal_way);
        tapRow(popup(form, CommonDataPopupView.class).findViewById(R.id.recyclerview), 1);
        assertEquals("液态 临时存放", text(fields, R.id.tv_goods_status) + " " + text(fields, R.id.tv_deal_way));
        addPhoto(fields.findViewById(R.id.img_recycler), "unload");
        click(fields, R.id.btn_Submit);
        waitClosed(form);
        assertEquals("保存成功", toast());

        // back on the tab: the unload is shown and can't be confirmed again
        page(screen, R.id.vp_gank, 0, OverRunDetailBaseFragment.class);
        // Leaving for page 0 and coming back makes the pager select the unload page again, so it
        // shows the new unload instead of its first load.
        page(screen, R.id.vp_gank, 3, OverRunUnloadRecordFragment.class);
        waitFor("the unload", () -> text(unload, R.id.tv_unload_goods).equals("钢材 4.2 吨"));
        assertEquals("液态", text(unload, R.id.tv_unload_good_status));
        assertEquals("临时存放", text(unload, R.id.tv_unload_deal_way));
        // The unload weight is 3.7, the overrun of the first weighing listed above.
        assertEquals("3.7", text(unload, R.id.tv_unload_weight));
        assertEquals(View.VISIBLE, unload.findViewById(R.id.iv_unload_goods).getVisibility());
        assertEquals(View.GONE, unload.findViewById(R.id.btn_pass).getVisibility());
        // Closing the detail and refreshing the list makes the list fetch the record's new unload
        // state.
        detail.finish();
        OverRunRecordFragment list = shown(main, OverRunRecordFragment.class);
        list.onRefresh();
        waitFor("the list's unload state", () -> {
            // findViewByPosition returns null until row 0 is laid out, hence the null check inside
            // the wait.
            View row = ((RecyclerView) list.getView().findViewById(R.id.recyclerview)).getLayoutManager().findViewByPosition(0);
            return row != null && text(row, R.id.tv_unloadStatus).equals("已卸载");
        });
    }
}
