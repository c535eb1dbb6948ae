/*
 * Checks what the old case review submits by driving its dialogs on the main screen and reading
 * the stored case records back from the server. fileCase shows the filing approval dialog, agrees,
 * and waits for the nested case-number dialog. numbersDialog finds that dialog among the child
 * fragments of any added approval dialog. submitNumber confirms the chosen number and waits until
 * both dialogs have closed. stored reads one field of one case, and caseNumberInReviewList opens
 * the review list to check the number shown for a case.
 */
package com.evnovo.highwayplatform.legacy;

import static com.evnovo.highwayplatform.overrun.OverrunTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.dialog.DelCaseNumbersFragment;
import com.evnovo.highwayplatform.frags.dialog.SubmitCaseInfoFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerificationListFragment;
import com.evnovo.highwayplatform.frags.lawcase.CaseVerifySuggestFragment;
import com.evnovo.highwayplatform.model.bean.CaseNumberBean;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the old case review submits. Agreeing to file a case (立案审批) first gives it a case number, a deleted
 * one of the department or a new one (DelCaseNumbersFragment), then moves it on; the review steps show a decision.
 * Nothing in the app opens the approval dialog: it is shown on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseNumberReuseTest extends LegacySupport {

    @Test
    public void filingReusesADeletedCaseNumberOrTakesANewOne() {
        MainActivity main = login("admin", "Admin@123");
        // C3 takes the deleted number 旧案101 of the department (100); the other department's stays
        RecyclerView numbers = fileCase(main, "C3");
        waitFor("the deleted numbers", () -> data(numbers).size() == 3);
        // The department's deleted numbers come first, and the option to take a new number is
        // always last.
        assertEquals(List.of("旧案102", "旧案101", "使用新案卷号"), numberTexts(numbers));
        // Row 1 is 旧案101; clicking it marks that entry as selected in the adapter's data.
        row(numbers, 1).performClick();
        assertTrue(((CaseNumberBean) data(numbers).get(1)).isSelected());
        submitNumber(main);
        assertEquals("旧案101", stored("C3", "caseNumber"));
        assertEquals("3", stored("C3", "nodeid"));   // and it moved on to the investigation

        // the review list shows the new number; the number is used up
        caseNumberInReviewList(main, "C3", "案号：旧案101");
        // Filing C1 now lists only one deleted number, because 101 was used up by C3.
        RecyclerView left = fileCase(main, "C1");
        waitFor("the deleted numbers", () -> data(left).size() == 2);
        assertEquals(List.of("旧案102", "使用新案卷号"), numberTexts(left));

        // C1 asks for a new number: one after every number given so far
        row(left, 1).performClick();
        // Row 1, clicked just above, is now the new-number option, so this submission takes a
        // fresh number.
        submitNumber(main);
        String fresh = stored("C1", "caseNumber");
        // The fresh number must differ from every number seen so far, whether deleted or in use.
        assertFalse(fresh, Set.of("旧案001", "旧案101", "旧案102", "旧案201").contains(fresh));
        caseNumberInReviewList(main, "C1", "案号：" + fresh);
    }

    @Test
    public void aDepartmentWithoutDeletedNumbersTakesANewNumberAtOnce() {
        MainActivity main = login("officer", "Officer@123");   // department 110 has no deleted numbers
        Set<String> before = new HashSet<>();
        // Collects every case number before filing so the new one can be shown to be unused.
        for (JsonElement c : server.records("legacyCase")) before.add(c.getAsJsonObject().get("caseNumber").getAsString());
        // No number dialog follows here; the filing continues by itself.
        agreeToFiling(main, "C4");
        // C4 is seeded with 旧案004, so waiting for the value to change catches the new number.
        waitFor("the new number", () -> !"旧案004".equals(stored("C4", "caseNumber")));
        assertFalse(before.contains(stored("C4", "caseNumber")));
        waitFor("the case moved on", () -> "3".equals(stored("C4", "nodeid")));
        Set<String> deleted = new HashSet<>();
        for (JsonElement n : server.records("legacyDelNumber")) deleted.add(n.getAsJsonObject().get("caseNumber").getAsString());
        assertTrue(deleted.toString(), deleted.containsAll(Set.of("旧案102", "旧案201")));   // none used up
    }

    @Test
    public void theLegalSectionsDecisionShowsInTheReviewSteps() {
        MainActivity main = login("admin", "Admin@123");
        View before = started(main, CaseVerifySuggestFragment.newInstance("C2"));   // C2 waits for filing (node 2)
        // The handler's name appears once C2's steps have loaded; at node 2 the review step is
        // still hidden.
        waitFor("C2's steps", () -> "(郑华)".equals(text(before, R.id.tvCase_cbrName)));
        assertEquals(View.GONE, before.findViewById(R.id.item_caseverify_two).getVisibility());

        // Shown with 2 where filing passes 3; agreeing here submits directly, and no case-number
        // dialog follows.
        SubmitCaseInfoFragment review = SubmitCaseInfoFragment.newInstance("C2", 2, "2");
        review.show(main.getSupportFragmentManager(), "review");
        waitFor("the dialog", () -> review.getView() != null);
        // Reset so toast() reads only this submission's answer.
        ShadowToast.reset();
        review.getView().findViewById(R.id.btn_Agree).performClick();
        waitFor("the answer", () -> "提交成功".equals(toast()));
        waitFor("the dialog closed", () -> !review.isAdded());

        // now at the review (node 4, status 3): the review step and its decision show
        View after = started(main, CaseVerifySuggestFragment.newInstance("C2"));
        // A fresh fragment is started so that the steps are loaded again after the submission.
        waitFor("C2's review step", () -> "(李法制)".equals(text(after, R.id.tvCase_FZKRATIFYPERSON)));
        assertEquals(View.VISIBLE, after.findViewById(R.id.item_caseverify_two).getVisibility());
        assertEquals("证据充分", text(after, R.id.tvCase_FZKRATIFYOPINION));
        assertEquals("3", stored("C2", "status"));
    }

    /** Agrees to file a case: the case-number dialog follows, its list of the department's deleted numbers. */
    private static RecyclerView fileCase(MainActivity main, String caseId) {
        agreeToFiling(main, caseId);
        // The number dialog is a child of the approval dialog, so the test waits until it is found
        // and has a view.
        waitFor("the case numbers", () -> numbersDialog(main) != null && numbersDialog(main).getView() != null);
        return numbersDialog(main).getView().findViewById(R.id.recyclerview);
    }

    private static void agreeToFiling(MainActivity main, String caseId) {
        SubmitCaseInfoFragment filing = SubmitCaseInfoFragment.newInstance(caseId, 3, "2");
        // A tag per case keeps the dialogs of separate filings apart.
        filing.show(main.getSupportFragmentManager(), "filing" + caseId);
        waitFor("the dialog", () -> filing.getView() != null);
        // The title confirms the dialog is the filing approval before the test agrees to it.
        assertEquals("立案审批", text(filing.getView(), R.id.tv_title));
        filing.getView().findViewById(R.id.btn_Agree).performClick();
    }

    private static void submitNumber(MainActivity main) {
        DelCaseNumbersFragment dialog = numbersDialog(main);
        // Reset so the success toast awaited below can only come from this confirmation.
        ShadowToast.reset();
        dialog.getView().findViewById(R.id.btn_sure).performClick();
        waitFor("the filing", () -> "提交成功".equals(toast()));
        // A null result means the approval dialog, or the number dialog inside it, is no longer
        // added.
        waitFor("the dialogs closed", () -> numbersDialog(main) == null);
    }

    private static DelCaseNumbersFragment numbersDialog(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only approval dialogs that are still added are searched, so one that is closing is
            // skipped.
            if (!(f instanceof SubmitCaseInfoFragment) || !f.isAdded()) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DelCaseNumbersFragment && c.isAdded()) return (DelCaseNumbersFragment) c;
            }
        }
        return null;
    }

    private static List<String> numberTexts(RecyclerView numbers) {
        List<String> texts = new ArrayList<>();
        // row scrolls to each position and lays it out, so rows off screen are read too.
        for (int i = 0; i < data(numbers).size(); i++) texts.add(text(row(numbers, i), R.id.tv_titleContent));
        return texts;
    }

    private static String stored(String caseId, String field) {
        for (JsonElement c : server.records("legacyCase")) {
            if (caseId.equals(c.getAsJsonObject().get("caseId").getAsString())) return c.getAsJsonObject().get(field).getAsString();
        }
        // A missing case fails the test rather than returning null.
        throw new AssertionError("no case " + caseId);
    }

    private static void caseNumberInReviewList(MainActivity main, String caseId, String shown) {
        CaseVerificationListFragment review = CaseVerificationListFragment.newInstance();
        RecyclerView list = started(main, review).findViewById(R.id.recyclerview);
        // Waits until the case shows in the list, then reads the number on its row by the case's
        // index.
        waitFor("the review list", () -> caseIds((BaseQuickAdapter<?, ?>) list.getAdapter()).contains(caseId));
        assertEquals(shown, text(row(list, caseIds((BaseQuickAdapter<?, ?>) list.getAdapter()).indexOf(caseId)), R.id.tv_caseNumber));
    }
}
