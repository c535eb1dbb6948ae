/*
 * Binds the activity's annotated fields to views found in a layout and routes both button clicks
 * to its onClick. The constructor looks up each required view by id, casts it and stores it on the
 * activity, and installs a debouncing listener on each button. The one-argument constructor uses
 * the window's decor view as the search root. unbind clears the fields and listeners and can be
 * called only once.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class ShowOverRunActivity_ViewBinding implements Unbinder {
    private ShowOverRunActivity target;

    /**
     * These button references are kept only so unbind can detach their listeners.
     */
    private View btnInterceptView;
    private View btnUnloadView;

    public ShowOverRunActivity_ViewBinding(ShowOverRunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowOverRunActivity_ViewBinding(final ShowOverRunActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type. The quoted name identifies
        // the field in that error message.
        target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
        target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
        target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_intercept, "method 'onClick'");
        btnInterceptView = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding the click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unload, "method 'onClick'");
        btnUnloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShowOverRunActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabGank = null;
        target.vpGank = null;
        target.mBanner = null;
        target.mTvCarNumber = null;
        target.mTvAxis = null;
        target.mTvStatus = null;
        target.mTxtTitle = null;

        btnInterceptView.setOnClickListener(null);
        btnInterceptView = null;
        btnUnloadView.setOnClickListener(null);
        btnUnloadView = null;
    }
}
