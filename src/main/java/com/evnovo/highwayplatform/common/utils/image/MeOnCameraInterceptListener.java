/*
 * Opens a CameraX capture screen for the picture picker, with a maximum video length chosen by the
 * caller. The picker calls openCamera with a fragment, a camera mode and a request code. The
 * listener then builds a SimpleCameraX instance, sets its recording and preview options, plugs in
 * Glide for image loading, and starts it so the result returns to that fragment under the request
 * code.
 */
package com.evnovo.highwayplatform.common.utils.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

public class MeOnCameraInterceptListener implements OnCameraInterceptListener {
    /**
     * Passed unchanged to setRecordVideoMaxSecond each time the camera opens.
     */
    private int maxSeconds;

    public MeOnCameraInterceptListener(int maxSeconds){
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        SimpleCameraX camera = SimpleCameraX.of();
        camera.isAutoRotation(true);
        camera.setCameraMode(cameraMode);
        camera.setVideoFrameRate(25);
        // 3 * 1024 * 1024 gives 3,145,728, paired with a frame rate of 25.
        camera.setVideoBitRate(3 * 1024 * 1024);
        camera.isDisplayRecordChangeTime(true);
        camera.isManualFocusCameraPreview(true);
        camera.isZoomCameraPreview(true);
        camera.setRecordVideoMaxSecond(maxSeconds);
        // Recordings shorter than 1 second fall below the set minimum.
        camera.setRecordVideoMinSecond(1);
        camera.setImageEngine(new CameraImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }
        });
        camera.start(fragment.requireActivity(), fragment, requestCode);
    }
}
