/*
 * Binds and unbinds the three view fields of OverRunDetailCrimeFragment: the constructor looks
 * each one up by id under the given root view and assigns it, and unbind clears them along with
 * the stored fragment.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailCrimeFragment_ViewBinding implements Unbinder {
  private OverRunDetailCrimeFragment target;

  public OverRunDetailCrimeFragment_ViewBinding(OverRunDetailCrimeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OverRunDetailCrimeFragment target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRadioGroup = null;
  }
}
