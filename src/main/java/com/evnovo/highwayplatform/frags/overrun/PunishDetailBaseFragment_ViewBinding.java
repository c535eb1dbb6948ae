/*
 * Looks up each of the nine detail views by id and assigns it to the matching fragment field when
 * constructed. unbind clears them all again, which lets the fragment release its views. The string
 * passed with each lookup names the field, so a failed lookup reports which binding broke.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class PunishDetailBaseFragment_ViewBinding implements Unbinder {
  private PunishDetailBaseFragment target;

  public PunishDetailBaseFragment_ViewBinding(PunishDetailBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view has a different
    // type, so the layout must contain all nine ids.
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mIvCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'mIvCarColor'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOverRate = Utils.findRequiredViewAsType(source, R.id.tv_overRate, "field 'mTvOverRate'", TextView.class);
    target.mTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'mTvTotalWeight'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvOverRun = Utils.findRequiredViewAsType(source, R.id.tv_overRun, "field 'mTvOverRun'", TextView.class);
  }

  @Override
  public void unbind() {
    PunishDetailBaseFragment target = this.target;
    // The stored target is cleared before the fields, so calling unbind twice fails here rather
    // than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the views so they are not held after the
    // view hierarchy is gone.
    target.mTvSite = null;
    target.mTvArea = null;
    target.mIvCarColor = null;
    target.mTvCarNumber = null;
    target.mTvTime = null;
    target.mTvOverRate = null;
    target.mTvTotalWeight = null;
    target.mTvAxis = null;
    target.mTvOverRun = null;
  }
}
