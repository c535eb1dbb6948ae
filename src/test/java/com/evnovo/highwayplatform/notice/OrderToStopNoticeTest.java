/*
 * Exercises the order-to-stop notice against the seeded backend, which the support class restores
 * before each test. The notice list is pushed onto the main menu's stack. A new notice is filled
 * in through typed fields and pickers and then submitted. The printed copies are read back from a
 * temporary file named by the printer.out system property. The first test checks a notice with
 * plate and signature that prints twice and is found again by search; the second checks the
 * printout once the plate and signature are taken off; the third walks the save's refusals field
 * by field and checks that nothing was printed.
 */
package com.evnovo.highwayplatform.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewInFormActivity;
import com.evnovo.highwayplatform.frags.letters.InFormListFragment;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order-to-stop notice. Nothing in the app opens InFormListFragment: it is started on the main stack. A new
 * notice is filled in (the ID-card reader finds no device), submitted, printed twice with the signature, and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderToStopNoticeTest extends NoticeTestSupport {
    /**
     * Holds each test's printer output file, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts the notice list as a sibling of the main menu fragment, which is found by its
     * class-name tag. This needs home to have waited for the menu first; otherwise the lookup
     * returns null and the call on it throws.
     */
    static View openList(MainActivity main) {
        ((MainMenuFragment) main.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()))
                .startBrotherFragment(InFormListFragment.newInstance());
        // Answers the list's root view only once shown finds the fragment resumed, visible and
        // with a view.
        return shown(main, InFormListFragment.class).getView();
    }

    @Test
    public void aNoticeIsStoredPrintedTwiceWithTheSignatureAndShownAgain() throws Exception {
        // Printing must go to this file, so the property is set before any screen that could print
        // is opened.
        File printed = tmp.newFile("printer-out.txt");
        System.setProperty("printer.out", printed.getPath());
        View list = openList(home("admin", "Admin@123"));
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Waits until the seeded list holds exactly two notices before reading the header and the
        // first row.
        rows(rows, 2);
        assertEquals("责令通知书", text(list, R.id.tv_status));
        assertEquals("路段：S206 南段", rowText(rows, 0, R.id.tv_road));
        // The app's guards drop a second tap within a second, so the clock moves two seconds
        // before each tap that opens a screen or submits.
        later();
        list.findViewById(R.id.iv_add).performClick();
        AddNewInFormActivity add = launchNext(AddNewInFormActivity.class);
        click(add, R.id.btn_read);                                  // no reader here: the reader's own message
        // The reader library shows its own custom-view toast, so its text is read through
        // readerToast. The name field stays enabled, so it can be typed by hand.
        assertEquals("身份证读取失败", readerToast());
        assertTrue(add.findViewById(R.id.tv_name).isEnabled());
        type(add, R.id.tv_name, "孙七");
        type(add, R.id.tv_partyAddress, "示例市南街7号");
        type(add, R.id.edit_partyPhone, "13700000007");
        // The plate is typed in lower case, and the printout and the detail below expect it
        // upper-cased.
        type(add, R.id.edit_carNumber, "湘b88888");
        pick(add, R.id.iv_addNewRoad, "S206 南段");
        pick(add, R.id.iv_addBehavior, "擅自占用公路");
        // Picking the behaviour fills the second law field from the chosen item, and this is
        // checked right after the pick.
        assertEquals("《公路法》第七十六条", text(add, R.id.edit_law2));
        pick(add, R.id.iv_addNewAddress, "示例市南不停车检测点");
        pick(add, R.id.tv_enforce1, "管理员");
        pick(add, R.id.tv_enforce2, "执法员");
        // sign draws one stroke on a 600x300 pad and saves it. The signature view turning visible
        // shows the upload is done, and the printout later carries a 600x300 bitmap.
        sign(add, R.id.tv_party);
        waitFor("the signature", () -> add.findViewById(R.id.iv_sign3).getVisibility() == View.VISIBLE);
        later();
        click(add, R.id.btn_Submit);
        // The add screen finishing is taken as the end of both print jobs, so the file is read
        // only after it.
        waitFor("two copies to print", add::isFinishing);

        // Each job ends with the marker and a newline, and the split keeps the trailing empty
        // piece because of the -1 limit. Two jobs therefore give three pieces: two identical
        // copies and an empty last piece.
        String[] copies = new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8).split("\\[END OF JOB]\n", -1);
        assertEquals(3, copies.length);
        assertEquals(copies[0], copies[1]);
        assertEquals("", copies[2]);
        // The expected code is the current four-digit year followed by sequence 5 padded to four
        // digits. For a year YYYY that gives YYYY0005.
        String docCode = String.format("%tY%04d", new java.util.Date(), 5);
        assertTrue(copies[0], copies[0].contains(" 责令停止违法行为通知书 \n" + docCode + "\n当事人/单位：孙七\n"));
        // The plate appears upper-cased in parentheses, and the default direction sits between the
        // road and the behaviour.
        assertTrue(copies[0], copies[0].contains("    经查，你(湘B88888)在S206 南段左侧擅自占用公路的行为，违反《公路法》第四十四条之规定。"));
        assertTrue(copies[0], copies[0].contains("当事人签收：\n[BITMAP 600x300, "));

        // A search by the party's name narrows the list to the new notice alone, whose title must
        // be the code computed above.
        search(list, "孙七");
        rows(rows, 1);
        assertEquals(docCode, rowText(rows, 0, R.id.tv_title));
        later();
        row(rows, 0).performClick();
        // Opening the row reuses the add activity in a read-only form: fields are disabled, the
        // button bar is gone and the saved signature is shown. The unit field is filled without
        // being typed in this test.
        AddNewInFormActivity detail = launchNext(AddNewInFormActivity.class);
        waitFor("the detail", () -> "孙七".equals(text(detail, R.id.tv_name)));
        assertEquals("湘B88888", text(detail, R.id.edit_carNumber));
        assertEquals("示例县治超站", text(detail, R.id.tv_unit2));
        assertFalse(detail.findViewById(R.id.tv_line).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_sign3).getVisibility());
    }

    /** Fills in every field the save checks, through the pickers, with no plate and no signature. */
    private static AddNewInFormActivity filledIn(View list) {
        // The wait before tapping add keeps the guard from dropping the tap.
        later();
        list.findViewById(R.id.iv_add).performClick();
        AddNewInFormActivity add = launchNext(AddNewInFormActivity.class);
        // No plate and no signature are set here, so each test decides those itself.
        type(add, R.id.tv_name, "周八");
        type(add, R.id.tv_partyAddress, "示例市西路2号");
        type(add, R.id.edit_partyPhone, "13700000008");
        pick(add, R.id.iv_addNewRoad, "G107 示例段");
        pick(add, R.id.iv_addBehavior, "在公路用地范围内堆放物品");
        pick(add, R.id.iv_addNewAddress, "示例市北超限检测站");
        pick(add, R.id.tv_enforce1, "执法员");
        pick(add, R.id.tv_enforce2, "管理员");
        return add;
    }

    /**
     * Checks the slip once a typed plate and a saved signature have both been removed before the
     * save.
     */
    @Test
    public void withoutPlateOrSignatureTheSlipTellsTheFactsWithoutThemAndIsDatedFromTheNotice() throws Exception {
        File printed = tmp.newFile("printer-out.txt");
        System.setProperty("printer.out", printed.getPath());
        AddNewInFormActivity add = filledIn(openList(home("admin", "Admin@123")));
        // The direction holds a default without any pick, and the printed sentence below relies on
        // it.
        assertEquals("左侧", text(add, R.id.tv_direction));
        type(add, R.id.edit_carNumber, "湘b88888");                       // a plate typed, then taken off after a refused save
        // Clearing the road line makes the save refuse with the road message, and the form stays
        // open for the corrections that follow.
        type(add, R.id.tv_line, "");
        submitSays(add, "请输入路段");
        // With the plate emptied, the printed sentence must carry no parenthesised plate.
        type(add, R.id.edit_carNumber, "");
        type(add, R.id.tv_line, "G107 示例段");
        sign(add, R.id.tv_party);                                          // signed, then the signature deleted
        waitFor("the signature", () -> add.findViewById(R.id.iv_sign3).getVisibility() == View.VISIBLE);
        ((android.view.ViewGroup) add.findViewById(R.id.iv_sign3)).getChildAt(1).performClick();
        // The delete control is reached as the second child of the signature container. Once it
        // has been clicked, the slip must print no bitmap.
        later();
        click(add, R.id.btn_Submit);
        waitFor("two copies to print", add::isFinishing);
        String all = new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8);
        // Markers are counted as the number of pieces minus one, so two jobs give three pieces and
        // a count of 2.
        assertEquals(2, all.split("\\[END OF JOB]", -1).length - 1);
        assertTrue(all, all.contains("    经查，你在G107 示例段左侧在公路用地范围内堆放物品的行为，违反《公路法》第四十六条之规定。"));
        // With no signature, the signatory line is followed directly by a date line with today's
        // date in yyyy-MM-dd.
        assertTrue(all, all.contains("当事人签收：\n日期：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        assertFalse(all.contains("[BITMAP"));
    }

    /**
     * Walks the save's checks in order, one refusal at a time, on a form filled in without any
     * picker.
     */
    @Test
    public void aMissingFieldStopsTheSaveWithItsMessageAndNothingIsStoredOrPrinted() throws Exception {
        File printed = tmp.newFile("printer-out.txt");
        System.setProperty("printer.out", printed.getPath());
        View list = openList(home("admin", "Admin@123"));
        later();
        list.findViewById(R.id.iv_add).performClick();
        AddNewInFormActivity add = launchNext(AddNewInFormActivity.class);
        // submitSays resets the recorded toasts first, so each expected message must be shown anew
        // by that submit. The order is party, road, law, handling unit, then the first officer.
        submitSays(add, "请填写当事人/单位");
        type(add, R.id.tv_name, "周八");
        type(add, R.id.tv_partyAddress, "示例市西路2号");
        type(add, R.id.edit_partyPhone, "13700000008");
        submitSays(add, "请输入路段");
        type(add, R.id.tv_line, "G107 示例段");                      // typed by hand: no picker needed
        type(add, R.id.tv_illegalBehavior, "擅自占用公路");
        // Filling only the road and the behaviour still leaves the law field missing.
        submitSays(add, "请填写法律条例");
        type(add, R.id.edit_law, "《公路法》第四十四条");
        type(add, R.id.edit_law2, "《公路法》第七十六条");
        type(add, R.id.tv_unit, "示例市北超限检测站");
        // The place is typed, but the handling unit is still empty, so the save refuses again.
        submitSays(add, "请填写处理单位");
        assertEquals("示例市北超限检测站", text(add, R.id.tv_adress));   // the deal address follows the place typed
        type(add, R.id.tv_unit2, "示例市治超站");
        type(add, R.id.tv_phone, "0731-80000011");
        // Every typed field is now filled, and the save stops at the first officer, which can only
        // be picked.
        submitSays(add, "请选择执法人员1");
        // The last refusal leaves the screen open, and the file the rule created empty still has
        // zero bytes.
        assertFalse(add.isFinishing());
        assertEquals(0, printed.length());
    }
}
