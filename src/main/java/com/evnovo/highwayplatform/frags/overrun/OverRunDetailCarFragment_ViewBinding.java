/*
 * Looks up twenty TextViews by resource id inside an inflated view and stores each one into the
 * matching field of an OverRunDetailCarFragment, then clears those same fields again in unbind.
 * The constructor must run on a view that already contains every listed id, because
 * Utils.findRequiredViewAsType throws when an id is missing or the view is not a TextView, and the
 * quoted field description goes into that error message. unbind clears the bindings once; after
 * that the target reference is gone, so a second call fails instead of repeating.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null is the only marker that the bindings
   * were already cleared.
   */
  private OverRunDetailCarFragment target;

  /**
   * source is the root searched for each id, and target's fields are overwritten in place, so any
   * earlier values in those fields are replaced.
   */
  public OverRunDetailCarFragment_ViewBinding(OverRunDetailCarFragment target, View source) {
    this.target = target;

    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carColor, "field 'mTvCarColor'", TextView.class);
    target.mTvVehicleBrand = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBrand, "field 'mTvVehicleBrand'", TextView.class);
    target.mTvVehicleModels = Utils.findRequiredViewAsType(source, R.id.tv_vehicleModels, "field 'mTvVehicleModels'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'mTvTotalWeight'", TextView.class);
    target.mTvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadWeight, "field 'mTvLoadWeight'", TextView.class);
    target.mTvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engineNumber, "field 'mTvEngineNumber'", TextView.class);
    target.mTvCarCard = Utils.findRequiredViewAsType(source, R.id.tv_carCard, "field 'mTvCarCard'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mTvCarHolder = Utils.findRequiredViewAsType(source, R.id.tv_carHolder, "field 'mTvCarHolder'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvOwnerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_ownerIdcard, "field 'mTvOwnerIdcard'", TextView.class);
    target.mTvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_licenseNumber, "field 'mTvLicenseNumber'", TextView.class);
    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'mTvAreaName'", TextView.class);
    target.mTvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_adress, "field 'mTvOwnerAddress'", TextView.class);
    target.mTvOwnerEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_effectTime, "field 'mTvOwnerEffectTime'", TextView.class);
    target.mTvOwnerFailureTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_failureTime, "field 'mTvOwnerFailureTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared before the views are released and the
    // local is still needed for that.
    OverRunDetailCarFragment target = this.target;
    // Guards against a second unbind, which would otherwise run on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be freed while the fragment object
    // itself may stay alive.
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvVehicleBrand = null;
    target.mTvVehicleModels = null;
    target.mTvAxis = null;
    target.mTvCarType = null;
    target.mTvTotalWeight = null;
    target.mTvLoadWeight = null;
    target.mTvEngineNumber = null;
    target.mTvCarCard = null;
    target.mTvStartTime = null;
    target.mTvSite = null;
    target.mTvCarHolder = null;
    target.mTvPhone = null;
    target.mTvOwnerIdcard = null;
    target.mTvLicenseNumber = null;
    target.mTvAreaName = null;
    target.mTvOwnerAddress = null;
    target.mTvOwnerEffectTime = null;
    target.mTvOwnerFailureTime = null;
  }
}
