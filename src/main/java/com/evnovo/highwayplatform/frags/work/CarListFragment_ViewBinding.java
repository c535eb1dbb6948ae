/*
 * Binds CarListFragment's plate field, search button, list and refresh layout by id, and sends
 * search-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields
 * and detaches the button's listener; a second unbind throws.
 */
package com.evnovo.highwayplatform.frags.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CarListFragment_ViewBinding implements Unbinder {
  private CarListFragment target;

  /**
   * The only clickable view, kept so its listener can be removed after the fragment's field is
   * nulled.
   */
  private View btnSearchView;

  @UiThread
  public CarListFragment_ViewBinding(final CarListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an EditText.
    target.mEditCar = Utils.findRequiredViewAsType(source, R.id.edit_car, "field 'mEditCar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListFragment target = this.target;
    // Null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCar = null;
    target.mBtnSearch = null;
    target.mMRecyclerView = null;
    target.mSwipeLayout = null;

    // Detaching the listener drops the button's reference to the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
