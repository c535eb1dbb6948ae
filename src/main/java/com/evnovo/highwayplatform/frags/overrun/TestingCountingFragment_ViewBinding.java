/*
 * Binds the fragment's toolbar and recyclerview fields to views in the given layout, and clears
 * them on unbind.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class TestingCountingFragment_ViewBinding implements Unbinder {
  private TestingCountingFragment target;

  public TestingCountingFragment_ViewBinding(TestingCountingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view with that id exists or it has another type; the
    // quoted field name goes into its error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestingCountingFragment target = this.target;
    // unbind may run only once: target is dropped on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
  }
}
