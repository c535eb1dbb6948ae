/*
 * Assigns SubmitCaseInfoFragment's fields from views found in the given layout and sends taps on
 * both buttons to its onViewClicked; unbind reverses both steps.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

import net.qiujuer.genius.ui.widget.Button;

public class SubmitCaseInfoFragment_ViewBinding implements Unbinder {
  private SubmitCaseInfoFragment target;

  /**
   * The button views are kept here so that unbind can still remove their click listeners after the
   * fragment's fields have been set to null.
   */
  private View notAgreeView;
  private View agreeView;

  public SubmitCaseInfoFragment_ViewBinding(final SubmitCaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used in the error message if the view is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_notAgree, "field 'btnNotAgree' and method 'onViewClicked'");
    target.btnNotAgree = Utils.castView(view, R.id.btn_notAgree, "field 'btnNotAgree'", Button.class);
    notAgreeView = view;
    // The debouncing listener drops repeated taps that come within the same frame, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_Agree, "field 'btnAgree'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitCaseInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.editText = null;
    target.btnNotAgree = null;
    target.btnAgree = null;

    // Clearing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    notAgreeView.setOnClickListener(null);
    notAgreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
