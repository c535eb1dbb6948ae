/*
 * Drives the old case review through its screens as the admin user: one test goes from a vehicle's
 * case list, by a tap on its row, to the review list and narrows that list by a typed plate; the
 * other submits the review dialog twice and then reads each case's node name in the review list.
 * Lists fill asynchronously, so every row is read only after waitFor sees the adapter's data reach
 * the expected size.
 */
package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.lawcase.CarAttachCaseFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerificationListFragment;
import com.evnovo.highwayplatform.frags.dialog.SubmitCaseInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The old case review, from a vehicle's cases to the department's cases under review. */
@RunWith(RobolectricTestRunner.class)
public class CaseReviewTest extends LegacySupport {

    @Test
    public void vehicleCasesLeadToTheReviewListWhichSearchesByPlate() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens CarAttachCaseFragment
        open(main, CarAttachCaseFragment.newInstance("浙A10001"));
        RecyclerView cars = shown(main, CarAttachCaseFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor("the vehicle's case", () -> ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData().size() == 1);
        View car = row(cars, 0);
        assertEquals("案号：旧案001", text(car, R.id.tv_caseNumber));
        assertEquals("驾驶员： 张三", text(car, R.id.tv_parties));
        // Tapping the vehicle's row is what brings up the review list, which shown() then finds on
        // the main screen.
        car.performClick();

        View review = shown(main, CaseVerificationListFragment.class).getView();
        RecyclerView list = review.findViewById(R.id.recyclerview);
        // the department's three cases, not the other department's
        waitFor("the cases under review", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        // a plate typed in lower case is searched in upper case
        SearchView search = (SearchView) ((Toolbar) review.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // Passing true fires the search view's submit listener instead of only changing the box's
        // text.
        search.setQuery("浙b20003", true);
        waitFor("the searched case", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("公司/当事人： 王五", text(row(list, 0), R.id.tv_parties));
    }

    @Test
    public void approvalMovesTheCaseToItsNextNodeInTheReviewList() {
        MainActivity main = login("admin", "Admin@123");
        // nothing in the app opens the approval dialog: it is shown on the main screen
        SubmitCaseInfoFragment noNode = SubmitCaseInfoFragment.newInstance("C1", 2, null);
        noNode.show(main.getSupportFragmentManager(), "noNode");
        waitFor("the dialog", () -> noNode.getView() != null);
        noNode.getView().findViewById(R.id.btn_Agree).performClick();
        assertEquals("没有获取到节点", ShadowToast.getTextOfLatestToast());
        noNode.dismiss();

        // the legal section's review (node 4) of case C2, now at node 2: agreeing sends it to node 4, status 3
        SubmitCaseInfoFragment review = SubmitCaseInfoFragment.newInstance("C2", 2, "4");
        review.show(main.getSupportFragmentManager(), "review");
        waitFor("the dialog", () -> review.getView() != null);
        assertEquals("案件审核", text(review.getView(), R.id.tv_title));
        // Clearing the toasts drops the earlier node toast, so the wait below passes only on a
        // toast raised by this agreement.
        ShadowToast.reset();
        review.getView().findViewById(R.id.btn_Agree).performClick();
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        review.dismiss();

        // The list is opened only after the agreement's answer has come, since it must show C2 at
        // its new node.
        open(main, CaseVerificationListFragment.newInstance());
        RecyclerView list = shown(main, CaseVerificationListFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor("the cases under review", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        // Rows are matched by case number so the check holds whatever order the list uses; the
        // third case is not checked.
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            if (text(row, R.id.tv_caseNumber).equals("案号：旧案002")) assertEquals("案件审核", text(row, R.id.tv_nodeName));
            if (text(row, R.id.tv_caseNumber).equals("案号：旧案001")) assertEquals("调查取证", text(row, R.id.tv_nodeName));
        }
    }
}
