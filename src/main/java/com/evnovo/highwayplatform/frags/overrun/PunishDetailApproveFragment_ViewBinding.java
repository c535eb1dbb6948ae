/*
 * Wires the fragment's RecyclerView field to the view with id mRecyclerView when constructed, and
 * clears it in unbind. Because target is nulled first, a second unbind call throws instead of
 * silently doing nothing.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class PunishDetailApproveFragment_ViewBinding implements Unbinder {
  private PunishDetailApproveFragment target;

  public PunishDetailApproveFragment_ViewBinding(PunishDetailApproveFragment target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PunishDetailApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
  }
}
