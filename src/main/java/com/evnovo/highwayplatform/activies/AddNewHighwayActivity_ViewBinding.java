/*
 * Binds an incident-entry screen's widgets to fields of AddNewHighwayActivity: 24 fields in all,
 * 12 of them clickable, each forwarding to the activity's onClick(View). The constructor resolves
 * each widget by id under one root. An absent id or a mismatched type throws, so the layout and
 * the activity's field types must agree. Clickable widgets are kept twice: in the activity field
 * and in a private click field used only for detaching. unbind() must be called at most once, and
 * it clears fields before listeners.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddNewHighwayActivity_ViewBinding implements Unbinder {
  private AddNewHighwayActivity target;

  /**
   * The twelve click fields mirror the clickable activity fields. They stay set after the activity
   * fields are nulled, so unbind() can still reach the views whose listeners it must remove.
   */
  private View clickTvAddTime;

  private View clickTvLine;

  private View clickTvLink;

  private View clickTvPerson;

  private View clickTvDept;

  private View clickTvFindUser;

  private View clickTvEventSource;

  private View clickTvEventType;

  private View clickTvEventLevel;

  private View clickIvGpsDesc;

  private View clickBtnTem;

  private View clickBtnSubmit;

  /**
   * Searches from the decor view, so it works only once the content view is in place. Called
   * earlier, the txt_title lookup throws at once.
   */
  public AddNewHighwayActivity_ViewBinding(AddNewHighwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order. The first failure (missing id, or for example a TextView where a
   * RadioButton is expected) throws IllegalStateException with the quoted field name. Fields bound
   * before that point remain set on the activity.
   */
  public AddNewHighwayActivity_ViewBinding(final AddNewHighwayActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // The radio buttons and their group are only looked up here. This class attaches no listener
    // to them.
    target.mCaseNormal = Utils.findRequiredViewAsType(source, R.id.case_normal, "field 'mCaseNormal'", RadioButton.class);
    target.mCaseEasy = Utils.findRequiredViewAsType(source, R.id.case_easy, "field 'mCaseEasy'", RadioButton.class);
    target.mRgCheckOver = Utils.findRequiredViewAsType(source, R.id.rg_check_over, "field 'mRgCheckOver'", RadioGroup.class);
    // The raw view is kept so the same instance can be stored in clickTvAddTime. castView then
    // checks it is a TextView before assigning mTvAddTime.
    view = Utils.findRequiredView(source, R.id.tv_addTime, "field 'mTvAddTime' and method 'onClick'");
    target.mTvAddTime = Utils.castView(view, R.id.tv_addTime, "field 'mTvAddTime'", TextView.class);
    clickTvAddTime = view;
    // The debounce flag is shared by all debouncing listeners. A burst of taps across, say,
    // tv_line and tv_link delivers only the first to onClick until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'mTvLine' and method 'onClick'");
    target.mTvLine = Utils.castView(view, R.id.tv_line, "field 'mTvLine'", TextView.class);
    clickTvLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'mTvLink' and method 'onClick'");
    target.mTvLink = Utils.castView(view, R.id.tv_link, "field 'mTvLink'", TextView.class);
    clickTvLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onClick'");
    target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    clickTvPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'mTvDept' and method 'onClick'");
    target.mTvDept = Utils.castView(view, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    clickTvDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_findUser, "field 'mTvFindUser' and method 'onClick'");
    target.mTvFindUser = Utils.castView(view, R.id.tv_findUser, "field 'mTvFindUser'", TextView.class);
    clickTvFindUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_source, "field 'mTvEventSource' and method 'onClick'");
    target.mTvEventSource = Utils.castView(view, R.id.tv_event_source, "field 'mTvEventSource'", TextView.class);
    clickTvEventSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eventType, "field 'mTvEventType' and method 'onClick'");
    target.mTvEventType = Utils.castView(view, R.id.tv_eventType, "field 'mTvEventType'", TextView.class);
    clickTvEventType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eventLevel, "field 'mTvEventLevel' and method 'onClick'");
    target.mTvEventLevel = Utils.castView(view, R.id.tv_eventLevel, "field 'mTvEventLevel'", TextView.class);
    clickTvEventLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These edit fields are plain lookups with no listener. Their text is read by the activity,
    // not by this binder.
    target.mEditParty = Utils.findRequiredViewAsType(source, R.id.edit_party, "field 'mEditParty'", EditText.class);
    target.mEditStartK = Utils.findRequiredViewAsType(source, R.id.edit_start_k, "field 'mEditStartK'", EditText.class);
    target.mEditStartM = Utils.findRequiredViewAsType(source, R.id.edit_start_M, "field 'mEditStartM'", EditText.class);
    target.mEditEndK = Utils.findRequiredViewAsType(source, R.id.edit_end_k, "field 'mEditEndK'", EditText.class);
    target.mEditEndM = Utils.findRequiredViewAsType(source, R.id.edit_end_M, "field 'mEditEndM'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_gps_desc, "field 'mIvGpsDesc' and method 'onClick'");
    target.mIvGpsDesc = Utils.castView(view, R.id.iv_gps_desc, "field 'mIvGpsDesc'", ImageView.class);
    clickIvGpsDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tem, "field 'mBtnTem' and method 'onClick'");
    target.mBtnTem = Utils.castView(view, R.id.btn_tem, "field 'mBtnTem'", Button.class);
    clickBtnTem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_Submit is resolved only under this binder's source. The same id in another screen's
    // layout does not clash.
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    clickBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewHighwayActivity target = this.target;
    // Makes a repeated unbind fail clearly. Otherwise it would fail with a NullPointerException on
    // clickTvAddTime, which the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first releases its references to the view tree even though the
    // views themselves may live on.
    target.mTxtTitle = null;
    target.mCaseNormal = null;
    target.mCaseEasy = null;
    target.mRgCheckOver = null;
    target.mTvAddTime = null;
    target.mTvLine = null;
    target.mTvLink = null;
    target.mTvPerson = null;
    target.mTvDept = null;
    target.mTvFindUser = null;
    target.mTvEventSource = null;
    target.mTvEventType = null;
    target.mTvEventLevel = null;
    target.mEditParty = null;
    target.mEditStartK = null;
    target.mEditStartM = null;
    target.mEditEndK = null;
    target.mEditEndM = null;
    target.mEditAddress = null;
    target.mIvGpsDesc = null;
    target.mEditContent = null;
    target.mImgRecycler = null;
    target.mBtnTem = null;
    target.mBtnSubmit = null;

    // Each listener is an anonymous class holding the final target. Clearing it stops the view
    // from keeping the activity reachable.
    clickTvAddTime.setOnClickListener(null);
    clickTvAddTime = null;
    clickTvLine.setOnClickListener(null);
    clickTvLine = null;
    clickTvLink.setOnClickListener(null);
    clickTvLink = null;
    clickTvPerson.setOnClickListener(null);
    clickTvPerson = null;
    clickTvDept.setOnClickListener(null);
    clickTvDept = null;
    clickTvFindUser.setOnClickListener(null);
    clickTvFindUser = null;
    clickTvEventSource.setOnClickListener(null);
    clickTvEventSource = null;
    clickTvEventType.setOnClickListener(null);
    clickTvEventType = null;
    clickTvEventLevel.setOnClickListener(null);
    clickTvEventLevel = null;
    clickIvGpsDesc.setOnClickListener(null);
    clickIvGpsDesc = null;
    clickBtnTem.setOnClickListener(null);
    clickBtnTem = null;
    clickBtnSubmit.setOnClickListener(null);
    clickBtnSubmit = null;
  }
}
