/*
 * Binds OverRateFragment's views by id from a source view and sends clicks on the back icon and
 * the start-time row to the fragment's onClick, in ButterKnife's binding pattern. The constructor
 * assigns every @BindView field and keeps the two clickable views so that unbind can detach their
 * listeners. unbind nulls the fields and listeners and can succeed only once per binding.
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

public class OverRateFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private OverRateFragment target;

    private View ivBackView;
    private View llStartTimeView;

    public OverRateFragment_ViewBinding(final OverRateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the source
        // view, so every bound id must exist there.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
        target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
        llStartTimeView = view;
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
        OverRateFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mIvAdd = null;
        target.mTvStartTime = null;
        target.mLlStartTime = null;
        target.mMRecyclerView = null;
        target.mTvMarkTitle = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // click classes after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llStartTimeView.setOnClickListener(null);
        llStartTimeView = null;
    }
}
