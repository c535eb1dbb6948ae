/*
 * Wires MyTaskFragment's layout for ButterKnife. It fills the container, label and card fields by
 * id and routes clicks on the card to onClick through a debouncing listener. The card view is also
 * kept in its own field, so unbind can detach that listener after clearing the fields.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MyTaskFragment_ViewBinding implements Unbinder {
  private MyTaskFragment target;

  private View cardViewClickView;

  public MyTaskFragment_ViewBinding(final MyTaskFragment target, View source) {
    this.target = target;

    target.flMyTask = Utils.findRequiredViewAsType(source, R.id.fl_my_task, "field 'flMyTask'", FrameLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", AppCompatTextView.class);
    View view;
    // One required lookup serves both the cardView field and the click target, which is why the
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onClick'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    cardViewClickView = view;
    // DebouncingOnClickListener filters repeated clicks before they reach onClick, and onClick
    // then applies its own TimeUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMyTask = null;
    target.switchBtn = null;
    target.cardView = null;

    // Removing the listener drops its captured reference to the fragment, so the card no longer
    // calls into an unbound target.
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
  }
}
