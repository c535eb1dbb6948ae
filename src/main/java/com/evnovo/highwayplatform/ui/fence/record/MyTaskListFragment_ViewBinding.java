/*
 * Connects MyTaskListFragment's fields to its layout for ButterKnife by view id, and routes taps
 * on four of those views to the fragment's onClick. Each clickable view gets its own
 * DebouncingOnClickListener and is kept in a matching field. unbind then clears all ten fragment
 * fields and detaches those four listeners. Every lookup is required, so a layout missing any
 * listed id fails during binding, and the message names the field.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MyTaskListFragment_ViewBinding implements Unbinder {
  private MyTaskListFragment target;

  /**
   * Kept only so unbind can remove the back button's listener. The other three click-view fields
   * play the same role for their own views.
   */
  private View ivBackClickView;

  private View txtTitleClickView;

  private View tvTmpClickView;

  private View btnAddCarClickView;

  public MyTaskListFragment_ViewBinding(final MyTaskListFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, holding one view at a time while its field, holder and
    // listener are set.
    View view;
    // Lookup and cast are split so the same view can serve as both the ivBack field and a click
    // source. The failure message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onClick'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    txtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tmp, "field 'tvTmp' and method 'onClick'");
    target.tvTmp = Utils.castView(view, R.id.tv_tmp, "field 'tvTmp'", AppCompatTextView.class);
    tvTmpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast by type in a single step.
    target.myTaskMapImg = Utils.findRequiredViewAsType(source, R.id.my_task_map_img, "field 'myTaskMapImg'", AppCompatImageView.class);
    target.myTaskMapEdit = Utils.findRequiredViewAsType(source, R.id.my_task_map_edit, "field 'myTaskMapEdit'", AppCompatEditText.class);
    target.myTaskMapSearch = Utils.findRequiredViewAsType(source, R.id.my_task_map_search, "field 'myTaskMapSearch'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The add-car button follows the same pattern as the other click sources, so its view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_car, "field 'btnAddCar' and method 'onClick'");
    target.btnAddCar = Utils.castView(view, R.id.btn_add_car, "field 'btnAddCar'", AppCompatImageView.class);
    btnAddCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskListFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the views of the unbound layout.
    target.ivBack = null;
    target.txtTitle = null;
    target.tvTmp = null;
    target.myTaskMapImg = null;
    target.myTaskMapEdit = null;
    target.myTaskMapSearch = null;
    target.cardView = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.btnAddCar = null;

    // Each listener holds the fragment through its captured target, so it is detached before its
    // holder field is set to null.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    txtTitleClickView.setOnClickListener(null);
    txtTitleClickView = null;
    tvTmpClickView.setOnClickListener(null);
    tvTmpClickView = null;
    btnAddCarClickView.setOnClickListener(null);
    btnAddCarClickView = null;
  }
}
