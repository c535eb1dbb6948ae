/*
 * Checks how the app handles a crash through CustomActivityOnCrash, with ShadowCrashedProcess
 * counting each time the process would end. The test installs the handler, logs in and feeds an
 * exception straight to the default uncaught-exception handler. It expects the main screen to
 * close, one process end and ErrorActivity to start. On that screen, 复制 confirms and puts the
 * stack trace on the clipboard. 重启 finishes the screen, starts LaunchActivity in a cleared task
 * and ends the process a second time.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ErrorActivity;
import com.evnovo.highwayplatform.activies.LaunchActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * CommonStartup's CustomActivityOnCrash set-up: an uncaught exception opens ErrorActivity, which copies the
 * error details and restarts the app at LaunchActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCrashedProcess.class)
public class CrashScreenTest extends ShellSupport {

    @Test
    public void aCrashOpensTheCrashScreenWhichCopiesTheDetailsAndRestarts() {
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertEquals(ErrorActivity.class, config.getErrorActivityClass());
        assertEquals(LaunchActivity.class, config.getRestartActivityClass());

        Application app = RuntimeEnvironment.getApplication();
        // The JVM's own handler is kept and restored in finally, so the library's handler does not
        // outlive this test.
        Thread.UncaughtExceptionHandler jvm = Thread.getDefaultUncaughtExceptionHandler();
        // The counter is static and shared, so it is reset before this test counts ends.
        ShadowCrashedProcess.ends = 0;
        MainActivity main;
        try {
            // on a phone the library's init provider installs the handler when the process starts
            CustomActivityOnCrash.install(app);
            main = login("admin", "Admin@123");
            // The handler is called directly on the test thread. Nothing is thrown, so the test
            // goes on to the checks.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("称重数据解析失败"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(jvm);
        }
        assertTrue("the screen that crashed closes", main.isFinishing());
        assertEquals("the crashed process ends", 1, ShadowCrashedProcess.ends);

        ErrorActivity error = launchNext(ErrorActivity.class);
        View root = error.getWindow().getDecorView();
        assertEquals("出错了", text(root, R.id.txt_title));
        root.findViewById(R.id.errorSendError).performClick();
        // The send button asks for confirmation first, and the clipboard is written only after 确定.
        waitFor("the confirm popup", () -> findText(root, "复制异常信息去上报?") != null);
        findText(root, "确定").performClick();
        waitForToast("已复制错误日志");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied log holds the exception's class and message as a stack trace prints them.
        assertTrue(copied, copied.contains("java.lang.IllegalStateException: 称重数据解析失败"));

        later();
        root.findViewById(R.id.errorRestart).performClick();
        assertTrue(error.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK means the restarted LaunchActivity does not sit on top of old screens.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The first end came from the crash and the second from the restart.
        assertEquals("the restart ends the old process", 2, ShadowCrashedProcess.ends);
    }
}
