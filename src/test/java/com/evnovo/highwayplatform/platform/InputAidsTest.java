/*
 * Drives three input aids on the list screens through their views: the plate keyboard on a search
 * field, plate recognition started by the mini-program bridge, and long-press voice input. The
 * keyboard is used by tapping its keys by their labels and reading the edited field. Recognition
 * starts the camera screen for a result, which the test builds and feeds back to the main screen;
 * with no recognition service reachable, only the error toast comes back. Voice input is checked
 * on both sides of the microphone permission.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.poptab.KeyboardPopupView;
import com.evnovo.highwayplatform.widget.SelfVoiceDialog;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * The input aids of the list screens: the plate keyboard typing into a search field (the permit query's),
 * plate OCR (the mini-program's recognizeCar: camera, then recognition, which answers through its error path here)
 * and voice input (the overrun list's; the speech engine answers through its error path here).
 */
@RunWith(RobolectricTestRunner.class)
public class InputAidsTest extends PlatformSupport {

    /**
     * Fails at once with the missing key's label, which tells more than a NullPointerException
     * from performClick.
     */
    private static void press(View keyboard, String... keys) {
        for (String k : keys) {
            View key = findText(keyboard, k);
            if (key == null) throw new AssertionError("no key " + k + " shown");
            key.performClick();
        }
    }

    @Test
    public void thePlateKeyboardTypesAPlateIntoTheField() {
        MainActivity main = home("officer", "Officer@123");
        clickTile(main, "超限许可查询");
        EditText field = main.findViewById(R.id.my_task_map_edit);
        // Tapping the field opens the keyboard popup, which is then found in the window's view
        // tree.
        field.performClick();
        KeyboardPopupView keyboard = find(main.getWindow().getDecorView(), KeyboardPopupView.class);
        assertTrue(keyboard.isShow());
        assertNull("the province page comes first", findText(keyboard, "A"));
        // Choosing a province switches the keyboard to its letters-and-digits page.
        press(keyboard, "湘");                       // then the letters page
        press(keyboard, "A", "1", "2", "3", "4", "5");
        assertEquals("湘A12345", field.getText().toString());
        press(keyboard, "6");
        // Eight characters is the limit: the 7 typed so far take the 6, and the following 7 is
        // ignored.
        assertEquals("a new-energy plate has eight characters", "湘A123456", field.getText().toString());
        press(keyboard, "7");
        assertEquals("no plate has more", "湘A123456", field.getText().toString());
        // Three deletions bring 湘A123456 down to 湘A123; adding 8 gives 湘A1238.
        press(keyboard, "删除", "删除", "删除", "8");
        assertEquals("湘A1238", field.getText().toString());

        // Finishing hides the keyboard whether or not the plate is whole; a short plate only adds
        // a toast.
        press(keyboard, "完成");                      // six characters: not a plate yet
        assertFalse(keyboard.isShow());
        assertEquals("请输入完整车牌号", latestToast());

        // Clears the earlier toast so that the check below sees only toasts from the second round.
        ShadowToast.reset();
        field.performClick();
        assertTrue(keyboard.isShow());
        // Adding 9 makes 湘A12389, seven characters, which is accepted without a toast.
        press(keyboard, "9", "完成");
        assertFalse(keyboard.isShow());
        assertEquals("湘A12389", field.getText().toString());
        assertFalse("a whole plate is searched", ShadowToast.showedToast("请输入完整车牌号"));
    }

    @Test
    public void plateRecognitionRunsOnTheCamerasPictureAndReportsTheServiceError() throws Exception {
        MainActivity main = home("admin", "Admin@123");
        DCUniMPJSCallback answer = new DCUniMPJSCallback();

        // no picture taken: the camera is cancelled and nothing is recognized
        UniAppBridgeTest.send("recognizeCar", null, answer);
        // The bridge starts the camera screen for a result under REQUEST_CAR_RECOGNIZE.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.REQUEST_CAR_RECOGNIZE, camera.requestCode);
        Activity cancelled = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        // With no picture at the save path, the camera screen finishes as cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled camera starts no recognition, so there is no toast.
        assertNull(latestToast());

        // a picture: recognition runs on it and its error is shown; the mini-program gets no plate
        File picture = FileUtil.getSaveFile(main);
        // A small file at the save path makes the camera screen finish with RESULT_OK.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        UniAppBridgeTest.send("recognizeCar", null, answer);
        camera = shadowOf(main).getNextStartedActivityForResult();
        Activity taken = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(taken).getResultCode());
        // The camera screen's own result intent is passed back to the main screen, as the system
        // would pass it.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(taken).getResultIntent());
        // Recognition answers asynchronously, so the test waits for the toast to appear.
        waitFor("the recognition's answer", () -> latestToast() != null);
        assertEquals("no OCR service on this host: license plate not recognized", latestToast());
        // The mini-program's callback gets no answer when recognition fails.
        assertTrue(answer.getAnswers().isEmpty());
    }

    @Test
    public void voiceInputAsksForTheMicrophoneAndEndsInTheEnginesErrorPath() {
        MainActivity main = home("admin", "Admin@123");
        clickTile(main, "公路超限检测");
        VoiceRecognizeView voice = main.findViewById(R.id.voiceRecognizeView);
        View button = voice.findViewById(R.id.btn_identify);

        // refused: no dictation starts
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission denied, the long press starts nothing and shows no toast.
        button.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestToast());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        button.performLongClick();
        // Once granted, dictation starts and says so in a toast at once.
        assertEquals(main.getString(R.string.text_begin), latestToast());
        // Gives the engine one second to answer; it ends in its error path without speech, so the
        // field stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse("no speech began, so the listening dialog never showed",
                dialog instanceof SelfVoiceDialog && dialog.isShowing());
        assertEquals("", ((EditText) main.findViewById(R.id.edit_search)).getText().toString());
    }
}
