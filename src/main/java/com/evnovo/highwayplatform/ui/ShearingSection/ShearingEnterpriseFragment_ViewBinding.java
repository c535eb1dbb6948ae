/*
 * Binds the enterprise list fragment's recycler view, swipe layout and view2 to their layout IDs
 * on creation, and sets those fields to null on unbind. Creation fails if any of the three IDs is
 * missing from the source view or has the wrong type, so the fragment never runs with one of them
 * unset.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShearingEnterpriseFragment_ViewBinding implements Unbinder {
  private ShearingEnterpriseFragment target;

  @UiThread
  public ShearingEnterpriseFragment_ViewBinding(ShearingEnterpriseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShearingEnterpriseFragment target = this.target;
    // Clearing the target first makes a second unbind throw rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.view2 = null;
  }
}
