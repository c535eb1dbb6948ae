/*
 * Binds and unbinds the two view fields of OverRunDetailNotifyFragment: the constructor finds each
 * one by id under the given root view, and unbind clears them and the stored fragment.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailNotifyFragment_ViewBinding implements Unbinder {
  private OverRunDetailNotifyFragment target;

  public OverRunDetailNotifyFragment_ViewBinding(OverRunDetailNotifyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, naming the
    // field in its message.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OverRunDetailNotifyFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
