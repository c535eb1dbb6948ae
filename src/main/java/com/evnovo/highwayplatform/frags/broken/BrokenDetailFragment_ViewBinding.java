/*
 * Connects a BrokenDetailFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields and wires the back arrow to onClick; unbind reverses all
 * of this. Construction needs the inflated layout, and unbind may be called only once.
 */
package com.evnovo.highwayplatform.frags.broken;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class BrokenDetailFragment_ViewBinding implements Unbinder {
  private BrokenDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the back view after the fragment's own
   * field has been cleared.
   */
  private View view7f090363;

  public BrokenDetailFragment_ViewBinding(final BrokenDetailFragment target, View source) {
    this.target = target;

    View view;
    // Looked up without a cast first, because the same view serves both the field and the
    // listener. A missing id makes this lookup fail with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f090363 = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap on the back arrow
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'mIvCarColor'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_nodeName, "field 'mTvNodeName'", TextView.class);
    target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'mTvEnterTime'", TextView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'mTabGank'", TabLayout.class);
    target.mVpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'mVpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BrokenDetailFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvCarColor = null;
    target.mTvCarNumber = null;
    target.mTvNodeName = null;
    target.mTvEnterTime = null;
    target.mTvSiteName = null;
    target.mTvArea = null;
    target.mTabGank = null;
    target.mVpGank = null;

    // Clearing the listener removes the anonymous class's reference to the fragment, so the view
    // can no longer keep the fragment reachable.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
