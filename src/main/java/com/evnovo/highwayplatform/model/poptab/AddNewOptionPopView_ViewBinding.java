/*
 * Binds the views of an AddNewOptionPopView: it finds the two edit fields and the pass button
 * under the source view, stores them in the target's fields, and sends debounced clicks on the
 * button to the target's onViewClicked. unbind undoes all of this and may run only once.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddNewOptionPopView_ViewBinding implements Unbinder {
  private AddNewOptionPopView target;

  private View btnPassView;

  public AddNewOptionPopView_ViewBinding(AddNewOptionPopView target) {
    // With one argument, the popup itself is the root view that the lookups search.
    this(target, target);
  }

  public AddNewOptionPopView_ViewBinding(final AddNewOptionPopView target, View source) {
    this.target = target;

    target.mEditOption = Utils.findRequiredViewAsType(source, R.id.edit_option, "field 'mEditOption'", AppCompatEditText.class);
    target.mEditAnswer = Utils.findRequiredViewAsType(source, R.id.edit_answer, "field 'mEditAnswer'", AppCompatEditText.class);
    View view;
    // The button is also kept in btnPassView so unbind can still remove its listener after the
    // target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewOptionPopView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditOption = null;
    target.mEditAnswer = null;
    target.mBtnPass = null;

    // The listener is removed so the button no longer holds a reference to the target through the
    // click callback.
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
