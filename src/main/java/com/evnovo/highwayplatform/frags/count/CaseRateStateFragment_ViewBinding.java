/*
 * Binds a CaseRateStateFragment's view fields to views found by id under a source view, and routes
 * taps on the back icon, time, area and city views to the fragment's single onClick. Every lookup
 * is required, so the constructor needs a source view that already contains each bound id. unbind
 * later clears every field and listener, and it can run only once per binding. The view7f… fields
 * keep the clickable views so their listeners can be removed at that point.
 */
package com.evnovo.highwayplatform.frags.count;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseRateStateFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private CaseRateStateFragment target;

    private View view7f090363;
    private View view7f09096f;
    private View view7f0906cf;
    private View view7f09076a;

    public CaseRateStateFragment_ViewBinding(CaseRateStateFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textView'", TextView.class);
        // The description names both the field and the method, so a missing-view error says which
        // binding needed it; the same View is then cast and also kept for removing its listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090363 = view;
        // Debouncing drops quick repeat taps, so one tap reaches onClick once; p0 lets onClick
        // tell the source views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view7f09096f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        view7f0906cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
        target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
        view7f09076a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only; no click handler is attached to it.
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CaseRateStateFragment target = this.target;
        // Guards against a second unbind, since target is nulled below and the view fields would
        // already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.textView = null;
        target.iv_back = null;
        target.mTvTime = null;
        target.tv_area = null;
        target.tv_city = null;
        target.mLlContainer = null;

        // The anonymous listeners capture the fragment, so removing them stops taps reaching it
        // after unbind.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f09096f.setOnClickListener(null);
        view7f09096f = null;
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f09076a.setOnClickListener(null);
        view7f09076a = null;
    }
}
