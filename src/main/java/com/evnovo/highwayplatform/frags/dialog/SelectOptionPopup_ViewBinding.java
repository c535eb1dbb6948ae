/*
 * Butter Knife binding for SelectOptionPopup: it copies the layout's views into the fragment's
 * fields. It sends clicks on add, cancel and confirm to onViewClicked through debouncing
 * listeners. unbind later nulls those fields and detaches the listeners.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.evnovo.highwayplatform.R;

public class SelectOptionPopup_ViewBinding implements Unbinder {
  private SelectOptionPopup target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View btnAddListenerView;

  private View tvCancelListenerView;

  private View tvConfirmListenerView;

  public SelectOptionPopup_ViewBinding(SelectOptionPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddListenerView = view;
    // Debouncing drops a quick repeat tap, so one press reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.options, "field 'mWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleAttachId = Utils.findRequiredViewAsType(source, R.id.tv_title_attachId, "field 'tvTitleAttachId'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOptionPopup target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAdd = null;
    target.recycler = null;
    target.mWheelView = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tvTitleAttachId = null;

    // Removing the listeners stops the views from holding references to the binding and the
    // fragment.
    btnAddListenerView.setOnClickListener(null);
    btnAddListenerView = null;
    tvCancelListenerView.setOnClickListener(null);
    tvCancelListenerView = null;
    tvConfirmListenerView.setOnClickListener(null);
    tvConfirmListenerView = null;
  }
}
