/*
 * Binds LoginFragment's view fields to views found by id in the given root, and sends taps on the
 * submit button to onSubmitClick through a debouncing listener. unbind reverses this once: it
 * nulls the fields and removes the listener. A second call throws IllegalStateException because
 * the target reference has already been cleared.
 */
package com.evnovo.highwayplatform.frags.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View btnSubmitView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.edit_phones, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.edit_passwords, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // The button is kept only so that unbind can detach its click listener later.
    btnSubmitView = view;
    // ButterKnife's debouncing listener ignores rapid repeated taps, which limits duplicate login
    // submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail the check above.
    this.target = null;

    target.mPhone = null;
    target.mPassword = null;
    target.mBtnSubmit = null;
    target.tvVersionName = null;
    target.mIvBanner = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
