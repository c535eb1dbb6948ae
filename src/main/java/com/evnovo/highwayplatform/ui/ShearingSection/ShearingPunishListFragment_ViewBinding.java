/*
 * Connects ShearingPunishListFragment's three annotated view fields to views under the given root,
 * and later clears them. The constructor looks up each view by id and checks its type, while
 * unbind sets the fields to null and can run only once per binding.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class ShearingPunishListFragment_ViewBinding implements Unbinder {
  private ShearingPunishListFragment target;

  public ShearingPunishListFragment_ViewBinding(ShearingPunishListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShearingPunishListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNum = null;
    target.swipeLayout = null;
  }
}
