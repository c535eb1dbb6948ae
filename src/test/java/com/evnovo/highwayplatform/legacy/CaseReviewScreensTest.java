package com.evnovo.highwayplatform.legacy;

import static com.evnovo.highwayplatform.overrun.OverrunTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowImageActivity;
import com.evnovo.highwayplatform.frags.lawcase.CaseAttachmentFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseDetailFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseForMeFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerificationListFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerifySuggestFragment;
import com.evnovo.highwayplatform.frags.search.CarRecognitionFragment;
import com.evnovo.highwayplatform.model.DataPushModel;
import com.evnovo.highwayplatform.model.bean.AttachImageBean;
import com.evnovo.highwayplatform.model.bean.PowerBean;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;
import com.evnovo.highwayplatform.overrun.OverrunTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The old case review's screens of one case (review steps, attachments, detail), the user's own cases and the
 * plate recognition of the review list. Nothing in the app opens the case's screens (the review list's row click has
 * no target) nor CaseForMeFragment: they are started on the main screen's stack.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseReviewScreensTest extends LegacySupport {

    @Test
    public void reviewStepsShowHowFarEachCaseHasComeAndWhoDecided() {
        MainActivity main = login("admin", "Admin@123");
        // C1 is at node 3 (investigation): filing and review shown, closing and discussion not
        View c1 = started(main, CaseVerifySuggestFragment.newInstance("C1"));
        waitFor("C1's steps", () -> "(周明)".equals(text(c1, R.id.tvCase_cbrName)));
        assertEquals("同意立案", text(c1, R.id.tvCase_FZRSUGGESTION));
        assertEquals("建议罚款2000元", text(c1, R.id.tvCase_PUNISHOPINION));
        assertEquals("2024-03-01 11:00:00", text(c1, R.id.tvCase_FZRSUGGTIME));
        assertShown(c1, true, true, false, false);

        // C3 (node 4) went to a group discussion (type 3)
        View c3 = started(main, CaseVerifySuggestFragment.newInstance("C3"));
        waitFor("C3's steps", () -> "(孙局长)".equals(text(c3, R.id.tvCase_DFZRNAME)));
        assertEquals("集体讨论同意处罚", text(c3, R.id.tvCase_FZROPINION));
        assertEquals("(李法制)", text(c3, R.id.tvCase_FZKRATIFYPERSON));
        // each of the two reviewers with the time of his own decision
        assertEquals("2024-03-04 10:00:00", text(c3, R.id.tvCase_FZKRATIFYTIME));
        assertEquals("2024-03-04 14:00:00", text(c3, R.id.tvCase_FZRRATIFYTIME));
        assertShown(c3, true, true, false, true);

        // a case the server has no steps for
        started(main, CaseVerifySuggestFragment.newInstance("C9"));
        waitFor("the error", () -> "解析异常".equals(toast()));
    }

    @Test
    public void attachmentsListTheCasesPhotosAndOpenOne() {
        MainActivity main = login("admin", "Admin@123");
        View screen = started(main, CaseAttachmentFragment.newInstance("C1"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // three evidence photos of the case's detail and the two invoices of its review
        waitFor("the photos", () -> data(list).size() == 5);
        Set<String> titles = new HashSet<>();
        for (Object o : data(list)) titles.add(((AttachImageBean) o).getTitle());
        assertEquals(Set.of("驾驶证", "行驶证", "现场照片1", "发票照片1", "发票照片2"), titles);

        int driver = 0;
        while (!"驾驶证".equals(((AttachImageBean) data(list).get(driver)).getTitle())) driver++;
        View row = row(list, driver);
        ImageView photo = row.findViewById(R.id.iv_attchView);
        waitFor("the photo from the server", () -> photo.getDrawable() != null);
        assertNotEquals(R.drawable.img_one_bi_one, shadowOf(photo.getDrawable()).getCreatedFromResId());   // not the error image
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(List.of("http://203.0.113.10:10090/roadCase/lookCaseImg?url=c1/driver.png"), open.getStringArrayListExtra("imageuri"));
        row(list, 4).performClick();                                        // a later row: its one photo is shown as 1 / 1
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra(ShowImageActivity.CODE, -1));
    }

    @Test
    public void detailOfAReviewListRowShowsTheCaseAndItsPhotos() {
        MainActivity main = login("admin", "Admin@123");
        // the row's case as the review list has it, then the case's detail from the server
        View detail = started(main, CaseDetailFragment.newInstance(reviewRow(main, "C1"), "C1"));
        waitFor("the detail", () -> "旧案001".equals(text(detail, R.id.tvfd_caseNumber)));
        assertEquals("车牌号:浙A10001", text(detail, R.id.tv_carNumber));
        assertEquals("2000.0元", text(detail, R.id.tv_fineMoney));
        assertEquals("周明", text(detail, R.id.tv_dcr1));
        assertEquals("所处节点：调查取证", text(detail, R.id.tv_nodeid));
        assertEquals("超重:6.2吨", text(detail, R.id.tv_overWeight));
        assertEquals("12.7%", text(detail, R.id.tv_overRadio));
        assertEquals("6轴 载货汽车", text(detail, R.id.tv_carInfo));
        assertEquals("个人", text(detail, R.id.tvParty_userType));
        assertEquals("男", text(detail, R.id.tvParty_userSex));

        // a section opens on its header
        assertEquals(View.GONE, detail.findViewById(R.id.ll_expansion_driver).getVisibility());
        detail.findViewById(R.id.tv_expansion_driver).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_expansion_driver).getVisibility());
        assertEquals("驾驶员：张三", text(detail, R.id.tv_partyName));

        // two weighing photos, one of the decision; a tap opens the weighing photos at the one tapped
        GridView weighing = detail.findViewById(R.id.gv_show_for);
        assertEquals(2, weighing.getAdapter().getCount());
        assertEquals(1, ((GridView) detail.findViewById(R.id.gv_show_back)).getAdapter().getCount());
        View second = weighing.getAdapter().getView(1, null, weighing);
        ImageView photo = second.findViewById(R.id.iv_image);
        waitFor("the photo from the server", () -> photo.getDrawable() != null);
        assertNotEquals(R.drawable.img_one_bi_one, shadowOf(photo.getDrawable()).getCreatedFromResId());
        photo.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(1, open.getIntExtra(ShowImageActivity.CODE, -1));
        assertEquals(List.of("http://203.0.113.10:10090/roadCase/lookCaseImg?url=c1/weigh1.png",
                "http://203.0.113.10:10090/roadCase/lookCaseImg?url=c1/weigh2.png"), open.getStringArrayListExtra("imageuri"));
    }

    @Test
    public void detailFollowsTheCasesCauseEndAndParty() {
        MainActivity main = login("admin", "Admin@123");
        // C2: a cause that is no overrun hides the photos and the vehicle; it has ended (node 9) as closed; a company
        View c2 = started(main, CaseDetailFragment.newInstance(reviewRow(main, "C2"), "C2"));
        waitFor("the detail", () -> "旧案002".equals(text(c2, R.id.tvfd_caseNumber)));
        assertEquals("所处节点：结案", text(c2, R.id.tv_nodeid));
        assertEquals("周明,郑华", text(c2, R.id.tv_dcr1));
        assertEquals(View.GONE, c2.findViewById(R.id.tv_show_for).getVisibility());
        assertEquals(View.GONE, c2.findViewById(R.id.ll_carNumber).getVisibility());
        assertEquals("企业", text(c2, R.id.tvParty_userType));
        assertEquals(View.VISIBLE, c2.findViewById(R.id.llParty_conpany).getVisibility());
        assertEquals(View.GONE, c2.findViewById(R.id.llParty_user).getVisibility());
        assertEquals("萧山远通物流有限公司", text(c2, R.id.tvParty_userName1));
        assertEquals("无", text(c2, R.id.tvParty_userCardType));

        // C3: the server has no detail; its attachments are then only the review's (none)
        started(main, CaseDetailFragment.newInstance(reviewRow(main, "C3"), "C3"));
        waitFor("no detail", () -> "没有数据".equals(toast()));
        ShadowToast.reset();
        CaseAttachmentFragment attachments = CaseAttachmentFragment.newInstance("C3");
        View files = started(main, attachments);
        waitFor("no detail", () -> "没有数据".equals(toast())
                && data(files.findViewById(R.id.recyclerview)) == field(attachments, "list"));   // and the review's answer, which fills the list
        assertEquals(0, data(files.findViewById(R.id.recyclerview)).size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")   // a phone's screen: the filters and the list all find room
    public void myCasesAreTheUsersFilteredByNodeCauseAndDates() {
        MainActivity main = login("admin", "Admin@123");
        new DataPushModel().loadpowerName();   // the cause menu reads the causes DataPushModel keeps
        waitFor("the causes", () -> !com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil.getInstance().getString("ALLPOWER_UR", "").isEmpty());
        CaseForMeFragment mine = CaseForMeFragment.newInstance();
        started(main, mine);
        BaseQuickAdapter<?, ?> cases = field(mine, "caseVerifyListAdapter");
        waitFor("admin's cases", () -> caseIds(cases).equals(List.of("C3", "C2", "C1")));   // not C4, another officer's

        List<View> menus = field(mine, "popupViews");   // the filters: nodes, causes, dates
        for (View v : List.of(menus.get(0), menus.get(1), menus.get(2), cases.getRecyclerView())) assertTrue(v.isShown() && v.getHeight() > 0);
        row((RecyclerView) menus.get(0), 3).performClick();   // 调查取证
        waitFor("the node's cases", () -> caseIds(cases).equals(List.of("C1")));
        row((RecyclerView) menus.get(0), 0).performClick();   // 全部
        waitFor("all nodes", () -> caseIds(cases).size() == 3);
        RecyclerView causes = (RecyclerView) menus.get(1);
        int cause = 0;
        while (!"擅自超限".equals(((PowerBean) data(causes).get(cause)).getTab_name())) cause++;
        row(causes, cause).performClick();
        waitFor("the cause's cases", () -> caseIds(cases).equals(List.of("C3")));

        View dates = menus.get(2);
        dates.findViewById(R.id.btn_enter).performClick();   // no dates yet
        assertEquals("请输入完整的时间查询", toast());
        dates.findViewById(R.id.btn_Week).performClick();
        dates.findViewById(R.id.btn_enter).performClick();
        waitFor("none this week", () -> caseIds(cases).isEmpty());
        dates.findViewById(R.id.btn_rest).performClick();
        waitFor("the cause's cases again", () -> caseIds(cases).equals(List.of("C3")));
    }

    @Test
    public void aPlateFromTheRecognitionScreenSearchesTheReviewList() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        View review = started(main, CaseVerificationListFragment.newInstance());
        RecyclerView list = review.findViewById(R.id.recyclerview);
        waitFor("the cases under review", () -> data(list).size() == 3);
        ((Toolbar) review.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_camera, 0);

        View recognition = shown(main, CarRecognitionFragment.class).getView();
        // a photo from the album: the recognition service can't be reached here and says so
        recognition.findViewById(R.id.ckBoxSelect).performClick();
        recognition.findViewById(R.id.btnShutter).performClick();
        OverrunTestSupport.launchedPictureSelector();
        OverrunTestSupport.pickPhoto("plate");
        waitFor("the service's answer", () -> toast().contains("license plate not recognized"));
        // a typed plate
        EditText plate = recognition.findViewById(R.id.tv_carNumber);
        plate.performClick();
        OverrunTestSupport.tapText(OverrunTestSupport.popup(main, KeyboardPopupView.class), "完成");
        assertEquals("请输入车牌号", toast());
        plate.performClick();
        plate.setText("浙A10002");
        OverrunTestSupport.tapText(OverrunTestSupport.popup(main, KeyboardPopupView.class), "完成");

        // back on the review list, the plate is searched
        waitFor("the plate's case", () -> data(list).size() == 1);
        assertEquals("案号：旧案002", text(row(list, 0), R.id.tv_caseNumber));
        SearchView search = (SearchView) ((Toolbar) review.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        assertEquals("浙A10002", search.getQuery().toString());
        // clearing the box by hand drops the plate again (after the load-more the row's layout starts)
        waitFor("the load-more", () -> answered("/audit/getCaseInfo"));
        search.setQuery("", false);
        waitFor("all the cases again", () -> data(list).size() == 3);
    }

    private static void assertShown(View steps, boolean one, boolean two, boolean three, boolean four) {
        assertEquals(one, steps.findViewById(R.id.item_caseverify_one).getVisibility() == View.VISIBLE);
        assertEquals(two, steps.findViewById(R.id.item_caseverify_two).getVisibility() == View.VISIBLE);
        assertEquals(three, steps.findViewById(R.id.item_caseverify_three).getVisibility() == View.VISIBLE);
        assertEquals(four, steps.findViewById(R.id.item_caseverify_four).getVisibility() == View.VISIBLE);
    }
}
