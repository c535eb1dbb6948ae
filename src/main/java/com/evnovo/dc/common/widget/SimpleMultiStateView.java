/*
 * Collects four layout ids through chained setters; build then passes each non-zero id to
 * addViewForStatus. The setters therefore have no effect until build is called. Each show method
 * calls setViewState with one state constant; a state whose layout was never registered falls back
 * to the content.
 */
package com.evnovo.dc.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;

/**
 * MultiStateView with a builder for its four state layouts and one show method per state.
 */
public class SimpleMultiStateView extends MultiStateView {

    /**
     * 0 means unset. The retry layout is the one used for the fail state.
     */
    private int mEmptyResource, mRetryResource, mLoadingResource, mNoNetResource;

    public SimpleMultiStateView(Context context) {
        super(context);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleMultiStateView setEmptyResource(@LayoutRes int emptyResource) {
        mEmptyResource = emptyResource;
        return this;
    }

    public SimpleMultiStateView setRetryResource(@LayoutRes int retryResource) {
        mRetryResource = retryResource;
        return this;
    }

    public SimpleMultiStateView setLoadingResource(@LayoutRes int loadingResource) {
        mLoadingResource = loadingResource;
        return this;
    }

    public SimpleMultiStateView setNoNetResource(@LayoutRes int noNetResource) {
        mNoNetResource = noNetResource;
        return this;
    }

    /**
     * Registers the layouts set so far; a resource left at 0 leaves its state showing the content.
     */
    public SimpleMultiStateView build() {
        // build may be called again: an unchanged id is ignored by addViewForStatus, and a changed
        // one replaces the view inflated before.
        register(STATE_EMPTY, mEmptyResource);
        register(STATE_FAIL, mRetryResource);
        register(STATE_LOADING, mLoadingResource);
        register(STATE_NONET, mNoNetResource);
        return this;
    }

    private void register(int state, int layoutId) {
        // A later build with 0 leaves a layout registered earlier in place.
        if (layoutId != 0) addViewForStatus(state, layoutId);
    }

    public void showContent() {
        setViewState(STATE_CONTENT);
    }

    public void showLoadingView() {
        setViewState(STATE_LOADING);
    }

    public void showEmptyView() {
        setViewState(STATE_EMPTY);
    }

    public void showErrorView() {
        // The fail state uses the retry layout, and tapping it calls the reload listener.
        setViewState(STATE_FAIL);
    }

    public void showNoNetView() {
        setViewState(STATE_NONET);
    }
}
