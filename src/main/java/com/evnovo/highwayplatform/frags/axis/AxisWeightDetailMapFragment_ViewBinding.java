/*
 * Connects the views of the car-detail map layout to an AxisWeightDetailMapFragment's fields and
 * sends clicks on six of them to the fragment's onClick(View). The constructor looks up each view
 * by id inside the given source view and casts it to its field's type. For each clickable view it
 * also keeps a reference in a viewSource field, so that unbind can remove the listener later.
 * unbind undoes all of this and can run only once, because it clears target first and a second
 * call then finds it null.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class AxisWeightDetailMapFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and treats that null as the "already unbound" marker.
   */
  private AxisWeightDetailMapFragment target;

  /**
   * Kept only so unbind can detach the back button's listener; viewSource1 to viewSource5 do the
   * same for the add, reduce, close, start-time and end-time views.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public AxisWeightDetailMapFragment_ViewBinding(AxisWeightDetailMapFragment target, View source) {
    this.target = target;

    View view;
    // The library's required-view lookup fails with an exception naming the quoted field when the
    // id is not found in source, so a layout without this view fails here rather than later.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    // Lookup and cast are split for clickable views so that one found view can both fill the field
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewSource = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, and the fragment tells them apart by the id of
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mCardViewLocation = Utils.findRequiredViewAsType(source, R.id.cardView_location, "field 'mCardViewLocation'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardViewZoom = Utils.findRequiredViewAsType(source, R.id.cardView_zoom, "field 'mCardViewZoom'", CardView.class);
    target.mIvCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'mIvCarColor'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'mTabGank'", TabLayout.class);
    target.mVpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'mVpGank'", ViewPager.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AxisWeightDetailMapFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the viewSource fields after they
    // had been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from reaching views of a layout that has been torn
    // down.
    target.mMapView = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvLocation = null;
    target.mCardViewLocation = null;
    target.mIvAdd = null;
    target.mIvReduce = null;
    target.mCardViewZoom = null;
    target.mIvCarColor = null;
    target.mTvCarNumber = null;
    target.mIvClose = null;
    target.mTabGank = null;
    target.mVpGank = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;

    // Listeners are removed as well as references because each anonymous listener holds the
    // fragment, and a view that outlives the binding would keep it reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
