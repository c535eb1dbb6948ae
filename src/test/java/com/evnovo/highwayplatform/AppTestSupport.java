package com.evnovo.highwayplatform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evnovo.highwayplatform.activies.AccountActivity;

import com.evnovo.highwayplatform.logic.startup.CommonStartup;
import com.evnovo.highwayplatform.logic.startup.FactoryStartup;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend replacement for a test class and points the app at it; drives the app as a user would.
 */
public abstract class AppTestSupport {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        serveFromSeed();
        // Anything not meant for this machine goes to a closed local port instead of leaving it.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return List.of(local ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Starts a backend holding only the seed and points the app at it. */
    protected static void serveFromSeed() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.baseUrl());
    }

    /** Runs the step against the backend started again: it knows no token the app holds and answers 401. */
    protected static void withRestartedBackend(Runnable step) throws IOException {
        BackendServer restarted = BackendServer.start(0);
        System.setProperty("backend.url", restarted.baseUrl());
        try {
            step.run();
        } finally {
            System.setProperty("backend.url", server.baseUrl());
            restarted.stop();
        }
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Each test gets a fresh application: the app's own startups run as LaunchActivity runs them after consent
     * (OkGo on Network's client, the account loaded from the fresh preferences, LitePal, prefs).
     */
    @Before
    public void startApp() {
        App app = (App) RuntimeEnvironment.getApplication();
        new FactoryStartup().create(app);
        new CommonStartup().create(app);
    }

    /**
     * Robolectric's clock starts again at every test, but the double-tap guards keep the time of the last test's tap
     * (and ButterKnife's click debouncer may wait for a re-enable post that died with its looper): each test starts
     * as a fresh process would, with no tap behind it.
     */
    /** A request still out when a test ends is dropped, so its answer can't reach the next test's screens. */
    @After
    public void cancelRequests() {
        com.lzy.okgo.OkGo.getInstance().cancelAll();
    }

    @Before
    public void resetTapGuards() throws Exception {
        setStatic(com.evnovo.dc.utils.TimeUtils.class, "lastClickTime", -1L);
        setStatic(com.evnovo.dc.utils.VersionUtils.class, "lastClickTime", -1L);
        setStatic(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** Screens an earlier test left started stay subscribed to the default EventBus; each test gets a fresh one. */
    @Before
    public void freshEventBus() throws Exception {
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** No request to this path (its end) is still waiting for its answer to be handled (answers can come out of order). */
    public static boolean answered(String path) {
        return com.lzy.okgo.OkGo.getInstance().getPendingCalls().stream()
                .noneMatch(c -> !c.isCanceled() && c.request().url().encodedPath().endsWith(path));
    }

    /** The next activity the app started, launched the way Android would. */
    public static <T extends Activity> T launchNext(Class<T> type) {
        App app = (App) RuntimeEnvironment.getApplication();
        waitFor(type.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView under view with exactly this text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets two seconds pass, as between a person's taps, so the guards against double taps let the next one through. */
    public static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** The popup of this class once it shows on top (XPopup lays its popups over the content view). */
    public static <T extends View> T shownOnTop(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        waitFor(type.getSimpleName(), () -> type.isInstance(content.getChildAt(content.getChildCount() - 1)));
        return type.cast(content.getChildAt(content.getChildCount() - 1));
    }

    /** Taps the opener, types the time into the time picker it shows and confirms it. */
    public static void pickTime(Activity activity, View opener, String time) {
        later();
        opener.performClick();
        View picker = shownOnTop(activity, com.lxj.xpopupext.popup.TimePickerPopup.class);
        waitFor("the picker's buttons", () -> findText(picker, "确定") != null);
        View confirm = findText(picker, "确定");
        ((EditText) ((ViewGroup) confirm.getParent().getParent()).getChildAt(1)).setText(time);
        confirm.performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        waitFor("the picker to close", () -> content.getChildAt(content.getChildCount() - 1) != picker);
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen and returns the main screen it opens. */
    public static MainActivity login(String account, String password) {
        return login(Robolectric.buildActivity(AccountActivity.class).setup().get(), account, password);
    }

    /** Logs in on this login screen and returns the main screen it opens. */
    public static MainActivity login(AccountActivity login, String account, String password) {
        View root = login.getWindow().getDecorView();
        type(root, R.id.edit_phones, account);
        type(root, R.id.edit_passwords, password);
        root.findViewById(R.id.btn_submit).performClick();
        return launchNext(MainActivity.class);
    }
}
