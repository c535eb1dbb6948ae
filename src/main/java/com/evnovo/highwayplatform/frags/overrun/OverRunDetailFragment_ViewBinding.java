/*
 * Binds twenty-three views of an OverRunDetailFragment by resource id, including the toolbar, the
 * image banner, two editable text fields, three layout rows, an ImageView and the TextViews that
 * showData and showSecondData fill, and clears them all again in unbind. Each lookup checks both
 * that the id exists in the given view and that it has the declared type; otherwise it throws with
 * the quoted field name in the message. The constructor therefore needs the layout that contains
 * all of these ids already inflated, and the fragment must not touch these fields after unbind.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class OverRunDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind; null means the views were already released.
   */
  private OverRunDetailFragment target;

  /**
   * Each field on target is assigned in place, replacing whatever the fragment held before.
   */
  public OverRunDetailFragment_ViewBinding(OverRunDetailFragment target, View source) {
    this.target = target;

    // The Toolbar class is the androidx appcompat one, so the layout must use that widget for this
    // lookup to succeed.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The plate and axle fields are bound as EditText, so the layout must declare them as editable
    // text views or the type check fails.
    target.detailEditAxles = Utils.findRequiredViewAsType(source, R.id.detail_edit_axles, "field 'detailEditAxles'", EditText.class);
    target.detailTvIsAllow = Utils.findRequiredViewAsType(source, R.id.detail_tv_isAllow, "field 'detailTvIsAllow'", TextView.class);
    target.detailLlIsAllow = Utils.findRequiredViewAsType(source, R.id.detail_ll_isAllow, "field 'detailLlIsAllow'", LinearLayout.class);
    target.detailTvIsable = Utils.findRequiredViewAsType(source, R.id.detail_tv_isable, "field 'detailTvIsable'", TextView.class);
    target.detailLlIsable = Utils.findRequiredViewAsType(source, R.id.detail_ll_isable, "field 'detailLlIsable'", LinearLayout.class);
    target.detailTvAllowDate = Utils.findRequiredViewAsType(source, R.id.detail_tv_AllowDate, "field 'detailTvAllowDate'", TextView.class);
    target.detailIvCollectionState = Utils.findRequiredViewAsType(source, R.id.detail_iv_collectionState, "field 'detailIvCollectionState'", ImageView.class);
    target.tvIllegalResult = Utils.findRequiredViewAsType(source, R.id.tv_illegalResult, "field 'tvIllegalResult'", TextView.class);
    target.tvCaptureTime = Utils.findRequiredViewAsType(source, R.id.tv_captureTime, "field 'tvCaptureTime'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", EditText.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'tvTotalWeight'", TextView.class);
    target.tvOverWeight = Utils.findRequiredViewAsType(source, R.id.tv_overWeight, "field 'tvOverWeight'", TextView.class);
    target.tvOverRate = Utils.findRequiredViewAsType(source, R.id.tv_overRate, "field 'tvOverRate'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tvStatusName'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.tvDirectionName = Utils.findRequiredViewAsType(source, R.id.tv_directionName, "field 'tvDirectionName'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvCarHolder = Utils.findRequiredViewAsType(source, R.id.tv_carHolder, "field 'tvCarHolder'", TextView.class);
    target.tvStipulateDeadweight = Utils.findRequiredViewAsType(source, R.id.tv_stipulateDeadweight, "field 'tvStipulateDeadweight'", TextView.class);
    // The three LinearLayout rows are bound so the fragment can change their visibility, as it
    // does for the status row.
    target.llStatusName = Utils.findRequiredViewAsType(source, R.id.ll_statusName, "field 'llStatusName'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be nulled after this.target is reset.
    OverRunDetailFragment target = this.target;
    // A second unbind throws here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the old view tree be collected while the fragment
    // instance may still be kept.
    target.mToolbar = null;
    target.banner = null;
    target.detailEditAxles = null;
    target.detailTvIsAllow = null;
    target.detailLlIsAllow = null;
    target.detailTvIsable = null;
    target.detailLlIsable = null;
    target.detailTvAllowDate = null;
    target.detailIvCollectionState = null;
    target.tvIllegalResult = null;
    target.tvCaptureTime = null;
    target.tvCarNo = null;
    target.tvTotalWeight = null;
    target.tvOverWeight = null;
    target.tvOverRate = null;
    target.tvStatusName = null;
    target.tvStationName = null;
    target.tvDirectionName = null;
    target.tvSpeed = null;
    target.tvCarHolder = null;
    target.tvStipulateDeadweight = null;
    target.llStatusName = null;
    target.tvphone = null;
  }
}
