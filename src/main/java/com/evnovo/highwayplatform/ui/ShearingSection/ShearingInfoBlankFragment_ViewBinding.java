/*
 * Assigns the placeholder fragment's list and swipe views from its inflated layout by id, and
 * clears both fields again on unbind.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShearingInfoBlankFragment_ViewBinding implements Unbinder {
  private ShearingInfoBlankFragment target;

  public ShearingInfoBlankFragment_ViewBinding(ShearingInfoBlankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Works only once per binding: the target is cleared first, so a second call throws
   * IllegalStateException rather than clearing fields twice.
   */
  @Override
  public void unbind() {
    ShearingInfoBlankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
