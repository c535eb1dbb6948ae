/*
 * Opens overrun details from the record lists and reads which audit buttons they show, both for an
 * officer and for admin. actions turns the bottom bar into a short string, and actionsAt opens,
 * reads and closes one detail so that calls can follow each other. Two more tests act on a detail:
 * an offsite review that passes, and a first audit whose opinion is confirmed after the backend
 * address has been changed.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.dialog.SelectOptionPopup;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrun.ShowOverRunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules the audits rest on: who sees which action, the education limit, review outcomes, a failed audit. */
@RunWith(RobolectricTestRunner.class)
public class OverrunRulesTest extends OverrunTestSupport {

    /**
     * Returns "none" when the bar ll_pass is hidden. Otherwise it gives the two button texts, with
     * "-" for a hidden button, e.g. "初审 -".
     */
    private static String actions(View base) {
        View pass = base.findViewById(R.id.btn_pass), nopass = base.findViewById(R.id.btn_nopass);
        if (base.findViewById(R.id.ll_pass).getVisibility() != View.VISIBLE) return "none";
        return (pass.getVisibility() == View.VISIBLE ? text(base, R.id.btn_pass) : "-") + " "
                + (nopass.getVisibility() == View.VISIBLE ? text(base, R.id.btn_nopass) : "-");
    }

    /**
     * The arguments are tile, tab, status and plate. Finishing the detail and popping the list
     * return to the home tiles for the next call.
     */
    private static String actionsAt(MainActivity main, int tile, int tab, int status, String plate) {
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, tile, tab, status);
        String shown = actions(OverrunAuditTest.base(detail, plate));
        detail.finish();
        shown(main, OverRunRecordFragment.class).pop();
        return shown;
    }

    @Test
    public void anOfficerWithoutReviewCodesOnlyAuditsFirst() {
        MainActivity main = login("officer", "Officer@123");
        dictionaryLoaded(main);
        assertEquals("初审 -", actionsAt(main, 1, 0, 1, "湘B23456"));
        // The officer sees the bar at statuses 2 and 3, but neither button.
        assertEquals("- -", actionsAt(main, 1, 1, 2, "湘C34567"));
        assertEquals("- -", actionsAt(main, 1, 2, 3, "湘D45678"));
        assertEquals("初审 -", actionsAt(main, 2, 0, 1, "湘A11111"));
    }

    @Test
    public void educationIsOfferedBelowTenPercentOverrunAndOnlyOnHighways() {
        MainActivity main = login("admin", "Admin@123");
        dictionaryLoaded(main);
        // Admin gets 现场教育 on the highway record 湘D45678 but not on 湘G78901, the second row of the
        // same list.
        assertEquals("转录案件 现场教育", actionsAt(main, 1, 2, 3, "湘D45678"));
        ShowOverRunActivity over = OverrunDetailTest.openDetail(main, 1, 2, 3);
        tapRow(shown(main, OverRunRecordFragment.class).getView().findViewById(R.id.recyclerview), 1);
        over = launchNext(ShowOverRunActivity.class);
        assertEquals("转录案件 -", actions(OverrunAuditTest.base(over, "湘G78901")));
        over.finish();
        shown(main, OverRunRecordFragment.class).pop();
        // Tile 2 at status 4 offers only 转录案件, and tile 3's record shows no bar at all.
        assertEquals("转录案件 -", actionsAt(main, 2, 3, 4, "湘A11111"));
        assertEquals("none", actionsAt(main, 3, 0, 1, "湘H10001"));
    }

    @Test
    public void anOffsiteReviewThatPassesLeavesTheRecordToBeTold() {
        MainActivity main = login("admin", "Admin@123");
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 2, 1, 2);
        click(OverrunAuditTest.base(detail, "湘A22222"), R.id.btn_pass);
        // Passing needs a confirmation; after it the detail closes and tile 2 lists 湘A22222 at
        // status 3.
        confirm(detail);
        waitClosed(detail);
        OverrunAuditTest.assertListAt(main, 2, List.of("湘A22222 3"));
    }

    @Test
    public void aFirstAuditTheServerDoesNotAnswerLeavesTheChoiceOpen() {
        MainActivity main = login("admin", "Admin@123");
        ShowOverRunActivity detail = OverrunDetailTest.openDetail(main, 2, 0, 1);
        click(OverrunAuditTest.base(detail, "湘A11111"), R.id.btn_pass);
        SelectOptionPopup opinions = shown(detail, SelectOptionPopup.class);
        // The opinions are loaded before the backend address is changed.
        waitFor("the opinions", () -> withText(opinions.getView(), "车牌清晰，超限属实") != null);
        // no server answers any more
        System.setProperty("backend.url", "http://127.0.0.1:1");
        click(opinions.getView(), R.id.tv_confirm);
        settle();
        // After the request fails, the detail stays open and the same opinion popup is still
        // shown.
        assertFalse(detail.isFinishing());
        assertEquals(opinions, shown(detail, SelectOptionPopup.class));
    }
}
