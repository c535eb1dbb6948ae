/*
 * Changes the officer's password from the Me tab and proves the change took effect. The password
 * row opens a child dialog fragment tagged "dialog", whose form is checked in steps. A new
 * password with the confirmation still empty gets one toast, a mismatched confirmation gets
 * another, and the main screen stays open. A matching pair finishes the main activity and removes
 * the dialog. A relaunch then refuses the old password and accepts the new one.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AccountActivity;
import com.evnovo.highwayplatform.frags.dialog.RevisePasswordFragment;
import com.evnovo.highwayplatform.frags.main.MainMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * On the Me tab: a new password is checked, stored, and the next launch asks to log in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends ShellSupport {

    @Test
    public void aNewPasswordIsCheckedStoredAndNeededForTheNextLogin() {
        MainActivity main = login("officer", "Officer@123");
        MainMeFragment me = tab(main, 2, MainMeFragment.class);
        assertEquals("执法员", text(me.getView(), R.id.tv_userName));
        me.getView().findViewById(R.id.ll_userPassWord).performClick();
        // The dialog is added asynchronously, so this waits for both the fragment and its view
        // before the form fields are looked up.
        waitFor("the password dialog", () -> me.getChildFragmentManager().findFragmentByTag("dialog") != null
                && me.getChildFragmentManager().findFragmentByTag("dialog").getView() != null);
        RevisePasswordFragment dialog = (RevisePasswordFragment) me.getChildFragmentManager().findFragmentByTag("dialog");
        View form = dialog.getView();

        type(form, R.id.edit_newPassWord, "Officer@456");
        form.findViewById(R.id.btn_save).performClick();
        // At this point the confirmation field is still empty, so that check fires before the two
        // values are compared.
        waitForToast("新密码不能为空");
        // This value differs from the new password by two swapped digits, which is enough to trip
        // the mismatch check.
        type(form, R.id.edit_newPassWordEnter, "Officer@465");
        form.findViewById(R.id.btn_save).performClick();
        waitForToast("两次输入不一致");
        // A refused save leaves the main screen running.
        assertFalse(main.isFinishing());

        type(form, R.id.edit_newPassWordEnter, "Officer@456");
        form.findViewById(R.id.btn_save).performClick();
        waitForToast("修改成功");
        // A successful change finishes the main activity, so the next launch has to log in again.
        waitFor("every screen to close", main::isFinishing);
        assertFalse(dialog.isAdded());

        AccountActivity again = relaunch();
        View root = again.getWindow().getDecorView();
        type(root, R.id.edit_phones, "officer");
        type(root, R.id.edit_passwords, "Officer@123");
        root.findViewById(R.id.btn_submit).performClick();
        // Matches with contains, so extra words around the refusal text still pass.
        waitFor("the old password refused", () -> ShadowToast.getTextOfLatestToast().contains("密码错误"));
        login(again, "officer", "Officer@456");
    }
}
