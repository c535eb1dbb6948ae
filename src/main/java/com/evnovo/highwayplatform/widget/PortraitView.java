/*
 * Shows a Glide-loaded, circle-cropped image and draws a ring over it; padding equal to the ring
 * width keeps the image inside the ring.
 */
package com.evnovo.highwayplatform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Round portrait with a coloured ring.
 */
public class PortraitView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;

    public PortraitView(Context context) {
        this(context, null);
    }

    public PortraitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp in pixels; the ring is white until setBorderColor changes it.
        mBorderWidth = 2 * getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(Color.WHITE);
        setPadding((int) mBorderWidth, (int) mBorderWidth, (int) mBorderWidth, (int) mBorderWidth);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        // Only the paint changes, so invalidate is needed to redraw the ring.
        invalidate();
    }

    /**
     * Loads the portrait (URL, path or drawable id) cropped to a circle.
     */
    public void setPic(RequestManager requestManager, Object model) {
        requestManager.load(model).apply(RequestOptions.circleCropTransform()).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the circle, so subtracting its width keeps it inside the view:
        // a 100 px view with a 4 px border gives radius 48, and the stroke spans 46 to 50 from the
        // centre.
        float radius = (Math.min(getWidth(), getHeight()) - mBorderWidth) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mBorderPaint);
    }
}
