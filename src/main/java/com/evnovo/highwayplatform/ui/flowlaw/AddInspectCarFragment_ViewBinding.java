/*
 * Wires the views of AddInspectCarFragment's layout into that fragment's fields and sends taps on
 * six of them to its single onClick(View) method. The constructor looks up each view in source by
 * id and casts it to the field's widget type. For the clickable views it also keeps the view in a
 * private field here, so unbind can detach its listener later. unbind undoes all of this and can
 * run successfully only once per binding.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddInspectCarFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the binding as cleared, which is what makes
   * a second unbind call throw.
   */
  private AddInspectCarFragment target;

  /**
   * Each *View field keeps one clickable view so its listener can be removed in unbind, after the
   * fragment's own field for it has already been nulled.
   */
  private View ivBackView;

  private View tvCarColorView;

  private View tvReasonView;

  private View ivLocationView;

  private View btnCancelView;

  private View btnSaveView;

  public AddInspectCarFragment_ViewBinding(final AddInspectCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the field and method
    // in the message, so a layout missing any of these ids fails here at bind time rather than
    // with a null later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second tap that arrives before its posted reset runs, so a
    // quick double tap calls onClick once; every clickable view shares this one target method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one call and are not kept here,
    // because unbind only needs to null the fragment's field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.editCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'editCarNo'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carColor, "field 'tvCarColor' and method 'onClick'");
    target.tvCarColor = Utils.castView(view, R.id.tv_carColor, "field 'tvCarColor'", AppCompatTextView.class);
    tvCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClick'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", AppCompatTextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", AppCompatEditText.class);
    target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", AppCompatImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInspectCarFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail this check instead of
    // dereferencing the view fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.editCarNo = null;
    target.tvCarColor = null;
    target.tvReason = null;
    target.editUser = null;
    target.editLocation = null;
    target.ivLocation = null;
    target.recyclerView = null;
    target.btnCancel = null;
    target.btnSave = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCarColorView.setOnClickListener(null);
    tvCarColorView = null;
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
