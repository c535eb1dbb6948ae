/*
 * Lays tabs out side by side with equal widths and keeps exactly one selected, which starts as
 * position 0. Each tab's click handler compares its own position with mCurrentPosition: the same
 * position only reports a reselect, while a different one moves the selected state and then
 * reports the change. The listener is read at click time, so it may be set before or after the
 * tabs are added.
 */
package com.evnovo.highwayplatform.widget.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; the first added tab starts selected, and a click selects a tab and tells the listener.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0 to match the first added tab, which addItem selects.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // Positions follow the order of addItem calls: 0, 1, 2 and so on.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(v -> {
            int position = tab.getTabPosition();
            if (mCurrentPosition == position) {
                if (mListener != null) mListener.onTabReselected(position);
                return;
            }
            // The previous position is kept so it can be deselected here and passed to both
            // callbacks.
            int pre = mCurrentPosition;
            mTabs.get(pre).setSelected(false);
            tab.setSelected(true);
            mCurrentPosition = position;
            if (mListener != null) {
                // onTabSelected is called before onTabUnselected.
                mListener.onTabSelected(position, pre);
                mListener.onTabUnselected(pre);
            }
        });
        // Only the first added tab starts selected; later tabs start unselected.
        tab.setSelected(mTabs.isEmpty());
        mTabs.add(tab);
        // Width 0 with weight 1 shares the row equally, for example three tabs each take a third.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
