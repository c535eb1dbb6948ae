/*
 * Binds the header, banner, tab strip, pager and title views of a ShowPunishRecordDetailActivity
 * to its fields by view id, and clears them in unbind(). Each lookup is required, so a layout
 * without one of these ids, or with a view of the wrong type, fails when the binding is built.
 * There are no click handlers here, so unbinding only nulls the seven fields after a one-time
 * guard.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class ShowPunishRecordDetailActivity_ViewBinding implements Unbinder {
  private ShowPunishRecordDetailActivity target;

  public ShowPunishRecordDetailActivity_ViewBinding(ShowPunishRecordDetailActivity target) {
    // The decor view is the lookup root, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPunishRecordDetailActivity_ViewBinding(ShowPunishRecordDetailActivity target,
      View source) {
    this.target = target;

    // Views are assigned in the order the binder lists them; the order has no effect because each
    // lookup is independent.
    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowPunishRecordDetailActivity target = this.target;
    // After the first unbind() the target is null, and a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGank = null;
    target.vpGank = null;
    target.mBanner = null;
    target.mTvCarNumber = null;
    target.mTvAxis = null;
    target.mTvStatus = null;
    target.mTxtTitle = null;
  }
}
