/*
 * Binds the layout's views to fields of a CaseDiscussionFragment and wires twelve of them to that
 * fragment's single onViewClicked handler, using ButterKnife's helpers. The constructor looks up
 * every view once in the given root and writes each into the fragment's field. It also remembers
 * each clickable view in a field of its own. A later unbind call reverses this: it nulls the
 * fragment's fields, detaches every listener and makes the binding unusable. Calls must go
 * constructor first, then unbind at most once.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Holds the link between one fragment instance and one inflated view tree. It lives from
 * construction until unbind.
 */
public class CaseDiscussionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the marker that the bindings
   * were already cleared.
   */
  private CaseDiscussionFragment target;

  /**
   * This and the next eleven fields each keep one view that received a click listener, so that
   * unbind can remove exactly those listeners later. Views bound without a listener are not stored
   * here.
   */
  private View view2131298023;

  private View view2131298220;

  private View view2131298671;

  private View view2131298516;

  private View view2131298219;

  private View view2131298483;

  private View view2131298209;

  private View view2131296466;

  private View view2131296468;

  private View view2131296452;

  private View view2131296448;

  private View view2131296449;

  /**
   * source is the root whose subtree holds every id looked up below. Each lookup is required, so a
   * missing id or a view of the wrong class makes the library throw and the constructor fails
   * part-way.
   */
  public CaseDiscussionFragment_ViewBinding(final CaseDiscussionFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is found once, cast into the fragment field,
    // saved in a binding field and then given its listener.
    View view;
    // The description string only feeds the library's error message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    view2131298023 = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread. This guards against double taps firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call this same method with the clicked view. The fragment must
        // therefore tell them apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // These plain text views only get assigned to fields. No listener is attached, so nothing
    // needs to be undone for them beyond nulling the field.
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    target.mTvHappenSource = Utils.findRequiredViewAsType(source, R.id.tv_happenSource, "field 'mTvHappenSource'", TextView.class);
    target.mTvOccurTime = Utils.findRequiredViewAsType(source, R.id.tv_occurTime, "field 'mTvOccurTime'", TextView.class);
    target.mTvOccurAddr = Utils.findRequiredViewAsType(source, R.id.tv_occurAddr, "field 'mTvOccurAddr'", TextView.class);
    target.mTvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_caseName, "field 'mTvCaseName'", TextView.class);
    target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
    target.mTvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phoneInfo, "field 'mTvPhoneInfo'", TextView.class);
    target.mTvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_surveyName, "field 'mTvSurveyName'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punishMoney, "field 'mTvPunishMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discuss_base_visible, "field 'mTvDiscussBaseVisible' and method 'onViewClicked'");
    target.mTvDiscussBaseVisible = Utils.castView(view, R.id.tv_discuss_base_visible, "field 'mTvDiscussBaseVisible'", TextView.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131298671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Editable inputs are cast to AppCompatEditText. A layout view of another class here would
    // make the cast check throw.
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", AppCompatEditText.class);
    target.mEditCompere = Utils.findRequiredViewAsType(source, R.id.edit_compere, "field 'mEditCompere'", AppCompatEditText.class);
    target.mEditReporter = Utils.findRequiredViewAsType(source, R.id.edit_reporter, "field 'mEditReporter'", AppCompatEditText.class);
    target.mEditKeeper = Utils.findRequiredViewAsType(source, R.id.edit_keeper, "field 'mEditKeeper'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible' and method 'onViewClicked'");
    target.mTvPersonInfoVisible = Utils.castView(view, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    view2131298516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, although the views around it are clickable toggles.
    target.mTvPersonalinformation = Utils.findRequiredViewAsType(source, R.id.tv_personalinformation, "field 'mTvPersonalinformation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discussInfo_visible, "field 'mTvDiscussInfoVisible' and method 'onViewClicked'");
    target.mTvDiscussInfoVisible = Utils.castView(view, R.id.tv_discussInfo_visible, "field 'mTvDiscussInfoVisible'", TextView.class);
    view2131298219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    view2131298483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_derate, "field 'mTvDerate' and method 'onViewClicked'");
    target.mTvDerate = Utils.castView(view, R.id.tv_derate, "field 'mTvDerate'", TextView.class);
    view2131298209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Read-only money label, bound without a click handler, unlike the derate toggle just above
    // it.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mEditDisinfor = Utils.findRequiredViewAsType(source, R.id.edit_disinfor, "field 'mEditDisinfor'", AppCompatEditText.class);
    target.mEditRecord = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'mEditRecord'", AppCompatEditText.class);
    target.mEditOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'mEditOpinion'", AppCompatEditText.class);
    // The card container is bound as a CardView. The fragment can then show or hide a whole
    // section through this one field.
    target.mDiscussCardView = Utils.findRequiredViewAsType(source, R.id.discuss_cardView, "field 'mDiscussCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editPerson, "field 'mBtnEditPerson' and method 'onViewClicked'");
    target.mBtnEditPerson = Utils.castView(view, R.id.btn_editPerson, "field 'mBtnEditPerson'", Button.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers are bound as LinearLayout without listeners. They are only reachable
    // for visibility or content changes made by the fragment.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mLlDerate = Utils.findRequiredViewAsType(source, R.id.ll_derate, "field 'mLlDerate'", LinearLayout.class);
    target.mEditAddMoney = Utils.findRequiredViewAsType(source, R.id.edit_addMoney, "field 'mEditAddMoney'", AppCompatEditText.class);
    target.mLlAddMoney = Utils.findRequiredViewAsType(source, R.id.ll_addMoney, "field 'mLlAddMoney'", LinearLayout.class);
    // Unlike the other views whose ids end in visible, this one gets no click listener and no
    // stored binding field.
    target.mTvSuggestVisible = Utils.findRequiredViewAsType(source, R.id.tv_suggest_visible, "field 'mTvSuggestVisible'", TextView.class);
    target.mEditDisFzrOption = Utils.findRequiredViewAsType(source, R.id.edit_dis_fzr_option, "field 'mEditDisFzrOption'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dis_nopass, "field 'mBtnDisNopass' and method 'onViewClicked'");
    target.mBtnDisNopass = Utils.castView(view, R.id.btn_dis_nopass, "field 'mBtnDisNopass'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dis_pass, "field 'mBtnDisPass' and method 'onViewClicked'");
    target.mBtnDisPass = Utils.castView(view, R.id.btn_dis_pass, "field 'mBtnDisPass'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCvCheckLayout = Utils.findRequiredViewAsType(source, R.id.cv_check_layout, "field 'mCvCheckLayout'", CardView.class);
    // Last binding. Every field assigned in this constructor is nulled again in unbind.
    target.llDisPass = Utils.findRequiredViewAsType(source, R.id.ll_dis_pass, "field 'llDisPass'", LinearLayout.class);
  }

  /**
   * Reverses the constructor. The fragment fields are nulled first, then each stored clickable
   * view loses its listener and its stored reference.
   */
  @Override
  public void unbind() {
    CaseDiscussionFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so that even the first call leaves the binding permanently
    // spent.
    this.target = null;

    // Nulling the fragment fields drops the fragment's references to views from this tree, so they
    // can be collected once nothing else holds them.
    target.mTvBaseInfoVisible = null;
    target.mTvCaseNumber = null;
    target.mTvHappenSource = null;
    target.mTvOccurTime = null;
    target.mTvOccurAddr = null;
    target.mTvCaseName = null;
    target.mTvPartyInfo = null;
    target.mTvPhoneInfo = null;
    target.mTvSurveyName = null;
    target.mTvStartTime = null;
    target.mTvPunishMoney = null;
    target.mTvDiscussBaseVisible = null;
    target.mTvTime = null;
    target.mEditAddress = null;
    target.mEditCompere = null;
    target.mEditReporter = null;
    target.mEditKeeper = null;
    target.mTvPersonInfoVisible = null;
    target.mTvPersonalinformation = null;
    target.mTvDiscussInfoVisible = null;
    target.mTvOperation = null;
    target.mTvDerate = null;
    target.mTvMoney = null;
    target.mEditDisinfor = null;
    target.mEditRecord = null;
    target.mEditOpinion = null;
    target.mDiscussCardView = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mBtnEditPerson = null;
    target.mLlPass = null;
    target.mLlDerate = null;
    target.mEditAddMoney = null;
    target.mLlAddMoney = null;
    target.mTvSuggestVisible = null;
    target.mEditDisFzrOption = null;
    target.mBtnDisNopass = null;
    target.mBtnDisPass = null;
    target.mCvCheckLayout = null;
    target.llDisPass = null;

    // Each listener's anonymous class captures the fragment. Detaching it breaks the
    // view-to-fragment reference, and the stored view is then nulled as well.
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298671.setOnClickListener(null);
    view2131298671 = null;
    view2131298516.setOnClickListener(null);
    view2131298516 = null;
    view2131298219.setOnClickListener(null);
    view2131298219 = null;
    view2131298483.setOnClickListener(null);
    view2131298483 = null;
    view2131298209.setOnClickListener(null);
    view2131298209 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296449.setOnClickListener(null);
    // Last of the twelve listener removals, matching the twelve listeners attached in the
    // constructor.
    view2131296449 = null;
  }
}
