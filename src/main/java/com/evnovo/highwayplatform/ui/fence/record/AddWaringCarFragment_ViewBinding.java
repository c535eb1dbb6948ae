/*
 * Connects AddWaringCarFragment's fields to the views in its layout, wires their clicks, and
 * undoes both in unbind. The constructor looks up each id under source, casts the view to the
 * field's type and assigns it straight onto the fragment. Views that also take a click get a
 * DebouncingOnClickListener that forwards to the fragment's onClick. Those views are also kept in
 * this class's view fields so unbind can detach them. unbind may run once; it leaves the
 * fragment's bound fields null.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddWaringCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that causes a second unbind to throw.
   */
  private AddWaringCarFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131297123;

  private View view2131297342;

  private View view2131297256;

  private View view2131296437;

  private View view2131296480;

  public AddWaringCarFragment_ViewBinding(final AddWaringCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not found under source, so a
    // layout missing one of these views breaks at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view2131297123 = view;
    // The debouncing base class ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in one step and are not kept in a view
    // field here.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onClick'");
    target.llRule = Utils.castView(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'editCarNo'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_car_color, "field 'llCarColor' and method 'onClick'");
    target.llCarColor = Utils.castView(view, R.id.ll_car_color, "field 'llCarColor'", LinearLayout.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", AppCompatTextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddWaringCarFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the fragment's views below are nulled through the local copy.
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.llRule = null;
    target.editCarNo = null;
    target.llCarColor = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.tvCarColor = null;
    target.tvRule = null;

    // Removing the listeners drops each view's reference back to the fragment held by the
    // anonymous listener.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
