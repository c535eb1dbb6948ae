/*
 * ButterKnife binding that finds the RecyclerView in the inflated layout, assigns it to the
 * fragment, and clears it again on unbind.
 */
package com.evnovo.highwayplatform.frags.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MainInfoQueryFragment_ViewBinding implements Unbinder {
  private MainInfoQueryFragment target;

  public MainInfoQueryFragment_ViewBinding(MainInfoQueryFragment target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainInfoQueryFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
  }
}
