/*
 * Fills the fragment's list and swipe-refresh fields from views found by id in the given root.
 * Each lookup throws if its id is missing or has the wrong type.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseSummaryCountFragment_ViewBinding implements Unbinder {
  private CaseSummaryCountFragment target;

  public CaseSummaryCountFragment_ViewBinding(CaseSummaryCountFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CaseSummaryCountFragment target = this.target;
    // Clearing target before nulling the fields means unbind can succeed only once. A second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
