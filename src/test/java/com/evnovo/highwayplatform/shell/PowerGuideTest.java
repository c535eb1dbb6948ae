/*
 * Opens the keep-alive guide from the Me tab and follows each of its buttons and list rows to the
 * activity they start. The battery and overlay buttons start the matching system settings screens
 * for this package until the shadows report both as granted. After that, each button shows a toast
 * and starts nothing. The background button opens the app's details screen, or, on a HUAWEI build
 * with that maker's manager installed, the manager's launcher activity. Each of the five maker
 * rows opens a detail page that loads a bundled HTML guide.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.UserPowerGuideActivity;
import com.evnovo.highwayplatform.activies.WebViewDetailActivity;
import com.evnovo.highwayplatform.frags.main.MainMeFragment;
import com.ycbjie.webviewlib.view.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * On the Me tab: the keep-alive guide opens the system's settings and each phone maker's guide page.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerGuideTest extends ShellSupport {

    /**
     * Must equal the application's package name, because the settings intents carry a package URI
     * built from it.
     */
    private static final String PKG = "com.evnovo.highwayplatform";

    /**
     * Logs in fresh as the admin and confirms by the toolbar title that the guide screen, not
     * another screen, was reached.
     */
    private static UserPowerGuideActivity openGuide() {
        MainMeFragment me = tab(login("admin", "Admin@123"), 2, MainMeFragment.class);
        me.getView().findViewById(R.id.ll_Message).performClick();
        UserPowerGuideActivity guide = launchNext(UserPowerGuideActivity.class);
        assertEquals("权限设置", ((Toolbar) guide.findViewById(R.id.toolbar)).getTitle().toString());
        return guide;
    }

    /**
     * Peeking leaves the intent queued, while getNextStartedActivity removes it, so consecutive
     * calls return successive starts in order.
     */
    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("an activity started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theSettingsButtonsOpenTheSystemsScreensUntilTheyAreSet() {
        UserPowerGuideActivity guide = openGuide();
        Application app = RuntimeEnvironment.getApplication();

        guide.findViewById(R.id.btn_set_battery).performClick();
        Intent battery = next();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery request uses the opaque form package:<name> as its data.
        assertEquals(Uri.parse("package:" + PKG), battery.getData());

        guide.findViewById(R.id.btn_set_float).performClick();
        Intent overlay = next();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals(Uri.parse("package:" + PKG), overlay.getData());
        // The overlay screen is started for a result, so its request code is read from the guide
        // activity's own record of the start.
        assertEquals(UserPowerGuideActivity.REQUEST_FLOAT_VIDEO, shadowOf(guide).getNextStartedActivityForResult().requestCode);

        // From here the shadows report both settings as already on, which is what switches the
        // buttons from opening settings to showing a toast.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(PKG, true);
        ShadowSettings.setCanDrawOverlays(true);
        guide.findViewById(R.id.btn_set_battery).performClick();
        waitForToast("已开启");
        // Both buttons show the same text, so without clearing it the second wait would pass at
        // once on the first toast.
        ShadowToast.reset();
        guide.findViewById(R.id.btn_set_float).performClick();
        waitForToast("已开启");
        // Confirms that neither button started an activity once both settings were on.
        assertNull("nothing left to set", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backgroundRunningOpensTheMakersManagerOrTheAppsDetails() {
        UserPowerGuideActivity guide = openGuide();
        guide.findViewById(R.id.btn_set_background).performClick();
        Intent details = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details intent's data is built with fromParts, so the expected value is built the
        // same way.
        assertEquals(Uri.fromParts("package", PKG, null), details.getData());

        // on a Huawei phone with its phone manager installed, the manager opens
        ShadowBuild.setManufacturer("HUAWEI");
        // Registering the package, the activity and a MAIN/LAUNCHER filter is what lets a package
        // manager lookup resolve the maker's manager.
        ComponentName manager = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageInfo info = new PackageInfo();
        info.packageName = manager.getPackageName();
        shadowOf(guide.getPackageManager()).installPackage(info);
        shadowOf(guide.getPackageManager()).addActivityIfNotPresent(manager);
        shadowOf(guide.getPackageManager()).addIntentFilterForActivity(manager, launcher);
        later();
        guide.findViewById(R.id.btn_set_background).performClick();
        // With the manager resolvable, the started intent targets that component instead of the
        // details screen.
        assertEquals(manager, next().getComponent());
    }

    @Test
    public void eachMakerOpensItsGuidePage() throws Exception {
        UserPowerGuideActivity guide = openGuide();
        RecyclerView makers = guide.findViewById(R.id.recyclerView);
        // The maker list is filled after the screen opens, so this waits until all five rows
        // exist.
        waitFor("the makers", () -> makers.getAdapter().getItemCount() == 5);
        // The three lists run in parallel by index, so their order must match the adapter's row
        // order.
        List<String> names = List.of("华为", "小米", "oppo", "vivo", "三星");
        List<String> pages = List.of("huawei_cn", "mi_cn", "oppo_cn", "vivo_cn", "Samsung_cn");
        List<String> titles = List.of("华为手机设置步骤", "小米手机设置步骤", "OPPO手机设置步骤", "vivo手机设置步骤", "三星手机设置步骤");
        for (int i = 0; i < 5; i++) {
            android.view.View row = row(makers, i);
            assertEquals(names.get(i), text(row, R.id.tv_name));
            row.performClick();
            WebViewDetailActivity page = launchNext(WebViewDetailActivity.class);
            assertEquals("具体步骤", text(page.getWindow().getDecorView(), R.id.txt_title));
            String url = "file:///android_asset/guide/html/" + pages.get(i) + ".html";
            X5WebView web = page.findViewById(R.id.webView);
            // The X5WebView's inner view is an Android WebView here, which is what lets the shadow
            // report the last URL it loaded.
            assertEquals(url, shadowOf((WebView) web.getView()).getLastLoadedUrl());
            // Also opens the same asset directly to prove the file is bundled and carries the
            // maker's heading; try-with-resources closes the stream.
            try (InputStream in = page.getAssets().open("guide/html/" + pages.get(i) + ".html")) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(titles.get(i)));
            }
            // Closes the page so the next row is tapped on the guide and the next start is that
            // row's page.
            page.finish();
        }
    }
}
