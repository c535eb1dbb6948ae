/*
 * Connects a PermissionInfoFragment to its layout. The constructor finds each required id, checks
 * its type and assigns it to the fragment's field. Taps on the back icon go to the fragment's
 * no-argument onClick(). unbind() nulls each of those fields and detaches the click listener, and
 * may be called only once.
 */
package com.evnovo.highwayplatform.ui.overrunpermissionquery;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class PermissionInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value marks the binding as already released.
   */
  private PermissionInfoFragment target;

  /**
   * Retained apart from target.ivBack so the listener can still be removed after the fragment's
   * fields are nulled.
   */
  private View ivBackView;

  public PermissionInfoFragment_ViewBinding(final PermissionInfoFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception raised when iv_back is missing. The layout
    // must define this id along with every other id below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debounced, so quick repeat taps do not trigger the back navigation more than once. The
    // tapped view is ignored because the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. A view of a different class
    // fails here, at bind time, rather than later at use.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", AppCompatTextView.class);
    target.tvGCarNo = Utils.findRequiredViewAsType(source, R.id.tv_GCarNo, "field 'tvGCarNo'", AppCompatTextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tvEffectiveRange = Utils.findRequiredViewAsType(source, R.id.tv_effective_range, "field 'tvEffectiveRange'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
    target.tvPassLine = Utils.findRequiredViewAsType(source, R.id.tv_pass_line, "field 'tvPassLine'", TextView.class);
    target.tvCarrierUnit = Utils.findRequiredViewAsType(source, R.id.tv_carrier_unit, "field 'tvCarrierUnit'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.tvBusinessLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_business_license_time, "field 'tvBusinessLicenseTime'", TextView.class);
    target.tvCarAxis = Utils.findRequiredViewAsType(source, R.id.tv_car_axis, "field 'tvCarAxis'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvLicenseFile = Utils.findRequiredViewAsType(source, R.id.tv_license_file, "field 'tvLicenseFile'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PermissionInfoFragment target = this.target;
    // Throws on a second call instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.tvStatus = null;
    target.tvCarNo = null;
    target.tvGCarNo = null;
    target.tvLicense = null;
    target.tvEffectiveRange = null;
    target.tvPassTime = null;
    target.tvPassLine = null;
    target.tvCarrierUnit = null;
    target.tvBusinessLicense = null;
    target.tvBusinessLicenseTime = null;
    target.tvCarAxis = null;
    target.tvTotalWeight = null;
    target.tvGoodsInfo = null;
    target.tvGoodsWeight = null;
    target.tvSize = null;
    target.tvLicenseFile = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    // Detaching the listener drops the anonymous class and, with it, the captured fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
