/*
 * Connects the activity's annotated view fields to the matching views in the layout. Clicks on
 * tv_time, btn_cancel and btn_Submit are routed to the activity's onClick through debouncing
 * listeners. The constructor fills the target's fields. unbind reverses this by nulling those
 * fields, removing the three listeners and dropping the held views, and it may run only once.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddNewSceneEducationActivity_ViewBinding implements Unbinder {
  private AddNewSceneEducationActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view7f09096f;

  private View view7f0900b5;

  private View view7f0900ae;

  public AddNewSceneEducationActivity_ViewBinding(AddNewSceneEducationActivity target) {
    // This form searches the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewSceneEducationActivity_ViewBinding(final AddNewSceneEducationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout and the fields must stay in step.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEditPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'mEditPerson'", EditText.class);
    // tv_time is both a bound field and a click source, so it is found first, cast, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view7f09096f = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'mEditSite'", EditText.class);
    target.mEditEducationPerson = Utils.findRequiredViewAsType(source, R.id.edit_education_person, "field 'mEditEducationPerson'", EditText.class);
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewSceneEducationActivity target = this.target;
    // A second call throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mEditPerson = null;
    target.mTvTime = null;
    target.mEditSite = null;
    target.mEditEducationPerson = null;
    target.mImgRecycler = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
