/*
 * Fills the fields of a ShowLinkInterceptDetailActivity with views looked up by id, and routes the
 * btn_intercept and btn_unload buttons to the activity's single onClick(View). The constructor
 * runs once per binding. It keeps the two clickable views so that unbind() can remove their
 * listeners, then clears every bound field on the target. After unbind() the binding can't be used
 * again, and a second unbind() throws.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class ShowLinkInterceptDetailActivity_ViewBinding implements Unbinder {
  private ShowLinkInterceptDetailActivity target;

  /**
   * The btn_intercept view is kept here only so unbind() can remove the listener attached to it.
   */
  private View interceptClickTarget;

  private View unloadClickTarget;

  public ShowLinkInterceptDetailActivity_ViewBinding(ShowLinkInterceptDetailActivity target) {
    // With no source given, views are searched in the window's decor view, so any view in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShowLinkInterceptDetailActivity_ViewBinding(ShowLinkInterceptDetailActivity target,
      View source) {
    this.target = target;

    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    View view;
    // The view is looked up once and then cast, because the same instance is both stored in the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_intercept, "field 'mBtnIntercept' and method 'onClick'");
    target.mBtnIntercept = Utils.castView(view, R.id.btn_intercept, "field 'mBtnIntercept'", TextView.class);
    interceptClickTarget = view;
    // Both buttons call the same target.onClick, so the activity must tell them apart by the View
    // it receives. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unload, "field 'mBtnUnload' and method 'onClick'");
    target.mBtnUnload = Utils.castView(view, R.id.btn_unload, "field 'mBtnUnload'", TextView.class);
    unloadClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShowLinkInterceptDetailActivity target = this.target;
    // A null target means unbind() already ran; this guard keeps a second call from clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGank = null;
    target.vpGank = null;
    target.mBanner = null;
    target.mTvCarNumber = null;
    target.mTvAxis = null;
    target.mTvStatus = null;
    target.mTxtTitle = null;
    target.mBtnIntercept = null;
    target.mBtnUnload = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the target activity.
    interceptClickTarget.setOnClickListener(null);
    interceptClickTarget = null;
    unloadClickTarget.setOnClickListener(null);
    unloadClickTarget = null;
  }
}
