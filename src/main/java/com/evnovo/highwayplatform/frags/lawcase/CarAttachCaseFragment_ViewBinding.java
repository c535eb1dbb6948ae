/*
 * Finds CarAttachCaseFragment's toolbar and recycler view in the inflated layout and assigns them
 * to its fields; unbind sets both back to null.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CarAttachCaseFragment_ViewBinding implements Unbinder {
  private CarAttachCaseFragment target;

  public CarAttachCaseFragment_ViewBinding(CarAttachCaseFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarAttachCaseFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
  }
}
