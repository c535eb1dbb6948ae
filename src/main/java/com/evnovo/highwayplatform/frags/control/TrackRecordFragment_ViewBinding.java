/*
 * Binds the track fragment's fields to views in its layout and routes three button clicks to its
 * onClick method. The constructor looks up each required view and stores it in the target's field,
 * and it attaches a debouncing listener to the back, zoom-in and zoom-out views. unbind reverses
 * this by clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class TrackRecordFragment_ViewBinding implements Unbinder {
    private TrackRecordFragment target;

    /**
     * Kept so unbind can detach the click listeners it installed.
     */
    private View backClickView;
    private View addClickView;
    private View reduceClickView;

    public TrackRecordFragment_ViewBinding(TrackRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        View view;
        // The view is looked up and cast in two steps because the same instance also receives a
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backClickView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
        target.mCardViewLocation = Utils.findRequiredViewAsType(source, R.id.cardView_location, "field 'mCardViewLocation'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onClick'");
        target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
        reduceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'llScrollView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrackRecordFragment target = this.target;
        // target is cleared first, so a second call fails with this exception instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvLocation = null;
        target.mCardViewLocation = null;
        target.mIvAdd = null;
        target.mIvReduce = null;
        target.mRecyclerView = null;
        target.llScrollView = null;

        // Removing the listeners stops the views from holding the anonymous classes, and through
        // them the fragment, after unbinding.
        backClickView.setOnClickListener(null);
        backClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        reduceClickView.setOnClickListener(null);
        reduceClickView = null;
    }
}
