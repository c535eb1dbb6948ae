/*
 * Animates a radar by posting a runnable that advances a rotation angle and redraws. onDraw paints
 * a rotated sweep-gradient disc and three rings. start begins the loop once, and detaching from
 * the window stops it.
 */
package com.evnovo.highwayplatform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Radar scan: rings and a rotating sweep. setDefaultSize sets its diameter in pixels (at most the
 * screen's longer side).
 */
public class RadarView extends View {

    private static final int COLOR = 0xFF1E90FF;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private int mDefaultSize;
    private float mDegrees;
    private boolean isScanning;

    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            // 3° every 16 ms is 120 steps per turn, about 1.9 s per revolution.
            mDegrees = (mDegrees + 3) % 360;
            invalidate();
            // Reposts only while scanning, so clearing isScanning ends the loop even when a step
            // is already running.
            if (isScanning) postDelayed(this, 16);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultSize = (int) (200 * getResources().getDisplayMetrics().density);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(2);
        mCirclePaint.setColor(COLOR);
    }

    public void setDefaultSize(int size) {
        // no wider than the screen: a larger sweep isn't seen, and its drawing would not fit in memory
        DisplayMetrics screen = getResources().getDisplayMetrics();
        mDefaultSize = Math.min(size, Math.max(screen.widthPixels, screen.heightPixels));
        requestLayout();
        invalidate();
    }

    public void start() {
        // Repeated calls don't post a second runnable, which would double the speed.
        if (isScanning) return;
        isScanning = true;
        post(mScanRunnable);
    }

    private void stop() {
        isScanning = false;
        removeCallbacks(mScanRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the default unless the parent fixes the size: an exact spec wins and an
        // at-most spec caps it, so 600 px wanted under an at-most 500 spec gives 500.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeps 2 px, the ring stroke width, clear of the edges; a view too small for any radius
        // draws nothing.
        float radius = Math.min(cx, cy) - 2;
        if (radius <= 0) return;
        // The gradient runs through the listed colours from angle 0 to a full turn, and rotating
        // its local matrix by mDegrees turns the sweep.
        mSweepPaint.setShader(new SweepGradient(cx, cy, new int[]{Color.TRANSPARENT, 0x401E90FF, 0xA01E90FF}, new float[]{0f, 0.75f, 1f}));
        mMatrix.setRotate(mDegrees, cx, cy);
        mSweepPaint.getShader().setLocalMatrix(mMatrix);
        canvas.drawCircle(cx, cy, radius, mSweepPaint);
        for (int i = 1; i <= 3; i++) {
            // Rings at a third, two thirds and the whole radius.
            canvas.drawCircle(cx, cy, radius * i / 3f, mCirclePaint);
        }
    }
}
