/*
 * Connects InspectTrackFragment to its layout. The constructor looks up each required view in
 * source and assigns it to the fragment's field. It attaches a DebouncingOnClickListener that
 * forwards to target.onClick for the three clickable views and keeps those views so unbind can
 * detach them. unbind clears everything once, and a second call throws.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class InspectTrackFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the bindings as already cleared.
     */
    private InspectTrackFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View view7f090363;
    private View view7f090554;
    private View view7f0900cc;

    public InspectTrackFragment_ViewBinding(final InspectTrackFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        view7f090363 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // processed, then calls the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views take no clicks, so they are looked up and cast in one call.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'rlRefresh' and method 'onClick'");
        target.rlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
        view7f090554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_intercept_tag, "field 'btnInterceptTag' and method 'onClick'");
        target.btnInterceptTag = Utils.castView(view,R.id.btn_intercept_tag, "field 'btnInterceptTag'", AppCompatButton.class);
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InspectTrackFragment target = this.target;
        // Fails fast on a second unbind instead of dereferencing views that have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvStatus = null;
        target.map = null;
        target.rlRefresh = null;
        target.btnInterceptTag = null;

        // Removing the listeners means the views no longer reach the fragment through them.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f090554.setOnClickListener(null);
        view7f090554 = null;
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
    }
}
