/*
 * Wires CheckUserDialog's annotated fields to the views in its inflated layout and sends clicks on
 * both buttons to onViewClicked. The constructor looks up each id and fails with the quoted field
 * description when a view is missing or has the wrong type. The button views are also kept in this
 * object's own fields, because unbind nulls the target's fields before it removes the listeners.
 * unbind works once; a second call throws because target has already been cleared.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CheckUserDialog_ViewBinding implements Unbinder {
  private CheckUserDialog target;

  /**
   * Holds the same view as target.cancelBtn so its click listener can still be removed after the
   * target field is nulled.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  public CheckUserDialog_ViewBinding(final CheckUserDialog target, View source) {
    this.target = target;

    View view;
    // The RecyclerView has no click handler, so it is resolved and cast in one step and not stored
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // Both buttons call the same onViewClicked, which tells them apart by view id; the debouncing
    // listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckUserDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    // Listeners are removed so the views no longer refer to the dialog through the anonymous click
    // classes.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
