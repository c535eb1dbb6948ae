/*
 * Looks up the RecyclerView and SwipeRefreshLayout of an inflated BrokenRecordFragment layout and
 * stores them in the fragment's fields. unbind clears both fields and can run only once, since it
 * throws when the target is already null.
 */
package com.evnovo.highwayplatform.frags.broken;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class BrokenRecordFragment_ViewBinding implements Unbinder {
  private BrokenRecordFragment target;

  public BrokenRecordFragment_ViewBinding(BrokenRecordFragment target, View source) {
    this.target = target;

    // Both lookups fail immediately when the layout lacks the id, rather than later when the
    // fields are used.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrokenRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
