/*
 * Binds the views of a car-trace search fragment's layout to that fragment's fields and routes
 * eight clickable views to its single onClick handler. The constructor does all lookups at once
 * and keeps each clickable view so unbind can detach its listener later. unbind reverses both
 * steps, and it may run only once per binding.
 */
package com.evnovo.highwayplatform.ui.fence.trace;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

/**
 * Holds the bound fragment until unbind, which uses the null check on this field to detect a
 * second call.
 */
public class CarTraceSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a non-null value means the bindings are still
   * live.
   */
  private CarTraceSearchFragment target;

  /**
   * Each of these view fields keeps a view that received a click listener, so unbind can remove
   * that listener even after the fragment's own fields are nulled.
   */
  private View ivBackView;

  private View ivLocationView;

  private View ivAddView;

  private View ivReduceView;

  private View ivCameraView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View flShowView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, with the
   * quoted field description in the message, instead of leaving a null field.
   */
  public CarTraceSearchFragment_ViewBinding(final CarTraceSearchFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    // Clickable views are fetched as plain View first, so the same instance can be cast into the
    // typed fragment field and also stored in a local field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same fragment method with the clicked view, so that method
        // must tell the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onClick'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewLocation = Utils.findRequiredViewAsType(source, R.id.cardView_location, "field 'mCardViewLocation'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view under the nestedScrollView id is cast to LinearLayout, so a layout that puts
    // another view class under that id fails here.
    target.llScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'llScrollView'", LinearLayout.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onClick'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", AppCompatImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", AppCompatTextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", AppCompatTextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'mLlSearchView'", LinearLayout.class);
    target.mCardViewZoom = Utils.findRequiredViewAsType(source, R.id.cardView_zoom, "field 'mCardViewZoom'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fl_show, "field 'mFlShow' and method 'onClick'");
    target.mFlShow = Utils.castView(view, R.id.fl_show, "field 'mFlShow'", FrameLayout.class);
    flShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears references so the fragment's views can be collected after its view is destroyed.
   */
  @Override
  public void unbind() {
    CarTraceSearchFragment target = this.target;
    // A second call finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the check above.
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
    target.mEditSearch = null;
    target.mIvCamera = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mLlSearchView = null;
    target.mCardViewZoom = null;
    target.mFlShow = null;

    // Listeners are removed from the stored views rather than through the fragment fields, which
    // are already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    flShowView.setOnClickListener(null);
    flShowView = null;
  }
}
