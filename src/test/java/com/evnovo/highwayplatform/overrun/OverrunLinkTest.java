/*
 * Walks the link-intercept screens as admin and checks each step against the server. The first
 * test opens an overrun detail and fills the intercept form with a photo, status, address and
 * helper, then fills the unload form. After each submit it reads the linked record XC20240501002
 * through linked. The second test opens the link-intercept list and narrows it by the search box,
 * the filter drawer and the status popup, then opens a row's detail and its unload form.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CheckRecordListActivity;
import com.evnovo.highwayplatform.activies.ShowLinkInterceptDetailActivity;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.frags.link.AddInterceptFragment;
import com.evnovo.highwayplatform.frags.link.AddUnloadRecordFragment;
import com.evnovo.highwayplatform.frags.link.LinkInterceptListFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.poptab.SearchOverRunPopupView;
import com.evnovo.highwayplatform.model.poptab.StatusPartShadowPopupView;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Registering an intercept or an unload of a record, and the link-intercept list. */
@RunWith(RobolectricTestRunner.class)
public class OverrunLinkTest extends OverrunTestSupport {

    /**
     * Joins plate and status with a space, e.g. "湘L30002 2", the form the expected lists of
     * assertRows use.
     */
    private static String row(RecordsBean r) {
        return r.getCarNo() + " " + r.getStatus();
    }

    /**
     * Scans the first 50 linked records of any status for the code; when none matches, the test
     * fails with the code named.
     */
    private static JsonObject linked(String recordCode) throws Exception {
        for (var e : server("/zc-biz/basOverData/select31Page?rows=50").getAsJsonObject().getAsJsonArray("records")) {
            if (e.getAsJsonObject().get("recordCode").getAsString().equals(recordCode)) return e.getAsJsonObject();
        }
        throw new AssertionError("no linked record " + recordCode);
    }

    @Test
    public void theDetailScreenRegistersAnInterceptAndAnUnload() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Opens tile 1, first tab, status 1: the detail of 湘B23456, whose plate the intercept form
        // then shows.
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 1, 0, 1);
        click(content(detail), R.id.btn_intercept);
        CheckRecordListActivity check = launchNext(CheckRecordListActivity.class);
        View form = shown(check, AddInterceptFragment.class).getView();
        assertEquals("湘B23456", text(form, R.id.tv_carNumber));
        assertEquals("拦截成功", text(form, R.id.tv_status));
        // A submit before any photo is picked is refused with a toast, and the same form stays in
        // use.
        click(form, R.id.btn_pass);
        assertEquals("需要上传车照片", toast());
        click(form, R.id.iv_uploadPic);
        launchedPictureSelector();
        pickPhoto("intercept");
        click(form, R.id.tv_status);
        // Tapping the second row of the status list turns 拦截成功 into 拦截失败.
        tapRow(popup(check, CommonDataPopupView.class).findViewById(R.id.recyclerview), 1);
        assertEquals("拦截失败", text(form, R.id.tv_status));
        type(form, R.id.edit_address, "G107 示例段 K1203");
        type(form, R.id.edit_synUser, "协查员甲");
        click(form, R.id.btn_pass);
        waitClosed(check);
        assertEquals("操作成功", toast());
        JsonObject record = linked("XC20240501002");
        // Status and optStatus are joined into one string so both are checked at once: 3 and 2
        // after the intercept.
        assertEquals("3 2", record.get("status").getAsString() + " " + record.get("optStatus").getAsString());

        // The detail screen is still open, so its unload button starts the second form; submitting
        // that form moves optStatus to 4.
        click(content(detail), R.id.btn_unload);
        CheckRecordListActivity unload = launchNext(CheckRecordListActivity.class);
        View unloadForm = shown(unload, AddUnloadRecordFragment.class).getView();
        type(unloadForm, R.id.edit_goods, "钢材 16 吨");
        click(unloadForm, R.id.iv_uploadPic);
        launchedPictureSelector();
        pickPhoto("unloaded");
        click(unloadForm, R.id.btn_pass);
        waitClosed(unload);
        assertEquals("4", linked("XC20240501002").get("optStatus").getAsString());
    }

    @Test
    public void theLinkInterceptListShowsRecordsByStateAndOpensTheirDetail() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens this list: it is started where its siblings are
        shown(main, MainMenuFragment.class).startBrotherFragment(LinkInterceptListFragment.newInstance("联动拦截", OverRunMenuType.link_intercept));
        LinkInterceptListFragment list = shown(main, LinkInterceptListFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerview);
        assertEquals("拦截中", text(list.getView(), R.id.tv_status));
        // The first tab, 拦截中, lists three status-2 records in this order.
        assertRows(List.of("湘L30002 2", "湘L30001 2", "湘B23456 2"), rows, OverrunLinkTest::row);
        View first = rows.getLayoutManager().findViewByPosition(0);
        // Each row shows its state text in tv_carSpeed.
        assertEquals("拦截中", text(first, R.id.tv_carSpeed));
        // A partial plate matches too: "L3000" keeps both 湘L3000x rows.
        search(list.getView(), R.id.edit_search, "L3000");
        assertRows(List.of("湘L30002 2", "湘L30001 2"), rows, OverrunLinkTest::row);
        // the drawer's plate narrows the list, its reset drops the plate again
        click(list.getView(), R.id.iv_high_search);
        SearchOverRunPopupView filter = popup(main, SearchOverRunPopupView.class);
        type(filter, R.id.edit_carNo, "湘L30001");
        click(filter, R.id.btn_search);
        assertRows(List.of("湘L30001 2"), rows, OverrunLinkTest::row);
        // The drawer is opened again and the popup instance found before is tapped.
        click(list.getView(), R.id.iv_high_search);
        click(filter, R.id.btn_reset);
        // After the reset the box's "L3000" still applies, so two rows come back, not three.
        assertRows(List.of("湘L30002 2", "湘L30001 2"), rows, OverrunLinkTest::row);

        click(list.getView(), R.id.tv_status);
        // The popup's second row switches the list to 已拦截, where only the status-3 record 湘L30003
        // is listed.
        tapRow(popup(main, StatusPartShadowPopupView.class).findViewById(R.id.mRecyclerView), 1);
        assertEquals("已拦截", text(list.getView(), R.id.tv_status));
        assertRows(List.of("湘L30003 3"), rows, OverrunLinkTest::row);

        tapRow(rows, 0);
        ShowLinkInterceptDetailActivity detail = launchNext(ShowLinkInterceptDetailActivity.class);
        // That detail has a single tab.
        assertEquals(List.of("基本信息"), tabs(content(detail), R.id.tab_gank));
        click(content(detail), R.id.btn_unload);
        CheckRecordListActivity unload = launchNext(CheckRecordListActivity.class);
        // The unload form opened from this detail carries the plate of the tapped record.
        assertEquals("湘L30003", text(shown(unload, AddUnloadRecordFragment.class).getView(), R.id.tv_carNumber));
    }
}
