/*
 * Records finger strokes for a signature. Each stroke is built in mPath while the finger moves,
 * and onDraw paints it over the cached bitmap. When the finger lifts, the stroke is painted into
 * mCacheBitmap and the path is reset, so the bitmap holds every finished stroke. onSizeChanged
 * recreates the bitmap at the new size; ensureBitmap supplies one when a touch or a save comes
 * before any size is known. saveBMP can crop the bitmap to the drawn area before writing it as
 * PNG, and it reports the result to the listener.
 */
package com.evnovo.dc.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A signature pad: strokes drawn with a finger are kept in a bitmap that saveBMP writes as PNG.
 */
public class LinePathView extends View {

    /**
     * Configured in the constructor as a black, 10-pixel stroke with round caps and joins; the
     * same paint draws the live stroke and the finished ones.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float mX, mY;
    /**
     * Set on every finger-down and cleared only by clear.
     */
    private boolean isTouched = false;
    private SendDataBeanListener<String> mListener;

    /**
     * Receives the saved file's path, or "" when saving failed.
     */
    public interface SendDataBeanListener<T> {
        void sendBean(T t);
    }

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setListener(SendDataBeanListener<String> listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped because Bitmap.createBitmap rejects non-positive dimensions.
        if (w <= 0 || h <= 0) return;
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        // The old picture is copied at the origin; when the view shrinks, anything beyond the new
        // size is lost.
        if (old != null) mCacheCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Finished strokes are drawn first, and the stroke in progress on top of them.
        if (mCacheBitmap != null) canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke by curving to the midpoint, with the previous point as
                // control. Example: previous point (0,0), new point (10,20): a curve to (5,10)
                // controlled by (0,0).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap between the last midpoint and the point where the finger lifted.
                mPath.lineTo(x, y);
                // A lift can arrive before onSizeChanged has created the bitmap.
                ensureBitmap();
                mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Wipes the pad; getTouched is false again.
     */
    public void clear() {
        // Erasing to transparent keeps the bitmap's size, so later strokes and saves reuse it.
        if (mCacheBitmap != null) mCacheBitmap.eraseColor(Color.TRANSPARENT);
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    /**
     * True once the user has drawn since the last clear.
     */
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * Writes the signature to path as PNG and reports path (or "" on failure) to the listener.
     * With clearBlank the picture is cropped to the strokes plus blank pixels on each side.
     */
    public void saveBMP(String path, boolean clearBlank, int blank) throws IOException {
        // Saving before layout yields a blank bitmap of at least 1×1.
        ensureBitmap();
        Bitmap bitmap = clearBlank ? clearBlank(mCacheBitmap, blank) : mCacheBitmap;
        File file = new File(path);
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // constructor throws and the catch below reports the failure.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The listener hears "" first, then the exception goes on to the caller.
            if (mListener != null) mListener.sendBean("");
            throw e;
        }
        if (mListener != null) mListener.sendBean(ok ? path : "");
    }

    private void ensureBitmap() {
        if (mCacheBitmap == null) {
            // Each side is clamped to at least 1 because createBitmap needs positive dimensions.
            mCacheBitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            mCacheCanvas = new Canvas(mCacheBitmap);
        }
    }

    /**
     * The part of bitmap holding non-transparent pixels, widened by blank; the whole bitmap when
     * nothing is drawn.
     */
    private Bitmap clearBlank(Bitmap bitmap, int blank) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The bounds start inverted, and right stays -1 when no pixel is drawn.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Any pixel with non-zero alpha counts as drawn, since the bitmap starts fully
                // transparent.
                if (Color.alpha(pixels[y * w + x]) != 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) return bitmap;
        // Example: width 100, strokes spanning x 10..50, blank 20: left = max(0, -10) = 0 and
        // right = min(99, 70) = 70.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(w - 1, right + blank);
        bottom = Math.min(h - 1, bottom + blank);
        // The bounds are inclusive, so each size adds 1: 70 - 0 + 1 = 71 pixels wide.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
