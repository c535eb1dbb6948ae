/*
 * Connects the layout to CaseEndFragment. The constructor looks up each required view by id under
 * the given root, casts it, and stores it in the fragment's package-visible fields, failing if a
 * view is missing or has another type. Four clickable views get debouncing listeners that forward
 * to onViewClicked, and they are kept here so unbind can detach them. unbind clears the fragment's
 * view fields and the listeners, and a second call throws.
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

public class CaseEndFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CaseEndFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View baseInfoVisibleView;
  private View closeTimeView;
  private View nopassView;
  private View passView;

  public CaseEndFragment_ViewBinding(final CaseEndFragment target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a click listener.
    View view;
    // The description string goes into the error message when the id is absent or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    baseInfoVisibleView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap on a submit button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_closeTime, "field 'mTvCloseTime' and method 'onViewClicked'");
    target.mTvCloseTime = Utils.castView(view, R.id.tv_closeTime, "field 'mTvCloseTime'", TextView.class);
    closeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mEditCloseRemark = Utils.findRequiredViewAsType(source, R.id.edit_closeRemark, "field 'mEditCloseRemark'", AppCompatEditText.class);
    target.mTvPersonInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    target.mEditHandleOpinion = Utils.findRequiredViewAsType(source, R.id.edit_handleOpinion, "field 'mEditHandleOpinion'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    nopassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mTvFzrNameSpan = Utils.findRequiredViewAsType(source, R.id.tv_fzrNameSpan, "field 'mTvFzrNameSpan'", TextView.class);
    target.mLlFzrNameSpan = Utils.findRequiredViewAsType(source, R.id.ll_fzrNameSpan, "field 'mLlFzrNameSpan'", FrameLayout.class);
    target.mEditFzrOpinion = Utils.findRequiredViewAsType(source, R.id.edit_fzrOpinion, "field 'mEditFzrOpinion'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CaseEndFragment target = this.target;
    // Clearing target before the field assignments makes a second call fail immediately instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBaseInfoVisible = null;
    target.mTvCaseNumber = null;
    target.mTvPartyInfo = null;
    target.mTvCloseTime = null;
    target.mTvContent = null;
    target.mEditCloseRemark = null;
    target.mTvPersonInfoVisible = null;
    target.mEditHandleOpinion = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mTvFzrNameSpan = null;
    target.mLlFzrNameSpan = null;
    target.mEditFzrOpinion = null;

    // Removing the listeners drops the references from these views back to the fragment.
    baseInfoVisibleView.setOnClickListener(null);
    baseInfoVisibleView = null;
    closeTimeView.setOnClickListener(null);
    closeTimeView = null;
    nopassView.setOnClickListener(null);
    nopassView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
