/*
 * Butter Knife binding for CityOverRateFragment. The constructor looks up each required view in
 * the inflated layout, casts it and assigns it to the fragment's field. Six of the views also get
 * a debouncing click listener that forwards to the fragment's single onClick, which switches on
 * the view id. Those six views are kept so that unbind can detach their listeners after clearing
 * every field. Binding is one-shot, because a second unbind throws.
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

public class CityOverRateFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it and refuses to run again once it is null.
   */
  private CityOverRateFragment target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View mTimeClickView;
  private View mExitClickView;
  private View mScreenClickView;
  private View mSortClickView;
  private View mAreaClickView;
  private View mCityClickView;

  public CityOverRateFragment_ViewBinding(final CityOverRateFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the id; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    mTimeClickView = view;
    // Each of the six clickable views gets the same kind of listener, and all of them land in
    // target.onClick, so the id switch there decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'mLlExit' and method 'onClick'");
    target.mLlExit = Utils.castView(view, R.id.ll_exit, "field 'mLlExit'", LinearLayout.class);
    mExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen' and method 'onClick'");
    target.mLlScreen = Utils.castView(view, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    mScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The table, container and tip views take no clicks, so they are looked up and cast in one
    // step and no extra reference is kept.
    target.mTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'mTable'", SmartTable.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'onClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    mSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    mAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    mCityClickView = view;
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
    CityOverRateFragment target = this.target;
    // A second unbind fails loudly instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment holds no views after its view is torn down.
    target.mTvTime = null;
    target.mLlExit = null;
    target.mLlScreen = null;
    target.mTable = null;
    target.tv_sort = null;
    target.tv_area = null;
    target.tv_city = null;
    target.mLlContainer = null;
    target.tvTip = null;

    // Clearing each listener drops the anonymous listeners, which hold a reference to the
    // fragment.
    mTimeClickView.setOnClickListener(null);
    mTimeClickView = null;
    mExitClickView.setOnClickListener(null);
    mExitClickView = null;
    mScreenClickView.setOnClickListener(null);
    mScreenClickView = null;
    mSortClickView.setOnClickListener(null);
    mSortClickView = null;
    mAreaClickView.setOnClickListener(null);
    mAreaClickView = null;
    mCityClickView.setOnClickListener(null);
    mCityClickView = null;
  }
}
