/*
 * Scans QR codes from a picked image and from camera preview frames, and checks where each result
 * leads. The image helper renders a ZXing QR code into a PNG in the cache directory. The frame
 * helper writes the same kind of code into the luminance plane of an NV21 buffer. The scanPicked
 * helper opens the scanner, then the gallery, and delivers a pick by calling the selector's result
 * listener directly. A URL result opens SimpleWebActivity and closes the scanner. An image with no
 * code shows a toast and leaves the scanner open, while plain text closes the scanner and starts
 * nothing. The camera case denies CAMERA, answers the request, and feeds a blank frame and then a
 * coded frame to the preview callback.
 */
package com.evnovo.highwayplatform.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.SimpleWebActivity;
import com.evnovo.highwayplatform.frags.overrun.SimpleScannerFragment;
import com.evnovo.highwayplatform.widget.CustomScanView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ycbjie.webviewlib.view.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The home header's scan button, a QR code read from a picked image or the camera's preview (CAMERA asked for
 * when the scanner opens), its URL opened in SimpleWebActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends ShellSupport {

    /** A PNG holding a QR code of text, or a blank image when text is null. */
    private static String image(String name, String text) throws Exception {
        // The image is 300×300, the same size as the matrix below, so each pixel maps one to one
        // onto a matrix cell.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // A null matrix leaves every pixel white, giving an image with nothing to decode.
        BitMatrix matrix = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix != null && matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        // Each name gives its own file, so successive calls do not overwrite each other's images.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        // The absolute path becomes both the path and the real path of the picked media.
        return file.getAbsolutePath();
    }

    /** A camera preview frame (NV21) showing a QR code of text in its top left corner, or nothing when text is null. */
    private static byte[] frame(int width, int height, String text) throws Exception {
        // The code uses the shorter side so it fits in the top left corner; for example, a 640×480
        // frame gets a 480×480 code and a plain strip 160 pixels wide.
        int side = Math.min(width, height);
        BitMatrix matrix = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full-size Y plane followed by interleaved chroma at a quarter resolution,
        // so it needs 1.5 bytes per pixel; 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // The value 128 leaves the chroma bytes neutral, and the loop below overwrites only the Y
        // plane.
        java.util.Arrays.fill(data, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the code's square stay light, as does every pixel when there is
                // no code.
                boolean dark = matrix != null && x < side && y < side && matrix.get(x, y);
                // Only luminance is written, at row-major index y*width+x, with dark modules as 0
                // and light ones as 255.
                data[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }

    /** Taps the header's scan button, then 相册, and picks the image at path in the gallery. */
    private static SimpleScannerFragment scanPicked(MainActivity main, String path) {
        // The scan button in the home header opens the scanner fragment on the main activity's
        // stack.
        main.findViewById(R.id.ll_scanner).performClick();
        SimpleScannerFragment scanner = started(main, SimpleScannerFragment.class);
        assertEquals("扫一扫", text(scanner.getView(), R.id.vTitle));
        later();
        // The right-hand text of the scanner's title bar opens the gallery picker.
        scanner.getView().findViewById(R.id.vRightTextView).performClick();
        // The gallery counts as open once the selector has registered its result listener.
        waitFor("the gallery", () -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        Application app = RuntimeEnvironment.getApplication();
        // Taking the picker's start off the queue here means later checks of the queue see only
        // starts that follow it.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        picked.setRealPath(path);
        ArrayList<LocalMedia> result = new ArrayList<>(List.of(picked));
        // Calling the listener directly stands in for the user choosing the image in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Clearing the listener makes the next scanPicked wait for a fresh registration rather
        // than pass on this old one.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener = null;
        // Runs the main-thread work that the result posted, so decoding and navigation have
        // happened before the helper returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return scanner;
    }

    @Test
    public void aScannedPermitUrlOpensInTheWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions are granted up front, so neither the scanner nor the gallery stops
        // to ask.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login("admin", "Admin@123");
        // The scanned URL points at the test server, so the web page opens a reachable address.
        String url = server.baseUrl() + "/permit/verify?no=XK2024001";

        scanPicked(main, image("permit", url));
        SimpleWebActivity web = launchNext(SimpleWebActivity.class);
        assertEquals("许可验真", ((Toolbar) web.findViewById(R.id.toolbar)).getTitle().toString());
        X5WebView webView = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf((WebView) webView.getView()).getLastLoadedUrl());
        // After a URL result the scanner fragment has been removed.
        assertNull("the scanner closed", main.getSupportFragmentManager().findFragmentByTag(SimpleScannerFragment.class.getName()));
    }

    @Test
    public void anImageWithoutACodeStaysOnTheScannerAndPlainTextOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = login("admin", "Admin@123");

        SimpleScannerFragment scanner = scanPicked(main, image("blank", null));
        // A blank image leaves the scanner resumed, so the user can try again.
        waitForToast("未扫描到内容");
        assertTrue(scanner.isResumed());
        scanner.getView().findViewById(R.id.vLeftImage).performClick();
        waitFor("the scanner to close", () -> !scanner.isAdded());

        scanPicked(main, image("plate", "湘A12345"));
        // Plain text closes the scanner just as a URL does.
        waitFor("the scanner to close", () -> main.getSupportFragmentManager().findFragmentByTag(SimpleScannerFragment.class.getName()) == null);
        // Text that is not a URL starts no activity.
        assertNull("only http(s) results open a page", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withACameraTheScannerAsksForItAndThePreviewIsScannedUntilAFrameHoldsACode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering one back-facing camera gives the scanner a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // CAMERA starts denied so that opening the scanner has to request it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = login("admin", "Admin@123");

        main.findViewById(R.id.ll_scanner).performClick();
        CustomScanView view = started(main, SimpleScannerFragment.class).getView().findViewById(R.id.zxingview);
        SurfaceView preview = (SurfaceView) view.getChildAt(0);
        // Robolectric creates no real surface, so the holder's callbacks are fired by hand to
        // start the scan view's setup.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());
        // The view's private camera field stays null while permission is missing.
        assertNull("no preview before CAMERA is granted", ReflectionHelpers.getField(view, "camera"));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The request went out through the system's permission activity.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded before the result is delivered, so a permission check made in the
        // handler passes.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once granted, the view opened the camera and started its preview.
        Camera camera = ReflectionHelpers.getField(view, "camera");
        assertTrue("the camera previews", shadowOf(camera).isPreviewing());

        Camera.Size size = camera.getParameters().getPreviewSize();
        // The blank frame decodes to nothing, so scanning continues and no page opens.
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, null));
        String url = server.baseUrl() + "/permit/verify?no=XK2024002";
        // Frames use the camera's preview size, so the decoder reads the buffer with the
        // dimensions it expects.
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, url));
        SimpleWebActivity web = launchNext(SimpleWebActivity.class);
        assertEquals(url, shadowOf((WebView) ((X5WebView) web.findViewById(R.id.webView)).getView()).getLastLoadedUrl());
        // Opening the result page releases the camera.
        assertTrue("the scanner let the camera go", shadowOf(camera).isReleased());
    }
}
