/*
 * Connects CheckLinkUserDialog's list and two buttons to views in the layout, and sends clicks on
 * either button to the single onViewClicked method, which switches on the view id. unbind nulls
 * the three fields and removes both click listeners; a second call throws.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CheckLinkUserDialog_ViewBinding implements Unbinder {
  private CheckLinkUserDialog target;

  /**
   * Holds the cancel button so that unbind can remove its listener.
   */
  private View view7f0900f9;

  /**
   * Holds the confirm button for the same purpose.
   */
  private View view7f090144;

  public CheckLinkUserDialog_ViewBinding(CheckLinkUserDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_repair, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    view7f0900f9 = view;
    // Both buttons pass the clicked view to onViewClicked, which uses its id to tell them apart.
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button must exist in the layout; a missing view fails during binding, not at the
    // time of the click.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckLinkUserDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    // Removing the listeners keeps the buttons from calling back into a dialog that has been
    // unbound.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
