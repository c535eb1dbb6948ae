/*
 * Binds and unbinds the two view fields of OverRunDetailRecordFragment: the constructor finds each
 * one by id under the given root view, and unbind clears them and the stored fragment.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailRecordFragment_ViewBinding implements Unbinder {
  private OverRunDetailRecordFragment target;

  public OverRunDetailRecordFragment_ViewBinding(OverRunDetailRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type, naming the field
    // in its message.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OverRunDetailRecordFragment target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
