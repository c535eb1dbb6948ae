/*
 * Binds CityOverLevelFragment's layout views to its fields, routes clicks on five of them to its
 * onClick, and undoes all of this on unbind. The constructor looks up each required view in the
 * inflated source and fails if a view is missing or has the wrong type. It keeps references to the
 * clickable views so that unbind can detach their listeners. unbind can be called only once, and
 * after it the fragment's view fields are null.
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

public class CityOverLevelFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the binding as already released.
   */
  private CityOverLevelFragment target;

  /**
   * These view references are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View timeViewRef;
  private View exitViewRef;
  private View screenViewRef;
  private View areaViewRef;
  private View cityViewRef;

  public CityOverLevelFragment_ViewBinding(CityOverLevelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    timeViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap opens one popup or starts one export.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'mLlExit' and method 'onClick'");
    target.mLlExit = Utils.castView(view, R.id.ll_exit, "field 'mLlExit'", LinearLayout.class);
    exitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen' and method 'onClick'");
    target.mLlScreen = Utils.castView(view, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    screenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The table, container and tip views are bound without listeners because onClick does not
    // handle them.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'mTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    areaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    cityViewRef = view;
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
    CityOverLevelFragment target = this.target;
    // A second call throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLlExit = null;
    target.mLlScreen = null;
    target.mTable = null;
    target.tv_area = null;
    target.tv_city = null;
    target.mLlContainer = null;
    target.tvTip = null;

    // The listeners are removed so these views no longer reach the fragment through them after
    // unbinding.
    timeViewRef.setOnClickListener(null);
    timeViewRef = null;
    exitViewRef.setOnClickListener(null);
    exitViewRef = null;
    screenViewRef.setOnClickListener(null);
    screenViewRef = null;
    areaViewRef.setOnClickListener(null);
    areaViewRef = null;
    cityViewRef.setOnClickListener(null);
    cityViewRef = null;
  }
}
