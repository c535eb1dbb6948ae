/*
 * Binds the nineteen TextView fields of ShearingInfoCarFragment to views in an inflated layout and
 * clears them again. The constructor looks each view up by its resource id under source, stores it
 * on the fragment and keeps the fragment as target. unbind then drops the target and nulls the
 * same fields. It needs the constructor to have run, and it may be called only once per binding.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * The target field doubles as the bound/unbound flag: non-null from construction until unbind,
 * null afterwards.
 */
public class ShearingInfoCarFragment_ViewBinding implements Unbinder {
    private ShearingInfoCarFragment target;

    /**
     * Butter Knife's findRequiredViewAsType throws IllegalStateException when an id is missing
     * from source or the view is not a TextView, and it uses the quoted field text in the message.
     * So a layout lacking any of these views fails here, at bind time, and not at the first
     * setText.
     */
    public ShearingInfoCarFragment_ViewBinding(ShearingInfoCarFragment target, View source) {
        this.target = target;

        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
        target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_carColor, "field 'tvCarColor'", TextView.class);
        target.tvVehicleBrand = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBrand, "field 'tvVehicleBrand'", TextView.class);
        target.tvVehicleModels = Utils.findRequiredViewAsType(source, R.id.tv_vehicleModels, "field 'tvVehicleModels'", TextView.class);
        target.tvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'tvAxis'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
        target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'tvTotalWeight'", TextView.class);
        target.tvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_loadWeight, "field 'tvLoadWeight'", TextView.class);
        target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engineNumber, "field 'tvEngineNumber'", TextView.class);
        target.tvCarCard = Utils.findRequiredViewAsType(source, R.id.tv_carCard, "field 'tvCarCard'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tvStartTime'", TextView.class);
        target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tvAreaName'", TextView.class);
        target.tvCarUserName = Utils.findRequiredViewAsType(source, R.id.tv_carUserName, "field 'tvCarUserName'", TextView.class);
        target.tvCarUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_carUserPhone, "field 'tvCarUserPhone'", TextView.class);
        target.tvCarUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_carUserAddress, "field 'tvCarUserAddress'", TextView.class);
        target.tvCarUserLicense = Utils.findRequiredViewAsType(source, R.id.tv_carUserLicense, "field 'tvCarUserLicense'", TextView.class);
        target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effectTime, "field 'tvEffectTime'", TextView.class);
        target.tvFailureTime = Utils.findRequiredViewAsType(source, R.id.tv_failureTime, "field 'tvFailureTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets this.target be nulled before the fields are cleared. A
        // second unbind then sees null and throws instead of silently running twice.
        ShearingInfoCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any code that still touches these fields gets a NullPointerException,
        // so use of the views must stop before unbinding.
        target.tvCarNumber = null;
        target.tvCarColor = null;
        target.tvVehicleBrand = null;
        target.tvVehicleModels = null;
        target.tvAxis = null;
        target.tvCarType = null;
        target.tvTotalWeight = null;
        target.tvLoadWeight = null;
        target.tvEngineNumber = null;
        target.tvCarCard = null;
        target.tvStartTime = null;
        target.tvSite = null;
        target.tvAreaName = null;
        target.tvCarUserName = null;
        target.tvCarUserPhone = null;
        target.tvCarUserAddress = null;
        target.tvCarUserLicense = null;
        target.tvEffectTime = null;
        target.tvFailureTime = null;
    }
}
