/*
 * Binds SearchOwnerDataFragment's views by id from the root view and sends clicks on the back
 * icon, search icon and search button to its onViewClicked. unbind undoes this: it nulls the
 * fragment's view fields, detaches the three click listeners and makes a second unbind throw. The
 * clickable views are also kept in this object's own fields, so their listeners can still be
 * removed after the fragment's fields are cleared.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SearchOwnerDataFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private SearchOwnerDataFragment target;

  /**
   * Kept here because unbind nulls the matching fragment fields before it detaches these
   * listeners.
   */
  private View ivBackView;
  private View ivSearchCarView;
  private View btnSearchCarView;

  @UiThread
  public SearchOwnerDataFragment_ViewBinding(final SearchOwnerDataFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it in one step, throwing if it is missing or of another type.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_searchCar, "field 'mIvSearchCar' and method 'onViewClicked'");
    target.mIvSearchCar = Utils.castView(view, R.id.iv_searchCar, "field 'mIvSearchCar'", ImageView.class);
    ivSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchCar, "field 'mBtnSearchCar' and method 'onViewClicked'");
    target.mBtnSearchCar = Utils.castView(view, R.id.btnSearchCar, "field 'mBtnSearchCar'", Button.class);
    btnSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOwnerDataFragment target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEditSearch = null;
    target.mIvSearchCar = null;
    target.mBtnSearchCar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the views' references to the fragment through the listener
    // closures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchCarView.setOnClickListener(null);
    ivSearchCarView = null;
    btnSearchCarView.setOnClickListener(null);
    btnSearchCarView = null;
  }
}
