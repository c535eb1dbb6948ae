/*
 * Binds the fragment's recyclerView field to the R.id.recyclerview view when constructed, and
 * clears the field again in unbind.
 */
package com.evnovo.highwayplatform.ui.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunCommonInfoFragment_ViewBinding implements Unbinder {
  private OverRunCommonInfoFragment target;

  @UiThread
  public OverRunCommonInfoFragment_ViewBinding(OverRunCommonInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks this id or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverRunCommonInfoFragment target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
