/*
 * Connects the eight bound fields of OverRunRecordFragment to views found in its layout. Clicks on
 * four of those views go to onViewClicked. The constructor looks up each id under the root view
 * and keeps each clickable view in its own field, so unbind can detach that view's listener later.
 * unbind nulls the fragment fields first and then clears and drops the listeners. It can succeed
 * only once.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class OverRunRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks the bindings as already cleared.
     */
    private OverRunRecordFragment target;

    /**
     * The four view fields below hold the clickable views, kept only so unbind can remove their
     * click listeners.
     */
    private View view7f09037b;
    private View view7f090363;
    private View view7f09095f;
    private View view7f09039f;

    @UiThread
    public OverRunRecordFragment_ViewBinding(final OverRunRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. castView then checks the type. The message
        // names both the field and the method, so a failure points to either use.
        view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
        target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
        view7f09037b = view;
        // DebouncingOnClickListener drops a click that comes in quick succession after another. A
        // double tap therefore does not open a popup or the camera twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward the clicked view unchanged, and onViewClicked chooses
                // the action by its id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
        target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        view7f09095f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
        target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverRunRecordFragment target = this.target;
        // A second unbind throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHighSearch = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mRecognizeView = null;
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;

        // Listeners are removed through the views kept in these fields, because the fragment's own
        // fields were nulled just above.
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f09095f.setOnClickListener(null);
        view7f09095f = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
    }
}
