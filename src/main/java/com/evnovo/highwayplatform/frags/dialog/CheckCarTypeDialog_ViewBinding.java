/*
 * Connects CheckCarTypeDialog's annotated fields to views in the inflated layout and routes
 * cancel-button clicks to its onViewClicked. unbind reverses this: it clears both fields and the
 * click listener, and it may be called only once.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CheckCarTypeDialog_ViewBinding implements Unbinder {
  private CheckCarTypeDialog target;

  /**
   * The cancel button is kept here so that unbind can remove its click listener.
   */
  private View view7f0900b5;

  public CheckCarTypeDialog_ViewBinding(CheckCarTypeDialog target, View source) {
    this.target = target;

    View view;
    target.mImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'mImgRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view7f0900b5 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckCarTypeDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRecyclerView = null;
    target.mBtnCancel = null;

    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
