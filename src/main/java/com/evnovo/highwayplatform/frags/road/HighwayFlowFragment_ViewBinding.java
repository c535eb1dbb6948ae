/*
 * Connects HighwayFlowFragment's mMRecyclerView field to the R.id.mRecyclerView view under the
 * given root and clears it on unbind; a second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.evnovo.highwayplatform.frags.road;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class HighwayFlowFragment_ViewBinding implements Unbinder {
  private HighwayFlowFragment target;

  public HighwayFlowFragment_ViewBinding(HighwayFlowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with that ID.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HighwayFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
  }
}
