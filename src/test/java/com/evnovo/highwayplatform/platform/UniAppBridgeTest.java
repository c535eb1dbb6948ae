/*
 * Tests both directions of the uni-app mini-program bridge through DCUniMPSDK. In one direction,
 * clicking a home tile records an open call, which is read back as the app id and an
 * UniMPOpenConfiguration. In the other, send posts an event as if it came from the mini-program,
 * and nextStarted pops the activity intent that the event's handler started. Because nextStarted
 * removes each intent, the assertions walk through the starts in order, and a null means nothing
 * has started since the last pop. The helpers send and object are package-visible, so other tests
 * in this package can post events the same way.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.activies.LawContentActivity;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.widget.uniapp.MySplashView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

/**
 * Home tiles open the mini-program with the user, the server and the page; what the mini-program sends back
 * (interceptMap, record, phone, lawDetail) reaches the home screen's handlers and opens what they name; recognizeCar
 * is in InputAidsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppBridgeTest extends PlatformSupport {
    /**
     * The app id that the tiles are expected to open and that send posts every event under.
     */
    static final String APP = "__UNI__ED275DE";

    /** What the mini-program sends, delivered as the runtime delivers it (a JSON object is a Map). */
    static void send(String event, Object data, DCUniMPJSCallback callback) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the handlers' double-tap guard
        // The event is posted under APP, then the main looper is idled, so the handler's work,
        // such as starting an activity, has happened before the test reads the results.
        DCUniMPSDK.getInstance().postEventFromUniMP(APP, event, data, callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pairs consecutive arguments as key and value and keeps their order. Keys must be Strings,
     * and an odd count throws ArrayIndexOutOfBoundsException. For example, object("id", "I7",
     * "axis", 6) gives {id=I7, axis=6}, and the 6 stays an Integer, as a decoded JSON number
     * would.
     */
    static Map<String, Object> object(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * getNextStartedActivity removes what it returns, unlike the peek in PushTest.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeTilesOpenTheMiniProgramWithTheUserTheServerAndThePage() throws Exception {
        MainActivity main = home("admin", "Admin@123");
        // The 法律法规 tile opens the APP mini-program, and the configuration carries what it needs.
        clickTile(main, "法律法规");
        assertEquals(APP, DCUniMPSDK.getInstance().getLastOpenedAppId());
        UniMPOpenConfiguration config = DCUniMPSDK.getInstance().getLastOpenConfiguration();
        // The page goes both into config.path and into extraData's "path", together with the
        // server URL, the splash view class and a userInfo JSON string holding the logged-in
        // account and a non-empty access token.
        assertEquals("/pages/flfg/index", config.path);
        assertEquals("/pages/flfg/index", config.extraData.getString("path"));
        assertEquals("http://203.0.113.10:10090/", config.extraData.getString("serverUrl"));
        assertEquals(MySplashView.class, config.splashClass);
        JSONObject user = new JSONObject(config.extraData.getString("userInfo"));
        assertEquals("admin", user.getString("account"));
        assertTrue(user.getString("access_token").length() > 0);

        // A second tile opens the same app at its own page, so each tile maps to a different path.
        clickTile(main, "车辆黑名单");
        assertEquals("/pages/search/searchBlackList", DCUniMPSDK.getInstance().getLastOpenConfiguration().path);
    }

    @Test
    public void eventsOpenTheInterceptMapTheRecordTheDialerAndTheLaw() {
        // The officer is logged in; the record screen later shows this user's name, 执法员.
        home("officer", "Officer@123");
        // carNoColor is sent as a string and axis as an Integer. The handler still builds an
        // InspectionItemBean with axis 6 and opens the map type of InspectionControlActivity.
        send("interceptMap", object("id", "I7", "carNo", "湘A12345", "carNoColor", "1", "axis", 6, "overrunRate", 32.5), null);
        Intent map = nextStarted();
        assertEquals(InspectionControlActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(InspectionControlActivity.TYPE_CONTROL_MAP, map.getIntExtra("type", -1));
        InspectionItemBean car = (InspectionItemBean) map.getSerializableExtra("data");
        assertEquals("湘A12345", car.getCarNo());
        assertEquals(6, car.getAxis());

        send("record", object("id", "3", "interceptCarId", "IC003", "carNo", "湘B22222"), null);
        Intent record = nextStarted();
        assertEquals(InspectionControlActivity.TYPE_CONTROL_RECORD, record.getIntExtra("type", -1));
        // nextStarted hands back only the intent, so the activity is built from it to check what
        // the record screen shows.
        InspectionControlActivity report = Robolectric.buildActivity(InspectionControlActivity.class, record).setup().get();
        View shown = report.getWindow().getDecorView();
        // The screen fills in asynchronously, so the test waits for the car number first. The
        // weights it then checks were not in the event.
        waitFor("the intercept's report", () -> "湘B22222".equals(text(shown, R.id.tv_carNumber)));
        assertEquals("执法员", text(shown, R.id.tv_name));
        assertEquals("55.5", text(shown, R.id.edit_allWeight));
        assertEquals("6.5", text(shown, R.id.edit_overWeight));
        // Back on the record screen finishes the activity.
        report.onBackPressed();
        assertTrue(report.isFinishing());

        // A phone event carries a bare string, not a Map. It opens the dialer through ACTION_DIAL
        // with a tel: URI and does not place the call.
        send("phone", "13800000002", null);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        send("phone", " ", null);
        // A blank number starts nothing, so the next pop after the dial is null.
        assertNull("a blank number dials nothing", nextStarted());

        // lawDetail opens LawContentActivity with the title and id as extras. The content field is
        // not checked.
        send("lawDetail", object("id", "L3", "title", "公路安全保护条例", "content", "第一条"), null);
        Intent law = nextStarted();
        assertEquals(LawContentActivity.class.getName(), law.getComponent().getClassName());
        assertEquals("公路安全保护条例", law.getStringExtra(LawContentActivity.PARAM_TITLE));
        assertEquals("L3", law.getStringExtra(LawContentActivity.PARAM_ID));
    }
}
