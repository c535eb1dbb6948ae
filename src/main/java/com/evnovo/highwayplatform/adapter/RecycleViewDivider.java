/*
 * Decorates RecyclerView items with a divider for linear layouts. getItemOffsets reserves
 * mDividerHeight pixels beside or below each child, and onDraw paints a drawable and/or a filled
 * rectangle into that gap. Depending on the constructor, the divider comes from the theme's
 * listDivider attribute, from a drawable resource, or from a colour and thickness.
 */
package com.evnovo.highwayplatform.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * This is the thickness in pixels, and it stays 2 unless a constructor replaces it.
     */
    private int mDividerHeight = 2;
    private int mOrientation;
    private Paint mPaint;
    private Drawable mDivider;
    private static final int[] ATTRS={android.R.attr.listDivider};
    public RecycleViewDivider(Context context, int orientation){
        if(orientation!= LinearLayoutManager.VERTICAL&&orientation!=LinearLayoutManager.HORIZONTAL){
            // Only LinearLayoutManager.VERTICAL or HORIZONTAL is accepted, and any other value
            // throws here before any field is set.
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation=orientation;

        // Reads the current theme's listDivider drawable, and the TypedArray is recycled straight
        // after.
        TypedArray ta=context.obtainStyledAttributes(ATTRS);
        mDivider=ta.getDrawable(0);
        ta.recycle();
    }

    //自定义分割线(资源文件)
    public RecycleViewDivider(Context context, int orientation, int dividerResId){
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context,dividerResId);
        // The thickness follows the drawable's intrinsic height instead of the default 2.
        mDividerHeight=mDivider.getIntrinsicHeight();
    }

    //自定义分割线(可指定颜色、高度)
    public RecycleViewDivider(Context context,int orientation, int dividerHeight,int dividerColor){
        this(context, orientation);
        mDividerHeight=dividerHeight;
        // The theme drawable set by the two-argument constructor is kept, so both it and this
        // paint are drawn, with the rectangle on top.
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){
        super.getItemOffsets(outRect, view, parent, state);
        //留出分割线位置
        if(mOrientation==LinearLayoutManager.VERTICAL){
            // VERTICAL reserves the space on each child's right edge and HORIZONTAL on its bottom
            // edge, which is where drawVertical and drawHorizontal paint.
            outRect.set(0,0,mDividerHeight,0);
        }else{
            outRect.set(0,0,0,mDividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){
        super.onDraw(c, parent, state);
        if(mOrientation==LinearLayoutManager.VERTICAL){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left=parent.getPaddingLeft();
        final int right=parent.getMeasuredWidth()-parent.getPaddingRight();
        final int childSize=parent.getChildCount();

        for(int i = 0; i<childSize;i++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and spans the padded width. For
            // example, a child bottom of 100 with margin 4 and height 2 gives a line from y 104 to
            // 106.
            final int top=child.getBottom()+layoutParams.bottomMargin;
            final int bottom=top+mDividerHeight;

            if(mDivider!=null){
                mDivider.setBounds(left,top,right,bottom);
                mDivider.draw(c);
            }

            if(mPaint!=null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top=parent.getPaddingTop();
        final int bottom=parent.getMeasuredHeight()-parent.getPaddingBottom();
        final int childSize=parent.getChildCount();

        for(int i = 0; i<childSize;i++){
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts past the child's right margin and runs the padded height of the list.
            // For example, right 300 with margin 0 and height 2 gives a bar from x 300 to 302.
            final int left=child.getRight()+layoutParams.rightMargin;
            final int right=left+mDividerHeight;

            if(mDivider!=null){
                mDivider.setBounds(left,top,right,bottom);
                mDivider.draw(c);
            }

            if(mPaint!=null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }
}
