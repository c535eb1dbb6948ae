/*
 * Binds the fragment's views to its fields and routes clicks on the back, add and advanced-search
 * icons to onViewClicked, using ButterKnife helpers. The constructor takes the inflated layout as
 * source, and every lookup is required, so a layout without one of these ids fails at binding
 * time. The three clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.evnovo.highwayplatform.frags.letters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Holds the fragment as target until unbind, which may run only once.
 */
public class InFormListFragment_ViewBinding implements Unbinder {
    private InFormListFragment target;

    /**
     * Kept only so that unbind can clear the click listeners on these views.
     */
    private View view7f090363;
    private View view7f09035d;
    private View view7f09037b;

    @UiThread
    public InFormListFragment_ViewBinding(final InFormListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single step.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        view7f09035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'mIvHighSearch' and method 'onViewClicked'");
        target.mIvHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'mIvHighSearch'", ImageView.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCardViewHigh = Utils.findRequiredViewAsType(source, R.id.cardView_high, "field 'mCardViewHigh'", CardView.class);
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InFormListFragment target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's references to the bound views.
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mIvAdd = null;
        target.mEditSearch = null;
        target.mIvHighSearch = null;
        target.mCardViewHigh = null;
        target.mMRecyclerView = null;
        target.mSwipeLayout = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the fragment, reachable.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f09035d.setOnClickListener(null);
        view7f09035d = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
    }
}
