/*
 * Draws a grey rounded track and, over it, a gradient-filled rounded bar whose length follows a
 * 0–100 value, with a shadow in the last gradient colour. The animation calls the private setter
 * on each frame, and the setter clamps the value and redraws.
 */
package com.evnovo.highwayplatform.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Horizontal rounded progress bar (0-100) with a soft shadow, filled with a colour gradient.
 */
public class ShadowProBar extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int[] mColors = {Color.BLUE, Color.BLUE};
    private float mProgress;

    public ShadowProBar(Context context) {
        this(context, null);
    }

    public ShadowProBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowProBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software layer so setShadowLayer draws its shadow for shapes, which hardware rendering
        // skips on older Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mBackPaint.setColor(0xFFEEEEEE);
    }

    public void setProgressColor(int[] colors) {
        if (colors == null || colors.length == 0) return;
        // LinearGradient needs at least two colours, so a single colour is doubled; null or empty
        // input keeps the current colours.
        mColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        invalidate();
    }

    private void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Animates from 0 to progress (percent).
     */
    public void setProgressWithAnimation(float progress) {
        // The target is clamped before animating, so the bar never runs below 0 or past 100 on the
        // way.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(100, progress)));
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A sixth of the height is kept free on every side for the shadow.
        float shadow = getHeight() / 6f;
        float left = getPaddingLeft() + shadow;
        float top = getPaddingTop() + shadow;
        float right = getWidth() - getPaddingRight() - shadow;
        float bottom = getHeight() - getPaddingBottom() - shadow;
        if (right <= left || bottom <= top) return;
        float radius = (bottom - top) / 2;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mBackPaint);
        if (mProgress <= 0) return;
        // With height 60, width 300 and no padding, the inset is 10 and the track spans 10 to 290,
        // so progress 50 gives end 10 + 280 × 0.5 = 150.
        float end = left + (right - left) * mProgress / 100f;
        // The gradient spans only the filled part, so every colour shows at any progress; left + 1
        // keeps its length above zero for tiny values.
        mProgressPaint.setShader(new LinearGradient(left, 0, Math.max(end, left + 1), 0, mColors, null, Shader.TileMode.CLAMP));
        mProgressPaint.setShadowLayer(shadow, 0, shadow / 2, mColors[mColors.length - 1]);
        mRect.set(left, top, end, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
