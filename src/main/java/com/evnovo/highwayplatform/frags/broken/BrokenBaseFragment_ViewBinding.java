/*
 * Binds twenty TextViews of the broken-vehicle detail layout to the fields of a BrokenBaseFragment
 * by id, and clears them again on unbind.
 */
package com.evnovo.highwayplatform.frags.broken;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class BrokenBaseFragment_ViewBinding implements Unbinder {
  private BrokenBaseFragment target;

  /**
   * Every lookup is required: an id missing from source, or bound to a view that is not a
   * TextView, throws right away. No binding is half-done without an error.
   */
  public BrokenBaseFragment_ViewBinding(BrokenBaseFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message and names the fragment field
    // that needs this id.
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carColor, "field 'mTvCarColor'", TextView.class);
    target.mTvVehicleModels = Utils.findRequiredViewAsType(source, R.id.tv_vehicleModels, "field 'mTvVehicleModels'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'mTvTotalWeight'", TextView.class);
    target.mTvVehicleBrand = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBrand, "field 'mTvVehicleBrand'", TextView.class);
    target.mTvCarBodyColor = Utils.findRequiredViewAsType(source, R.id.tv_carBodyColor, "field 'mTvCarBodyColor'", TextView.class);
    target.mTvCarDrivingLicense = Utils.findRequiredViewAsType(source, R.id.tv_car_driving_license, "field 'mTvCarDrivingLicense'", TextView.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mTvCarHolderType = Utils.findRequiredViewAsType(source, R.id.tv_carHolderType, "field 'mTvCarHolderType'", TextView.class);
    target.mTvCarHolder = Utils.findRequiredViewAsType(source, R.id.tv_carHolder, "field 'mTvCarHolder'", TextView.class);
    target.mTvCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_company, "field 'mTvCarCompany'", TextView.class);
    target.mTvOwnerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_ownerIdcard, "field 'mTvOwnerIdcard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_info_area, "field 'mTvInfoArea'", TextView.class);
    target.mTvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'mTvInfoTime'", TextView.class);
    target.mTvInfoPerson = Utils.findRequiredViewAsType(source, R.id.tv_info_person, "field 'mTvInfoPerson'", TextView.class);
    target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'mTvInfoAddress'", TextView.class);
    target.mTvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'mTvInfoRemark'", TextView.class);
    target.mTvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'mTvInfoPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after the binding's own
    // reference is dropped.
    BrokenBaseFragment target = this.target;
    // Calling unbind twice throws here before any field is changed, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are set to null, so the fragment holds no views from the destroyed layout.
    // Touching any of them after unbind and before the next binding gives a NullPointerException.
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvVehicleModels = null;
    target.mTvAxis = null;
    target.mTvTotalWeight = null;
    target.mTvVehicleBrand = null;
    target.mTvCarBodyColor = null;
    target.mTvCarDrivingLicense = null;
    target.mTvSite = null;
    target.mTvCarHolderType = null;
    target.mTvCarHolder = null;
    target.mTvCarCompany = null;
    target.mTvOwnerIdcard = null;
    target.mTvPhone = null;
    target.mTvInfoArea = null;
    target.mTvInfoTime = null;
    target.mTvInfoPerson = null;
    target.mTvInfoAddress = null;
    target.mTvInfoRemark = null;
    target.mTvInfoPhone = null;
  }
}
