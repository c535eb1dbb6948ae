/*
 * Binds HighwayDetailFragment's views and its back-arrow click, and undoes both. The constructor
 * looks up each id in the root view, casts the view and assigns it to its field. It also sets a
 * debounced click listener on the back arrow that calls the fragment's onClick. unbind nulls the
 * fields and detaches that listener.
 */
package com.evnovo.highwayplatform.frags.road;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class HighwayDetailFragment_ViewBinding implements Unbinder {
  private HighwayDetailFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after nulling the
   * fields.
   */
  private View mIvBackView;

  public HighwayDetailFragment_ViewBinding(final HighwayDetailFragment target, View source) {
    this.target = target;

    View view;
    // The back arrow is first looked up as a plain view because the same view serves both the
    // field and the click binding. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // Butter Knife's debouncing listener drops extra taps that arrive before it re-enables clicks,
    // so a double tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'mTvStatusName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEventType = Utils.findRequiredViewAsType(source, R.id.tv_eventType, "field 'mTvEventType'", TextView.class);
    target.mTvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'mTvNode'", TextView.class);
    target.mTvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'mTvUserTitle'", TextView.class);
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'mTabGank'", TabLayout.class);
    target.mVpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'mVpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HighwayDetailFragment target = this.target;
    // Calling unbind twice throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvStatusName = null;
    target.mTvNumber = null;
    target.mTvStartTime = null;
    target.mTvEventType = null;
    target.mTvNode = null;
    target.mTvUserTitle = null;
    target.mIvUser = null;
    target.mTvName = null;
    target.mTabGank = null;
    target.mVpGank = null;

    // Removing the listener means the view no longer refers to a listener that captured the
    // fragment.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
