/*
 * Wraps a SurfaceView for the back camera's preview and decodes frames with zxing one at a time.
 * Opening the camera needs both the spotting flag, set by startSpot, and a ready surface, so
 * whichever of startSpot and surfaceCreated comes second opens it; pause and surface loss both
 * close it. Each frame is requested through a one-shot callback, decoded on a single background
 * thread and judged back on the main thread. There a missing result requests the next frame, and a
 * found result stops asking until startSpot is called again.
 */
package com.evnovo.highwayplatform.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.evnovo.highwayplatform.listener.OnScanResultCallback;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫码视图：on a device with a camera (and CAMERA granted) it shows the back camera's preview while its lifecycle
 * owner is resumed and decodes preview frames with zxing until one holds a code; without a camera it stays a plain
 * view. toParse decodes an image file. Decoded text goes to OnScanResultCallback.resultBack; an image without a code
 * hands on "".
 */
public class CustomScanView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Longest side, in pixels, that a picked image is shrunk to by powers of two before decoding.
     */
    private static final int MAX_IMAGE_SIDE = 1600;

    private SurfaceView surfaceView;
    private Camera camera;
    private int previewWidth, previewHeight;
    private boolean surfaceReady, spotting;
    private ExecutorService decoder;
    private OnScanResultCallback<String> callback;

    public CustomScanView(Context context) {
        this(context, null);
    }

    public CustomScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode keeps the layout editor from touching the camera; with no surface view,
        // every later openCamera returns at once.
        if (!isInEditMode() && Camera.getNumberOfCameras() > 0) {
            surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(this);
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnScanResultCallback(OnScanResultCallback<String> callback) {
        this.callback = callback;
    }

    /** Scans while owner is resumed, stops on pause, releases the camera on destroy. */
    public void synchLifeStart(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startSpot();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    stopSpot();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }
        });
    }

    /** Opens the camera, or asks for frames again after a scan ended on a code. */
    public void startSpot() {
        spotting = true;
        // An open camera whose scan stopped on a code only needs its one-shot callback set again.
        // Otherwise opening is tried, and it waits for surfaceCreated if the surface isn't ready.
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        } else {
            openCamera();
        }
    }

    public void stopSpot() {
        spotting = false;
        closeCamera();
    }

    public void onDestroy() {
        // The camera is closed before the executor stops, so no further frames arrive; shutdownNow
        // interrupts a running decode, and a result already posted finds camera null and is
        // ignored.
        stopSpot();
        if (decoder != null) {
            decoder.shutdownNow();
            decoder = null;
        }
    }

    /** Decodes the image at path on the calling thread. */
    public void toParse(String path) {
        String text = null;
        Bitmap bitmap = loadBitmap(path);
        if (bitmap != null) {
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The pixels are already copied into the array, so the bitmap can be freed before the
            // slower decode.
            bitmap.recycle();
            // File decoding asks zxing to try harder, since a picked image gets one attempt while
            // camera frames get many.
            text = decode(new RGBLuminanceSource(width, height, pixels), true);
        }
        if (callback != null) {
            // An unreadable file and an image without a code both report an empty string; without
            // a callback the result is dropped.
            callback.resultBack(text == null ? "" : text);
        }
    }

    private static Bitmap loadBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only pass reads the size without allocating pixels; a file BitmapFactory
        // can't read leaves the size non-positive, giving null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample doubles until the longer side fits: for a 4000×3000 image the side goes 4000,
        // 2000, 1000, so the sample is 4 and the result is about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The code's text, or null when the image holds none. */
    private static String decode(LuminanceSource source, boolean tryHarder) {
        // A new reader per call, since decode runs both on the caller's thread and on the decoder
        // thread.
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        reader.setHints(hints);
        try {
            // decodeWithState keeps the hints just set, where decode would reset them.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void openCamera() {
        // Every condition is checked again because both surfaceCreated and startSpot call this; no
        // view, not spotting, no surface, an already open camera or a missing CAMERA permission
        // each leave it as it is.
        if (surfaceView == null || !spotting || !surfaceReady || camera != null
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Camera 0 is used when none faces back.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        // Reads info again for the chosen id: if no back camera was found, info still holds the
        // last camera checked rather than camera 0.
        Camera.getCameraInfo(id, info);
        try {
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous picture focus is set only when the device lists it; otherwise the default
            // focus mode stays.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // The frame size is read once at open, and onPreviewFrame uses it to read the raw
            // bytes.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            // Turns the sensor's mounting angle into the display angle: with sensor 90, a display
            // at 0 gives 90, at 90 gives 0, and at 270 gives (90 − 270 + 360) % 360 = 180.
            camera.setDisplayOrientation((info.orientation - displayDegrees() + 360) % 360);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            // Only the first frame is requested; later frames are asked for one at a time after
            // each frame that holds no code.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // A failure anywhere in open or setup releases what was opened, so camera is null
            // again and a later startSpot or surfaceCreated can retry.
            closeCamera();
        }
    }

    private int displayDegrees() {
        // With no display, as before the view is attached, the rotation is taken as 0.
        int rotation = getDisplay() == null ? Surface.ROTATION_0 : getDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared first so no frame is delivered while the preview stops and
            // the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Decodes one frame off the main thread; no code asks for the next frame, a code ends the scan. */
    @Override
    public void onPreviewFrame(final byte[] data, final Camera frameCamera) {
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        // The sizes are copied now so the background decode doesn't read fields that a reopen
        // could change.
        final int width = previewWidth, height = previewHeight;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                // Reads luminance from the start of the buffer at full frame size, which matches
                // the Camera's default NV21 layout, whose first width×height bytes are the Y
                // plane.
                final String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false), false);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // A frame from a camera that has since been closed or reopened is ignored,
                        // so its result neither requests a frame nor reaches the callback.
                        if (camera != frameCamera) {
                            return;
                        }
                        if (text == null) {
                            camera.setOneShotPreviewCallback(CustomScanView.this);
                        } else if (callback != null) {
                            callback.resultBack(text);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Marks the surface usable and opens the camera if startSpot has already run.
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        // The preview can't outlive its surface, so the camera is closed; spotting stays set, so a
        // new surface reopens it.
        closeCamera();
    }
}
