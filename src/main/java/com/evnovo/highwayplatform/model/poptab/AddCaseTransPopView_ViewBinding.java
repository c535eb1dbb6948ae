/*
 * Wires AddCaseTransPopView's annotated fields and its click handler to the views inside the
 * popup. The constructor looks up each required view by id under source, casts it to the field's
 * type and assigns it. It then attaches a DebouncingOnClickListener to the pass, cancel and
 * department views that forwards to target.onViewClicked, which branches on the view id. The three
 * clickable views are kept in fields so unbind() can detach their listeners. unbind() can run only
 * once: it clears target first and throws on a second call.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddCaseTransPopView_ViewBinding implements Unbinder {
  private AddCaseTransPopView target;

  private View btnPassView;
  private View btnCancelView;
  private View tvSelectDeptView;

  /**
   * The popup is itself a View, so it serves as both the target and the root searched for child
   * views.
   */
  public AddCaseTransPopView_ViewBinding(AddCaseTransPopView target) {
    this(target, target);
  }

  public AddCaseTransPopView_ViewBinding(final AddCaseTransPopView target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, this throws IllegalStateException, and
    // the description string names the field in the message.
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvCaseTime = Utils.findRequiredViewAsType(source, R.id.tv_caseTime, "field 'mTvCaseTime'", TextView.class);
    target.mSpCaseType = Utils.findRequiredViewAsType(source, R.id.sp_caseType, "field 'mSpCaseType'", Spinner.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", AppCompatEditText.class);
    View view;
    // For clickable views, the lookup and the cast are done in separate steps so the raw view can
    // be kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    // The debouncing listener suppresses a click that follows the previous one too closely, then
    // calls the popup's handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvAllToWeight = Utils.findRequiredViewAsType(source, R.id.tv_allToWeight, "field 'mTvAllToWeight'", TextView.class);
    target.mTvOverrun = Utils.findRequiredViewAsType(source, R.id.tv_overrun, "field 'mTvOverrun'", TextView.class);
    target.mLlCaseType = Utils.findRequiredViewAsType(source, R.id.ll_caseType, "field 'mLlCaseType'", LinearLayout.class);
    target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", AppCompatEditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_dept, "field 'tvSelectDept' and method 'onViewClicked'");
    target.tvSelectDept = Utils.castView(view, R.id.tv_select_dept, "field 'tvSelectDept'", TextView.class);
    tvSelectDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCaseTransPopView target = this.target;
    // A second unbind() finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to its views. Any later use of these fields
    // in the popup throws NullPointerException.
    target.mTvCarNumber = null;
    target.mTvCaseTime = null;
    target.mSpCaseType = null;
    target.mEditName = null;
    target.mBtnPass = null;
    target.mBtnCancel = null;
    target.mTvAxis = null;
    target.mTvAllToWeight = null;
    target.mTvOverrun = null;
    target.mLlCaseType = null;
    target.mLlName = null;
    target.mEditPhone = null;
    target.mEditAddress = null;
    target.tvSelectDept = null;

    // Removing the listeners stops these views from calling back into the popup after unbinding.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvSelectDeptView.setOnClickListener(null);
    tvSelectDeptView = null;
  }
}
