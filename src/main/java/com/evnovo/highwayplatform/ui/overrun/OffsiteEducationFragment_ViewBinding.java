/*
 * Binds the single RecyclerView of OffsiteEducationFragment from the given root view and clears it
 * on unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OffsiteEducationFragment_ViewBinding implements Unbinder {
  private OffsiteEducationFragment target;

  public OffsiteEducationFragment_ViewBinding(OffsiteEducationFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks mRecyclerView or that view is not a RecyclerView.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OffsiteEducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
  }
}
