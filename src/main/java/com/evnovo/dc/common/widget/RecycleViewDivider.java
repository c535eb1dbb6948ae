/*
 * Reserves space after every item in getItemOffsets and, in onDraw, fills that space with a
 * rectangle in the divider colour. onDraw runs before the items themselves are drawn. The
 * orientation chooses the edge: the bottom for HORIZONTAL, the right for VERTICAL. The constructor
 * rejects any other value.
 */
package com.evnovo.dc.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid divider after every item of a linear list. HORIZONTAL (0) draws horizontal lines under
 * the rows of a vertical list; VERTICAL (1) draws vertical lines right of the items of a
 * horizontal list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * One of the two LinearLayoutManager constants; the constructor checks this.
     */
    private final int mOrientation;
    /**
     * Used both as the reserved gap and as the drawn thickness, so the line fills the gap exactly.
     */
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A 1-pixel light grey divider.
     */
    public RecycleViewDivider(Context context, int orientation) {
        // An opaque grey given as an ARGB colour.
        this(context, orientation, 1, 0xFFE5E5E5);
    }

    /**
     * @param dividerHeight thickness in pixels
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Every item gets the gap, the last one included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts below the child's bottom margin. Example: bottom 200, margin 8,
                // thickness 1 gives a rectangle from y 208 to 209.
                int top = child.getBottom() + lp.bottomMargin;
                // The line spans the list's width inside its left and right padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                // The line spans the list's height inside its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
