/*
 * Binds WorkFragment's four view fields to its layout and routes the back arrow's clicks to
 * onClick. The constructor finds each required view in the source view and assigns it. It also
 * wires a debouncing click listener onto the back arrow. unbind nulls the fields and detaches that
 * listener, and it may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which is how a second unbind is detected.
   */
  private WorkFragment target;

  /**
   * Back arrow kept so unbind can remove its click listener.
   */
  private View viewIvBack;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a fast
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'mTabGank'", TabLayout.class);
    target.mVpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'mVpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTabGank = null;
    target.mVpGank = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment along with
    // the view reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
