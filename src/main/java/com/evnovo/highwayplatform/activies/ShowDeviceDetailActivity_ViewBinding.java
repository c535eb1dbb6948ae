/*
 * Attaches the nine text views of the device detail screen to the activity's fields, and nulls
 * them again on unbind. The one-argument constructor searches the activity's window decor view;
 * the two-argument one searches any given root view. Each lookup throws IllegalStateException,
 * naming the field, when the id is absent or the view is not a TextView, so the layout must
 * contain all nine ids.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShowDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ShowDeviceDetailActivity target;

  @UiThread
  public ShowDeviceDetailActivity_ViewBinding(ShowDeviceDetailActivity target) {
    // The window must already hold the inflated layout, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDeviceDetailActivity_ViewBinding(ShowDeviceDetailActivity target, View source) {
    this.target = target;

    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_deviceName, "field 'mTvDeviceName'", TextView.class);
    target.mTvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_deviceType, "field 'mTvDeviceType'", TextView.class);
    target.mTvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseName, "field 'mTvEnterpriseName'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mTvManufacturingUnit = Utils.findRequiredViewAsType(source, R.id.tv_manufacturingUnit, "field 'mTvManufacturingUnit'", TextView.class);
    target.mTvMaintenanceContact = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceContact, "field 'mTvMaintenanceContact'", TextView.class);
    target.mTvMaintenancePhone = Utils.findRequiredViewAsType(source, R.id.tv_maintenancePhone, "field 'mTvMaintenancePhone'", TextView.class);
    target.mTvFactoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_factoryNumber, "field 'mTvFactoryNumber'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'mTvStationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDeviceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind trips the check above.
    this.target = null;

    target.mTvDeviceName = null;
    target.mTvDeviceType = null;
    target.mTvEnterpriseName = null;
    target.mTvSpecifications = null;
    target.mTvManufacturingUnit = null;
    target.mTvMaintenanceContact = null;
    target.mTvMaintenancePhone = null;
    target.mTvFactoryNumber = null;
    target.mTvStationName = null;
  }
}
