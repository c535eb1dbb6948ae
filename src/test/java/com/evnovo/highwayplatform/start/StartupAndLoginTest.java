/*
 * Drives the launch screen, the privacy consent dialog and the login screen as real activities
 * under Robolectric, and checks the dialogs, toasts, Account state and next started activity that
 * follow. Application-wide state carries from step to step within a test: a login made through the
 * inherited login helper is still in Account when the launch screen is built again, which then
 * goes straight to MainActivity. loginAs gives a fresh login screen for each attempt, so one test
 * can try several credentials in a row.
 */
package com.evnovo.highwayplatform.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.AppTestSupport;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AccountActivity;
import com.evnovo.highwayplatform.activies.LaunchActivity;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.widget.PrivacyPolicyDialog;
import com.evnovo.highwayplatform.factory.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The startup chain, privacy consent, login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupAndLoginTest extends AppTestSupport {

    /**
     * The cast throws ClassCastException if the test application is not an App.
     */
    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /**
     * setup() drives the activity through create, start and resume, so its startup logic has run
     * and any consent dialog is up before the caller looks.
     */
    private static LaunchActivity launch() {
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /**
     * Returns right after the click without waiting, so callers wait for the toast or the next
     * activity themselves.
     */
    private static View loginAs(String account, String password) {
        AccountActivity login = Robolectric.buildActivity(AccountActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.edit_phones, account);
        type(root, R.id.edit_passwords, password);
        root.findViewById(R.id.btn_submit).performClick();
        return root;
    }

    @Test
    public void startupChainRunsAfterConsentAndALoggedInUserSkipsLogin() {
        // Sets the first-run flag before launching; the chain counts as done once
        // App.costTimesLiveData holds a value.
        SharedPreferencesUtil.setFirst(app(), false);
        launch();
        waitFor("the startup chain", () -> App.costTimesLiveData.getValue() != null);
        launchNext(AccountActivity.class);

        login("admin", "Admin@123");
        // Clears the record of earlier dialogs, so a null latest dialog proves that this second
        // launch showed none.
        ShadowDialog.reset();
        launch();
        assertNull("consent is asked on the first run only", ShadowDialog.getLatestDialog());
        launchNext(MainActivity.class);
    }

    @Test
    public void decliningConsentAsksToConfirmThenCloses() {
        // Relies on the consent dialog being up right after setup; getLatestDialog would be null
        // and the click below would fail otherwise.
        LaunchActivity activity = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_user_no_agreement).performClick();
        View root = activity.getWindow().getDecorView();
        waitFor("the confirm popup", () -> findText(root, "不同意将无法使用本软件?") != null);
        // Declining alone does not close the screen; only the confirmation does.
        assertFalse(activity.isFinishing());
        findText(root, "确定").performClick();
        waitFor("the launch screen to close", activity::isFinishing);
        // Confirming finishes the launch screen without starting any other activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
        PrivacyPolicyDialog.dismiss(activity);
    }

    @Test
    public void loginSendsEncryptedCredentialsStoresTheUserAndPrefillsNextTime() {
        // Login follows the same chain as the inherited helper, and success is seen through
        // MainActivity being started.
        loginAs("admin", "Admin@123");
        launchNext(MainActivity.class);
        assertTrue(Account.isLogin());
        assertEquals("admin", Account.getAccount());
        assertEquals("示例省", Account.getAreaName());

        // A second login screen built after the successful login shows the stored account and
        // password already filled in.
        View again = Robolectric.buildActivity(AccountActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("admin", ((EditText) again.findViewById(R.id.edit_phones)).getText().toString());
        assertEquals("Admin@123", ((EditText) again.findViewById(R.id.edit_passwords)).getText().toString());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordsAndUsersWithoutRole() {
        // The empty password is refused before any answer arrives, so the toast is checked at once
        // with no wait.
        loginAs("admin", "");
        assertEquals(app().getString(R.string.data_account_login_invalid_parameter), ShadowToast.getTextOfLatestToast());

        loginAs("admin", "wrong");
        waitFor("the server's answer",      // not the empty fields' 账号或密码不能为空, which also names 密码
                () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The server accepts these credentials but the account has no role, so login is refused:
        // Account stays logged out and no activity starts.
        loginAs("norole", "Norole@123");
        waitFor("the no-role answer", () -> "该账号未分配角色".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Account.isLogin());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

}
