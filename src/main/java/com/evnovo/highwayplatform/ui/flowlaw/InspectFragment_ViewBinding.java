/*
 * Connects InspectFragment's @BindView fields and @OnClick handler to views in the inflated
 * layout. Each id is looked up in source, cast and assigned to its field. The four clickable views
 * get debouncing listeners that forward to target.onClick. unbind undoes this by nulling every
 * field and detaching the listeners, and a second call to unbind throws.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class InspectFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private InspectFragment target;

    /**
     * The four view fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view7f090363;
    private View view7f0900c5;
    private View view7f0900cd;
    private View view7f0900e7;

    public InspectFragment_ViewBinding(final InspectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method from this description string in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        view7f090363 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards to the fragment's switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for fields that have no
        // click handler.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
        target.tvInterceptDay = Utils.findRequiredViewAsType(source, R.id.tv_intercept_day, "field 'tvInterceptDay'", AppCompatTextView.class);
        target.tvInterceptLine = Utils.findRequiredViewAsType(source, R.id.tv_intercept_line, "field 'tvInterceptLine'", AppCompatTextView.class);
        target.tvInterceptUser = Utils.findRequiredViewAsType(source, R.id.tv_intercept_user, "field 'tvInterceptUser'", AppCompatTextView.class);
        target.tvInterceptTime = Utils.findRequiredViewAsType(source, R.id.tv_intercept_time, "field 'tvInterceptTime'", AppCompatTextView.class);
        target.tvInterceptCar = Utils.findRequiredViewAsType(source, R.id.tv_intercept_car, "field 'tvInterceptCar'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_end_intercept, "field 'btnEndIntercept' and method 'onClick'");
        target.btnEndIntercept = Utils.castView(view, R.id.btn_end_intercept, "field 'btnEndIntercept'", AppCompatButton.class);
        view7f0900c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_intercept_track, "field 'btnInterceptTrack' and method 'onClick'");
        target.btnInterceptTrack = Utils.castView(view, R.id.btn_intercept_track, "field 'btnInterceptTrack'", AppCompatButton.class);
        view7f0900cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_intercept, "field 'btnStartIntercept' and method 'onClick'");
        target.btnStartIntercept = Utils.castView(view, R.id.btn_start_intercept, "field 'btnStartIntercept'", AppCompatButton.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.tvInterceptReallyDay = Utils.findRequiredViewAsType(source, R.id.tv_intercept_really_day, "field 'tvInterceptReallyDay'", AppCompatTextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        InspectFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view is destroyed.
        target.ivBack = null;
        target.tvStatus = null;
        target.tvInterceptDay = null;
        target.tvInterceptLine = null;
        target.tvInterceptUser = null;
        target.tvInterceptTime = null;
        target.tvInterceptCar = null;
        target.btnEndIntercept = null;
        target.btnInterceptTrack = null;
        target.btnStartIntercept = null;
        target.recyclerview = null;
        target.swipeLayout = null;
        target.tvInterceptReallyDay = null;
        target.tvState = null;

        // Removing the listeners drops the views' references to the target through the anonymous
        // listeners.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f0900c5.setOnClickListener(null);
        view7f0900c5 = null;
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
    }
}
