/*
 * Attaches CaseStateFragment's eight view fields to views looked up under a source view, and
 * routes taps on the back icon and the start-time row to the fragment's onClick. Each lookup is
 * required, so the source view must contain every bound id. unbind nulls the fields first and then
 * detaches both listeners, and a second call throws.
 */
package com.evnovo.highwayplatform.frags.count;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseStateFragment_ViewBinding implements Unbinder {
    private CaseStateFragment target;

    /**
     * Hold the two clickable views so unbind can remove their listeners.
     */
    private View view7f090363;
    private View view7f0903d7;

    public CaseStateFragment_ViewBinding(CaseStateFragment target, View source) {
        this.target = target;

        View view;
        // Found once as a plain View and then cast, so the same instance serves both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        // Debounced, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without handlers are only looked up and cast to the field's type.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
        target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
        view7f0903d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mTvMarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_mark_title, "field 'mTvMarkTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CaseStateFragment target = this.target;
        // target becomes null after the first unbind, so this check makes a repeat call fail here
        // instead of on null view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mIvAdd = null;
        target.mTvStartTime = null;
        target.mLlStartTime = null;
        target.mMRecyclerView = null;
        target.mTvMarkTitle = null;

        // The listeners capture the fragment, so leaving them in place would keep it reachable
        // from the views.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f0903d7.setOnClickListener(null);
        view7f0903d7 = null;
    }
}
