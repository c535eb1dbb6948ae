/*
 * Binds the fragment's annotated view fields and its onClick handler to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. For the
 * six clickable views it also keeps the view in a field and attaches a DebouncingOnClickListener
 * that forwards to target.onClick. unbind reverses this: it nulls the fragment's fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.count;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.evnovo.highwayplatform.R;

public class SiteOverLevelFragment_ViewBinding implements Unbinder {
  private SiteOverLevelFragment target;

  /**
   * Kept only so unbind can detach the click listeners it attached.
   */
  private View tvTimeView;
  private View llExitView;
  private View llScreenView;
  private View tvAreaView;
  private View tvCityView;
  private View tvStationView;

  public SiteOverLevelFragment_ViewBinding(SiteOverLevelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // missing view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // dispatched, so a quick double tap doesn't open two popups or start two exports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'mLlExit' and method 'onClick'");
    target.mLlExit = Utils.castView(view, R.id.ll_exit, "field 'mLlExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen' and method 'onClick'");
    target.mLlScreen = Utils.castView(view, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The table and the last two views have no click handler, so they are only looked up and cast.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'mTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tv_station' and method 'onClick'");
    target.tv_station = Utils.castView(view, R.id.tv_station, "field 'tv_station'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteOverLevelFragment target = this.target;
    // A second call finds target already null and throws. Clearing target before touching the
    // fields makes the binding unusable from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLlExit = null;
    target.mLlScreen = null;
    target.mTable = null;
    target.tv_area = null;
    target.tv_city = null;
    target.tv_station = null;
    target.mLlContainer = null;
    target.tvTip = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // fragment.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvStationView.setOnClickListener(null);
    tvStationView = null;
  }
}
