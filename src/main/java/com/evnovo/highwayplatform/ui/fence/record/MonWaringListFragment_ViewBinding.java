/*
 * Binds MonWaringListFragment's @BindView fields to the views in its layout and routes clicks on
 * the back and add buttons to the fragment's one onClick, which tells them apart by view id.
 * unbind clears every field and both listeners, and a second call throws.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.highwayplatform.R;

/**
 * target is non-null only between construction and unbind.
 */
public class MonWaringListFragment_ViewBinding implements Unbinder {
  private MonWaringListFragment target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f090363;

  /**
   * Kept so unbind can detach the add button's click listener.
   */
  private View view7f0900b2;

  @UiThread
  public MonWaringListFragment_ViewBinding(final MonWaringListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.simpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'simpleMultiStateView'", SimpleMultiStateView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain view first, so the same instance serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f090363 = view;
    // Passes the clicked view on so onClick can switch on its id; the debouncing base filters
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.myTaskMapEdit = Utils.findRequiredViewAsType(source, R.id.my_task_map_edit, "field 'myTaskMapEdit'", AppCompatEditText.class);
    // The add button is bound the same way as the back button and shares the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onClick'");
    target.btnAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btnAddCar'", AppCompatImageView.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonWaringListFragment target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment instance stays alive.
    target.mRecyclerView = null;
    target.simpleMultiStateView = null;
    target.swipeLayout = null;
    target.ivBack = null;
    target.txtTitle = null;
    target.myTaskMapEdit = null;
    target.btnAddCar = null;
    target.cardView = null;

    // Both listeners captured target, so they are removed from their views as well.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
