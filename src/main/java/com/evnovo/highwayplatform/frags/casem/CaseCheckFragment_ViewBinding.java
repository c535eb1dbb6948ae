/*
 * Binds the CaseCheckFragment's view fields to views found under an inflated root, and sends
 * clicks from five of those views to the fragment's single onViewClicked handler. The constructor
 * looks up each id under source, casts the view to the field's type and assigns it to the target.
 * The five clickable views are also kept in the view7f… fields so that unbind can detach their
 * listeners. After unbind clears the target and all references, a second unbind call throws
 * because target is already null.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Implements ButterKnife's Unbinder for CaseCheckFragment; one instance serves one fragment view
 * and is good for a single bind and unbind pair.
 */
public class CaseCheckFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null here to detect that the
   * bindings were already cleared.
   */
  private CaseCheckFragment target;

  /**
   * Each view7f… field holds one of the five clickable views, set in the constructor next to its
   * target field, and is only read again in unbind to remove its listener.
   */
  private View view7f0906e7;

  private View view7f0908d4;

  private View view7f0900d2;

  private View view7f0900d4;

  private View view7f0900c2;

  /**
   * Every lookup is a required one, so if an id is absent under source, construction fails, and
   * the quoted description string names the field in the error; no partial binding is returned.
   */
  public CaseCheckFragment_ViewBinding(final CaseCheckFragment target, View source) {
    this.target = target;

    View view;
    // Click-bound views are found once as plain Views, then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    view7f0906e7 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one
    // before it calls doClick, so a fast double tap on a button reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, so the fragment must tell the
        // sources apart by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Fields that take no clicks use findRequiredViewAsType, which does the lookup and the cast in
    // one step and stores no extra reference.
    target.llCaseCheckBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_check_base_info, "field 'llCaseCheckBaseInfo'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible' and method 'onViewClicked'");
    target.mTvPersonInfoVisible = Utils.castView(view, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    view7f0908d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSurveyNameSpan = Utils.findRequiredViewAsType(source, R.id.tv_surveyNameSpan, "field 'mTvSurveyNameSpan'", TextView.class);
    target.mTvSurveyPinionStatus = Utils.findRequiredViewAsType(source, R.id.tv_surveyPinion_status, "field 'mTvSurveyPinionStatus'", TextView.class);
    target.mFlSurveyStatus = Utils.findRequiredViewAsType(source, R.id.fl_survey_status, "field 'mFlSurveyStatus'", FrameLayout.class);
    target.mEditSurveyPinion = Utils.findRequiredViewAsType(source, R.id.edit_surveyPinion, "field 'mEditSurveyPinion'", AppCompatEditText.class);
    target.mTvFzkName = Utils.findRequiredViewAsType(source, R.id.tv_fzkName, "field 'mTvFzkName'", TextView.class);
    target.mTvFzkStatus = Utils.findRequiredViewAsType(source, R.id.tv_fzk_status, "field 'mTvFzkStatus'", TextView.class);
    target.mFlFzkStatus = Utils.findRequiredViewAsType(source, R.id.fl_fzk_status, "field 'mFlFzkStatus'", FrameLayout.class);
    target.mEditFzkOpinion = Utils.findRequiredViewAsType(source, R.id.edit_fzkOpinion, "field 'mEditFzkOpinion'", AppCompatEditText.class);
    target.mTvFzrName = Utils.findRequiredViewAsType(source, R.id.tv_fzrName, "field 'mTvFzrName'", TextView.class);
    target.mTvFzrStatus = Utils.findRequiredViewAsType(source, R.id.tv_fzr_status, "field 'mTvFzrStatus'", TextView.class);
    target.mFlFzrStatus = Utils.findRequiredViewAsType(source, R.id.fl_fzr_status, "field 'mFlFzrStatus'", FrameLayout.class);
    target.mEditFzrOpinion = Utils.findRequiredViewAsType(source, R.id.edit_fzrOpinion, "field 'mEditFzrOpinion'", AppCompatEditText.class);
    // The three action buttons are bound the same way as the two text toggles above, each with its
    // own stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discuss, "field 'mBtnDiscuss' and method 'onViewClicked'");
    target.mBtnDiscuss = Utils.castView(view, R.id.btn_discuss, "field 'mBtnDiscuss'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of unbind clear the
    // fragment's fields while any later call sees null and throws.
    CaseCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's hold on the old view tree, so a destroyed
    // view is not kept alive by the fragment.
    target.mTvBaseInfoVisible = null;
    target.llCaseCheckBaseInfo = null;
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
    target.mTvPersonInfoVisible = null;
    target.mTvSurveyNameSpan = null;
    target.mTvSurveyPinionStatus = null;
    target.mFlSurveyStatus = null;
    target.mEditSurveyPinion = null;
    target.mTvFzkName = null;
    target.mTvFzkStatus = null;
    target.mFlFzkStatus = null;
    target.mEditFzkOpinion = null;
    target.mTvFzrName = null;
    target.mTvFzrStatus = null;
    target.mFlFzrStatus = null;
    target.mEditFzrOpinion = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mBtnDiscuss = null;
    target.mLlPass = null;

    // Removing the listeners drops the anonymous instances, each of which captures target, so the
    // views no longer reference the fragment.
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f0908d4.setOnClickListener(null);
    view7f0908d4 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
