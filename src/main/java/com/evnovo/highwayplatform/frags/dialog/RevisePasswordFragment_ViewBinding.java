/*
 * Wires RevisePasswordFragment's two password fields and save button to views in the inflated
 * layout, and sends save clicks to the no-argument onViewClicked. The constructor fails with the
 * quoted field description when a view is missing or of the wrong type. unbind clears the
 * fragment's fields and the save listener, and throws if called twice.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.CleanableEditText;

import net.qiujuer.genius.ui.widget.Button;

public class RevisePasswordFragment_ViewBinding implements Unbinder {
  private RevisePasswordFragment target;

  /**
   * The save view is kept here so unbind can remove its listener after target.btnSave is nulled.
   */
  private View btnSaveView;

  public RevisePasswordFragment_ViewBinding(final RevisePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.editNewPassWord = Utils.findRequiredViewAsType(source, R.id.edit_newPassWord, "field 'editNewPassWord'", CleanableEditText.class);
    target.editNewPassWordEnter = Utils.findRequiredViewAsType(source, R.id.edit_newPassWordEnter, "field 'editNewPassWordEnter'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The click view is not passed on, because the fragment's handler takes no arguments;
    // debouncing drops rapid repeat taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RevisePasswordFragment target = this.target;
    // A null target shows that unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNewPassWord = null;
    target.editNewPassWordEnter = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
