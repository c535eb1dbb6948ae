/*
 * Assigns DeviceListFragment's two list fields from the inflated layout by id and type, and nulls
 * them again on unbind. Neither view gets a listener, so unbind has nothing to detach.
 */
package com.evnovo.highwayplatform.frags.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEQRecyclerView = Utils.findRequiredViewAsType(source, R.id.mEQRecyclerView, "field 'mEQRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceListFragment target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEQRecyclerView = null;
  }
}
