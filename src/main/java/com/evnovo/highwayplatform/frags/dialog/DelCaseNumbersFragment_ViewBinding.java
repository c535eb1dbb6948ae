/*
 * Wires DelCaseNumbersFragment's list and its two buttons to views in the inflated layout and
 * sends both button clicks to onViewClicked. The constructor looks up each id and fails with the
 * quoted field description if a view is missing or cannot be cast; the Button type here comes from
 * the genius UI widget package, matching the fragment's field. unbind nulls the fragment's fields,
 * then removes the click listeners through the views kept here, and throws on a second call.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

import net.qiujuer.genius.ui.widget.Button;

public class DelCaseNumbersFragment_ViewBinding implements Unbinder {
  private DelCaseNumbersFragment target;

  /**
   * Kept apart from target.btnSure because unbind clears the target's fields before it removes the
   * listeners.
   */
  private View btnSureView;

  private View btnNotSureView;

  public DelCaseNumbersFragment_ViewBinding(final DelCaseNumbersFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Confirm and cancel share one handler that branches on view id; debouncing drops rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_NotSure, "field 'btnNotSure' and method 'onViewClicked'");
    target.btnNotSure = Utils.castView(view, R.id.btn_NotSure, "field 'btnNotSure'", Button.class);
    btnNotSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DelCaseNumbersFragment target = this.target;
    // A cleared target means bindings were already released, and repeating the cleanup is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSure = null;
    target.btnNotSure = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // click classes.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnNotSureView.setOnClickListener(null);
    btnNotSureView = null;
  }
}
