/*
 * Binds the activity's annotated view fields and click handler to its layout. The constructor
 * finds each view by id, casts it to the field's type and assigns it, and attaches click listeners
 * that forward to the activity's onClick. unbind undoes this: it clears every field and detaches
 * the listeners. The layout must already be set, because a required view that is missing makes the
 * lookup throw.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class ShearingInfoActivity_ViewBinding implements Unbinder {
  private ShearingInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View ivBackView;

  /**
   * Kept so that unbind can detach the click listener from the title view.
   */
  private View txtTitleView;

  /**
   * Searches the whole window by starting at the decor view.
   */
  public ShearingInfoActivity_ViewBinding(ShearingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShearingInfoActivity_ViewBinding(final ShearingInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on back finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onClick'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    txtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'tvAxis'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvNumTimes = Utils.findRequiredViewAsType(source, R.id.tv_num_times, "field 'tvNumTimes'", AppCompatTextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", AppCompatTextView.class);
    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException. The
   * listeners are detached so the views no longer hold a reference to the activity.
   */
  @Override
  public void unbind() {
    ShearingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvName = null;
    target.tvAxis = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvNumTimes = null;
    target.tvRate = null;
    target.tabGank = null;
    target.vpGank = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
  }
}
