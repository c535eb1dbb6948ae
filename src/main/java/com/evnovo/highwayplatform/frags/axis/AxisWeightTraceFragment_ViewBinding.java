/*
 * Binds the trace fragment's RecyclerView by id and releases it again on unbind.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AxisWeightTraceFragment_ViewBinding implements Unbinder {
  private AxisWeightTraceFragment target;

  public AxisWeightTraceFragment_ViewBinding(AxisWeightTraceFragment target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AxisWeightTraceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
  }
}
