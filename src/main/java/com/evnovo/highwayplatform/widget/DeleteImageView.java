/*
 * Stacks two image views in a frame: the picture fills it, and a fixed-size delete button sits on
 * top at the top-end corner. setup shows the button and starts loading the picture, and gone hides
 * the button. The click listener goes only to the button, so taps on the picture are not handled
 * here.
 */
package com.evnovo.highwayplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

/**
 * An image with a delete button in its top-right corner; gone() hides the button (read only).
 */
public class DeleteImageView extends FrameLayout {

    private final ImageView mImageView;
    private final ImageView mDeleteView;

    public DeleteImageView(Context context) {
        this(context, null);
    }

    public DeleteImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 24 dp in pixels: at density 3 the button is 72 px square.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        mDeleteView = new ImageView(context);
        mDeleteView.setImageResource(android.R.drawable.ic_delete);
        addView(mDeleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /**
     * Loads the image (URL or path) and shows the delete button.
     */
    public void setup(String path) {
        // The button is made visible on every setup, so a view hidden with gone and then reused
        // shows it again.
        mDeleteView.setVisibility(VISIBLE);
        ImageLoaderUtil.loadImage(getContext(), path, mImageView);
    }

    public void gone() {
        mDeleteView.setVisibility(GONE);
    }

    public void setDeleteListener(View.OnClickListener listener) {
        mDeleteView.setOnClickListener(listener);
    }
}
