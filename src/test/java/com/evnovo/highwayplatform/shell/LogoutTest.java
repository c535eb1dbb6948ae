/*
 * Checks the app's ways of ending a session. Logging out from the 我的 tab finishes the main screen
 * and any screen opened from it. A request that the server answers with 401 does the same after a
 * toast. In each case a relaunch then needs a fresh login. Factory.decodeRspCode is also called
 * with one code at a time, and the latest toast and the toast count show what each code does.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.UserPowerGuideActivity;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.main.MainMeFragment;
import com.evnovo.highwayplatform.frags.main.MessageFragment;
import com.evnovo.highwayplatform.model.bean.RspModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging out closes every screen and the next launch asks to log in again; a 401 answer does too, after its
 * toast; the other answer codes' toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ShellSupport {

    @Test
    public void loggingOutClosesEveryScreenAndTheNextLaunchAsksToLogIn() {
        MainActivity main = login("admin", "Admin@123");
        MainMeFragment me = tab(main, 2, MainMeFragment.class);
        me.getView().findViewById(R.id.ll_Message).performClick();
        // A second screen is opened first, so the logout can be seen closing more than the main
        // screen.
        UserPowerGuideActivity guide = launchNext(UserPowerGuideActivity.class);

        me.getView().findViewById(R.id.ll_exitAccount).performClick();
        assertTrue(main.isFinishing());
        assertTrue(guide.isFinishing());
        // relaunch starts the app again, and login must go through the login screen once more.
        login(relaunch(), "admin", "Admin@123");
    }

    @Test
    public void aRequestWithAnExpiredTokenClosesEveryScreenAndAsksToLogInAgain() throws Exception {
        MainActivity main = login("admin", "Admin@123");
        MessageFragment inbox = tab(main, 1, MessageFragment.class);
        // The inbox must have loaded more than one item before the token is made stale, so the
        // later refresh is a real request.
        waitFor("the inbox", () -> inbox.getView().findViewById(R.id.mRecyclerView) != null
                && ((androidx.recyclerview.widget.RecyclerView) inbox.getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 1);
        assertFalse(main.isFinishing());

        // the server starts again: it knows no token the app holds
        withRestartedBackend(() -> {
            // The refresh sends the old token, the restarted server rejects it, and the app shows
            // the re-login toast and finishes.
            inbox.onRefresh();
            waitForToast("签名失效，请重新登录");
            assertTrue(main.isFinishing());
        });
        login(relaunch(), "admin", "Admin@123");
    }

    @Test
    public void eachAnswerCodeHasItsToast() {
        MainActivity main = login("admin", "Admin@123");
        // Code 400 shows the server's own message, 404 shows 网络异常, and an unmapped code such as
        // 418 shows 未知失败.
        Factory.decodeRspCode(new RspModel<>("车牌号格式不正确", 400));
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());
        Factory.decodeRspCode(new RspModel<>("no such path", 404));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        Factory.decodeRspCode(new RspModel<>("teapot", 418));
        assertEquals("未知失败", ShadowToast.getTextOfLatestToast());
        // The count is taken here, so the 200 and 500 calls can be shown to add nothing.
        int shown = ShadowToast.shownToastCount();
        Factory.decodeRspCode(new RspModel<>("ok", 200));
        Factory.decodeRspCode(new RspModel<>("server error", 500));
        assertEquals("200 and 500 stay silent", shown, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        Factory.decodeRspCode(new RspModel<>("not logged in", 401));
        assertEquals("签名失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The first 401 shows its toast and finishes the main screen.
        assertTrue(main.isFinishing());
        Factory.decodeRspCode(new RspModel<>("not logged in", 401));
        // Only the first 401 added a toast: the count is one above the earlier baseline.
        assertEquals("a second 401 at once is not told again", shown + 1, ShadowToast.shownToastCount());
    }
}
