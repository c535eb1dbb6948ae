/*
 * Supplies the launch picture as the mini-program splash and removes the same view when the SDK
 * closes the splash.
 */
package com.evnovo.highwayplatform.widget.uniapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnovo.highwayplatform.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * The splash shown while a mini-program starts: the app's launch picture.
 */
public class MySplashView implements IDCUniMPAppSplashView {
    private ImageView mSplash;

    @Override
    public View getSplashView(Context context, String appid) {
        // Each call creates a new view and replaces the one held here, so onCloseSplash removes
        // only the most recently created splash.
        mSplash = new ImageView(context);
        mSplash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mSplash.setImageResource(R.drawable.ic_home_launch);
        return mSplash;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        // Guards a close that arrives before any splash view was created, or that comes with no
        // root view.
        if (rootView != null && mSplash != null) {
            rootView.removeView(mSplash);
        }
    }
}
