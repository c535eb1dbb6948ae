/*
 * Binds AddQueryRemarkPopView's edit field and two buttons from a source view, and routes clicks
 * on both buttons to onViewClicked through debouncing listeners. unbind clears these fields and
 * listeners and may run only once.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddQueryRemarkPopView_ViewBinding implements Unbinder {
  private AddQueryRemarkPopView target;

  /**
   * The pass button, kept so that unbind can remove its click listener.
   */
  private View view7f0900d4;

  /**
   * The cancel button, kept for the same reason.
   */
  private View view7f0900b5;

  public AddQueryRemarkPopView_ViewBinding(AddQueryRemarkPopView target) {
    // The popup itself is used as the root for every view lookup.
    this(target, target);
  }

  public AddQueryRemarkPopView_ViewBinding(AddQueryRemarkPopView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, quoting the given description, if the id is absent or the view has
    // another type.
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddQueryRemarkPopView target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditContent = null;
    target.mBtnPass = null;
    target.mBtnCancel = null;

    // Removing the listeners drops the references they hold to the popup.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
