/*
 * Binds CaseMeFragment's fields to the views with the same ids in its layout, and routes clicks on
 * back, scan and high-search into the fragment's onViewClicked, whose switch picks the action by
 * view id. Each clickable view is also stored here so unbind can remove its listener. unbind nulls
 * every bound field on the fragment, detaches the listeners, and refuses a second call by
 * throwing.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class CaseMeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; unbind sets it to null and treats null as already unbound.
     */
    private CaseMeFragment target;

    /**
     * These three views carry listeners; view7f09037b is the only reference to the high-search
     * view, since the fragment keeps no field for it.
     */
    private View view7f090363;
    private View view7f09039f;
    private View view7f09037b;

    public CaseMeFragment_ViewBinding(final CaseMeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws right away, naming the field in the
        // message.
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090363 = view;
        // The debounced listener ignores a repeated click until the first has been handled, so one
        // tap cannot open the camera or popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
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
        target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
        // Looked up only to attach the click handler that opens the advanced-search popup.
        view = Utils.findRequiredView(source, R.id.iv_high_search, "method 'onViewClicked'");
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CaseMeFragment target = this.target;
        // A second unbind fails here instead of calling into views whose references are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, fragment code that touches the views throws
        // NullPointerException, so view access must not outlive unbinding.
        target.mMRecyclerView = null;
        target.mSwipeLayout = null;
        target.mIvBack = null;
        target.mTvStatus = null;
        target.mIvScan = null;
        target.mEditSearch = null;
        target.mRecognizeView = null;

        // Detaching the listeners breaks the references from the views to the fragment held by the
        // anonymous listeners.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
    }
}
