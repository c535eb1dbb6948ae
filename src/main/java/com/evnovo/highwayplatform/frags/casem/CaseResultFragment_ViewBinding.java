/*
 * Connects CaseResultFragment's annotated fields to views in the inflated layout, and routes
 * clicks on four of those views to onViewClicked. The constructor does every lookup and keeps the
 * four clickable views in fields. unbind reverses both the field assignments and the click
 * listeners, and may run only once per binding.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseResultFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CaseResultFragment target;

  /**
   * Kept only so unbind can remove their click listeners after the fragment's fields are cleared.
   */
  private View baseInfoVisibleView;
  private View executeTimeView;
  private View nopassView;
  private View passView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type stops binding with an
   * exception whose text names the field. The lookups follow the field order in the fragment.
   */
  public CaseResultFragment_ViewBinding(final CaseResultFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    baseInfoVisibleView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so clicks that arrive together fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mTvInformInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_informInfo_visible, "field 'mTvInformInfoVisible'", TextView.class);
    // Tapping this view opens the time picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_executeTime, "field 'mTvExecuteTime' and method 'onViewClicked'");
    target.mTvExecuteTime = Utils.castView(view, R.id.tv_executeTime, "field 'mTvExecuteTime'", TextView.class);
    executeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditInvoiceno1 = Utils.findRequiredViewAsType(source, R.id.edit_invoiceno1, "field 'mEditInvoiceno1'", AppCompatEditText.class);
    target.mEditInvoiceno2 = Utils.findRequiredViewAsType(source, R.id.edit_invoiceno2, "field 'mEditInvoiceno2'", AppCompatEditText.class);
    target.mEditExecuteResult = Utils.findRequiredViewAsType(source, R.id.edit_executeResult, "field 'mEditExecuteResult'", AppCompatEditText.class);
    target.mEditResultRemark = Utils.findRequiredViewAsType(source, R.id.edit_resultRemark, "field 'mEditResultRemark'", AppCompatEditText.class);
    target.mTvPicVisible = Utils.findRequiredViewAsType(source, R.id.tv_pic_visible, "field 'mTvPicVisible'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Both buttons go to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    nopassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mLlAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'mLlAllContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseResultFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the fragment object lives on.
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
    target.mTvInformInfoVisible = null;
    target.mTvExecuteTime = null;
    target.mEditInvoiceno1 = null;
    target.mEditInvoiceno2 = null;
    target.mEditExecuteResult = null;
    target.mEditResultRemark = null;
    target.mTvPicVisible = null;
    target.mRecyclerView = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mLlAllContent = null;

    // Each listener holds target, so removing the listeners breaks the link from the views back to
    // the fragment.
    baseInfoVisibleView.setOnClickListener(null);
    baseInfoVisibleView = null;
    executeTimeView.setOnClickListener(null);
    executeTimeView = null;
    nopassView.setOnClickListener(null);
    nopassView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
