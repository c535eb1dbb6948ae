/*
 * Binds ClockRankFragment's view fields to the views with matching ids under the inflated root,
 * and sends clicks on the start-time text and the left image to the fragment's onClick. The
 * constructor does all lookups and listener setup in one pass. unbind reverses it: it clears the
 * fragment's fields, detaches both listeners, and can run only once per binding.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ClockRankFragment_ViewBinding implements Unbinder {
    private ClockRankFragment target;

    /**
     * The two clickable views are kept here because the target's fields are nulled first in
     * unbind, and the listeners still have to be removed after that.
     */
    private View tvStartTimeView;
    private View ivLeftImageView;

    public ClockRankFragment_ViewBinding(final ClockRankFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView, so a layout mismatch fails at bind time, not at first use.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'mTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onClick'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        tvStartTimeView = view;
        // Debouncing drops a quick second click before onClick runs again, so one tap never
        // triggers onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view local is reused; its value from the start-time lookup is already saved in
        // tvStartTimeView.
        view = Utils.findRequiredView(source, R.id.vLeftImage, "field 'mIvLeftImage' and method 'onClick'");
        target.mIvLeftImage = Utils.castView(view, R.id.vLeftImage, "field 'mIvLeftImage'", ImageView.class);
        ivLeftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClockRankFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mTextView = null;
            target.mTvStartTime = null;
            target.mIvLeftImage = null;
            target.recyclerView = null;
            target.mSwipeRefreshLayout = null;

            // Listeners are cleared through the saved references so the anonymous listeners, which
            // capture target, stop holding the fragment.
            this.tvStartTimeView.setOnClickListener(null);
            this.tvStartTimeView = null;
            this.ivLeftImageView.setOnClickListener(null);
            this.ivLeftImageView = null;
        }
    }
}
