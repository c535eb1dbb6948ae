/*
 * Binds the seven views of an AddOtherScenePopView. The time label, result label, pass button and
 * cancel button also get debounced click listeners that all call target.onClick with the clicked
 * view, so the popup chooses the action by view id. unbind clears all seven fields and those four
 * listeners, and it throws if called twice.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddOtherScenePopView_ViewBinding implements Unbinder {
  private AddOtherScenePopView target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * target's matching field has been set to null.
   */
  private View tvTimeView;

  private View tvResultView;

  private View btnPassView;

  private View btnCancelView;

  public AddOtherScenePopView_ViewBinding(AddOtherScenePopView target) {
    // With one argument, the popup is also the root view searched for the ids.
    this(target, target);
  }

  /**
   * Each required lookup fails with an exception that names the field if the root view has no
   * matching id.
   */
  public AddOtherScenePopView_ViewBinding(final AddOtherScenePopView target, View source) {
    this.target = target;

    target.mEditSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'mEditSite'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onClick method tell the four clickable views
        // apart by id.
        target.onClick(p0);
      }
    });
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onClick'");
    target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", TextView.class);
    tvResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo list gets no listener here, because the popup attaches the adapter's item
    // listeners itself.
    target.mLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.link_recyclerView, "field 'mLinkRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    // Cancel goes through the same handler, which dismisses the popup for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOtherScenePopView target = this.target;
    // target becomes null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the popup no longer refers to views from its layout.
    target.mEditSite = null;
    target.mTvTime = null;
    target.mEditContent = null;
    target.mTvResult = null;
    target.mLinkRecyclerView = null;
    target.mBtnPass = null;
    target.mBtnCancel = null;

    // The kept views are used here because the target's own fields were already cleared above.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvResultView.setOnClickListener(null);
    tvResultView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
