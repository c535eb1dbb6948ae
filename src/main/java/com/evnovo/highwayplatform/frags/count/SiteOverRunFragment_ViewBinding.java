/*
 * Wires the views of SiteOverRunFragment's layout into its fields and routes their clicks to its
 * onClick, then undoes all of that in unbind. The constructor looks up each view by ID through
 * Utils, which reports an error when a required view is absent, casts it to the field's type and,
 * for clickable views, keeps a reference so unbind can remove the listener. unbind may run once
 * per binding; a second call throws IllegalStateException because target has already been cleared.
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

public class SiteOverRunFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private SiteOverRunFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View timeClickView;
  private View exitClickView;
  private View screenClickView;
  private View sortClickView;
  private View areaClickView;
  private View cityClickView;
  private View stationClickView;

  public SiteOverRunFragment_ViewBinding(final SiteOverRunFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the ID is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    timeClickView = view;
    // DebouncingOnClickListener drops clicks arriving too soon after a handled one and passes the
    // view to target.onClick, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'mLlExit' and method 'onClick'");
    target.mLlExit = Utils.castView(view, R.id.ll_exit, "field 'mLlExit'", LinearLayout.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen' and method 'onClick'");
    target.mLlScreen = Utils.castView(view, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The table, container and tip views have no click handler, so they are only looked up and
    // cast.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'mTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tv_station' and method 'onClick'");
    target.tv_station = Utils.castView(view, R.id.tv_station, "field 'tv_station'", TextView.class);
    stationClickView = view;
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
    SiteOverRunFragment target = this.target;
    // Checked before anything is cleared, so a repeated call fails without touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment holding on to views after unbinding.
    target.mTvTime = null;
    target.mLlExit = null;
    target.mLlScreen = null;
    target.mTable = null;
    target.tv_sort = null;
    target.tv_area = null;
    target.tv_city = null;
    target.tv_station = null;
    target.mLlContainer = null;
    target.tvTip = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the fragment.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    stationClickView.setOnClickListener(null);
    stationClickView = null;
  }
}
