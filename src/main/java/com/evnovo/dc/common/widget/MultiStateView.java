package com.evnovo.dc.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout that shows either its own children (the content) or one state view (loading,
 * empty, fail, no network), inflated on first use from the layout registered for that state.
 * Tapping the fail or no-network view calls the reload listener.
 */
public class MultiStateView extends FrameLayout {

    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_EMPTY = 10003;
    public static final int STATE_FAIL = 10004;
    public static final int STATE_NONET = 10005;

    private final SparseIntArray mLayouts = new SparseIntArray();
    private final SparseArray<View> mStateViews = new SparseArray<>();
    // Content children's own visibility, kept while a state view covers them.
    private final Map<View, Integer> mContentVisibility = new HashMap<>();
    private int mCurrentState = STATE_CONTENT;
    private onReLoadlistener mListener;

    public interface onReLoadlistener {
        void onReload();
    }

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers the layout shown for a state; a view inflated earlier for it is dropped.
     */
    public void addViewForStatus(int state, @LayoutRes int layoutId) {
        if (mLayouts.get(state) == layoutId) return;
        mLayouts.put(state, layoutId);
        View old = mStateViews.get(state);
        if (old != null) {
            removeView(old);
            mStateViews.remove(state);
            if (mCurrentState == state) stateView(state).setVisibility(VISIBLE);
        }
    }

    public void setonReLoadlistener(onReLoadlistener listener) {
        mListener = listener;
    }

    /**
     * Shows the given state. A state without a registered layout shows the content instead.
     */
    public void setViewState(int state) {
        if (state != STATE_CONTENT && mLayouts.get(state) == 0) state = STATE_CONTENT;
        if (state == mCurrentState) return;
        View show = state == STATE_CONTENT ? null : stateView(state);
        if (mCurrentState == STATE_CONTENT) {
            hideContent();
        }
        for (int i = 0; i < mStateViews.size(); i++) {
            View v = mStateViews.valueAt(i);
            v.setVisibility(v == show ? VISIBLE : GONE);
        }
        if (state == STATE_CONTENT) {
            for (Map.Entry<View, Integer> e : mContentVisibility.entrySet()) {
                e.getKey().setVisibility(e.getValue());
            }
            mContentVisibility.clear();
        }
        mCurrentState = state;
    }

    private void hideContent() {
        mContentVisibility.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mStateViews.indexOfValue(child) >= 0) continue;
            mContentVisibility.put(child, child.getVisibility());
            child.setVisibility(GONE);
        }
    }

    private View stateView(int state) {
        View view = mStateViews.get(state);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(mLayouts.get(state), this, false);
            if (state == STATE_FAIL || state == STATE_NONET) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onReload();
                    }
                });
            }
            view.setVisibility(GONE);
            mStateViews.put(state, view);
            addView(view);
        }
        return view;
    }
}
