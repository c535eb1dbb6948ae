/*
 * Binds AddInspectFragment's layout views to its fields and sends taps on the back icon, date
 * text, route text, user text and both buttons to its onClick(View). These are the same ids as in
 * that method's @OnClick list. Clickable views are also held here so that unbind can detach their
 * listeners. unbind clears everything and throws if it is called again.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddInspectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the guard against a second unbind.
   */
  private AddInspectFragment target;

  private View ivBackView;

  private View editTimeView;

  private View tvLineView;

  private View tvUserView;

  private View btnCancelView;

  private View btnSaveView;

  public AddInspectFragment_ViewBinding(final AddInspectFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the layout lacks the id, naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Each debouncing listener forwards to the same onClick, which switches on the view id; quick
    // repeat taps are dropped, so a fast double tap on btn_save calls addInspect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvStatus gets no listener and so is not kept for unbind.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.edit_time, "field 'editTime' and method 'onClick'");
    target.editTime = Utils.castView(view, R.id.edit_time, "field 'editTime'", AppCompatTextView.class);
    editTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onClick'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", AppCompatTextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", AppCompatTextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    AddInspectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call fails the check above rather than reaching the
    // already nulled views.
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.editTime = null;
    target.tvLine = null;
    target.tvUser = null;
    target.btnCancel = null;
    target.btnSave = null;

    // Removing the listeners drops the views' references to the fragment, which each listener
    // holds through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    editTimeView.setOnClickListener(null);
    editTimeView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
