/*
 * Binds the views of an AddNewQuestionPopView: the option input, the add button, the list and the
 * multi-state view. Debounced clicks on the add button go to the target's onViewClicked. unbind
 * clears every bound field and removes the button's listener, and it throws if it runs a second
 * time.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.highwayplatform.R;

public class AddNewQuestionPopView_ViewBinding implements Unbinder {
  private AddNewQuestionPopView target;

  private View btnAddView;

  public AddNewQuestionPopView_ViewBinding(AddNewQuestionPopView target) {
    // The popup is both the target and the root view searched for the ids.
    this(target, target);
  }

  public AddNewQuestionPopView_ViewBinding(final AddNewQuestionPopView target, View source) {
    this.target = target;

    target.mEditOption = Utils.findRequiredViewAsType(source, R.id.edit_option, "field 'mEditOption'", AppCompatEditText.class);
    View view;
    // The add button is kept separately in btnAddView, so its click listener can be removed in
    // unbind after the target's field is set to null.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and the state view are plain lookups without listeners. The popup wires their
    // behaviour itself in onCreate.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    AddNewQuestionPopView target = this.target;
    // target is null after the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditOption = null;
    target.mBtnAdd = null;
    target.mRecyclerview = null;
    target.mSimpleMultiStateView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
