/*
 * Binds SelectAttendPersonPopView's four view fields by id and routes debounced clicks on the
 * signature button to onViewClicked. unbind clears those fields and the button's listener, and
 * throws if the bindings were already cleared.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.highwayplatform.R;

public class SelectAttendPersonPopView_ViewBinding implements Unbinder {
  private SelectAttendPersonPopView target;

  /**
   * Kept so unbind can remove the listener after nulling target.mBtnSignature.
   */
  private View btnSignatureView;

  public SelectAttendPersonPopView_ViewBinding(SelectAttendPersonPopView target) {
    this(target, target);
  }

  public SelectAttendPersonPopView_ViewBinding(final SelectAttendPersonPopView target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'mSimpleMultiStateView'", SimpleMultiStateView.class);
    target.mCkAllSelect = Utils.findRequiredViewAsType(source, R.id.ckAllSelect, "field 'mCkAllSelect'", CheckBox.class);
    // Fetched as a plain View so the same reference is cast, stored and given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_signature, "field 'mBtnSignature' and method 'onViewClicked'");
    target.mBtnSignature = Utils.castView(view, R.id.btn_signature, "field 'mBtnSignature'", Button.class);
    btnSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click View is not passed on; onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAttendPersonPopView target = this.target;
    // A repeated unbind throws instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSimpleMultiStateView = null;
    target.mCkAllSelect = null;
    target.mBtnSignature = null;

    btnSignatureView.setOnClickListener(null);
    btnSignatureView = null;
  }
}
