/*
 * Connects a CaseSurveyFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view id under the given source view and stores the view in the
 * matching field of the fragment. Clickable views also get a debouncing listener that forwards to
 * the fragment's single onViewClicked method. Those clickable views are also kept in this object's
 * own fields, so unbind can still detach their listeners after the fragment's fields are cleared.
 * The expected order is one construction followed by exactly one unbind; a second unbind throws.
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

public class CaseSurveyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set from construction until unbind, and unbind treats a
   * null value here as proof that the bindings were already cleared.
   */
  private CaseSurveyFragment target;

  /**
   * Each of these private View fields holds the same view that was assigned to a clickable
   * fragment field, so unbind can still reach it to remove its listener after that fragment field
   * has been set to null.
   */
  private View tvBaseInfoVisibleView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvSurveyIdView;

  private View tvAssistIdView;

  private View tvIllegalDegreeView;

  private View tvPicVisibleView;

  private View tvNoteVisibleView;

  private View tvAskTypeView;

  private View tvQuesStartView;

  private View tvQuesEndView;

  private View tvOverrunInfoVisibleView;

  private View btnNopassView;

  private View btnPassView;

  private View tvExpandIssueView;

  private View tvAddQuestionView;

  /**
   * Every lookup here uses the required variant. If the layout lacks one of these ids, or holds a
   * view of an unexpected type, construction fails with an exception whose message includes the
   * quoted description, rather than leaving a null field.
   */
  public CaseSurveyFragment_ViewBinding(final CaseSurveyFragment target, View source) {
    this.target = target;

    // Views that only display or collect data, such as this container, are found and type-checked
    // in one step and get no listener.
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    View view;
    // Clickable views are fetched untyped first, so the same reference can be cast into the
    // fragment field, stored locally and given a listener. The description names both the field
    // and the handler because a failed lookup affects both.
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the assignment.
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    tvBaseInfoVisibleView = view;
    // The debouncing listener drops a repeated click that arrives before the previous click has
    // been released on the main thread, which keeps a quick double tap from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so onViewClicked must tell them apart by the
        // id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The party, case-number, user-name and trustee text views are display-only and receive no
    // click listener.
    target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvTrustee = Utils.findRequiredViewAsType(source, R.id.tv_trustee, "field 'mTvTrustee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_surveyId, "field 'mTvSurveyId' and method 'onViewClicked'");
    target.mTvSurveyId = Utils.castView(view, R.id.tv_surveyId, "field 'mTvSurveyId'", TextView.class);
    tvSurveyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields are typed as AppCompatEditText, so the layout must declare these ids with that
    // class or a subclass of it.
    target.mEditSurveyNumber = Utils.findRequiredViewAsType(source, R.id.edit_surveyNumber, "field 'mEditSurveyNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_assistId, "field 'mTvAssistId' and method 'onViewClicked'");
    target.mTvAssistId = Utils.castView(view, R.id.tv_assistId, "field 'mTvAssistId'", TextView.class);
    tvAssistIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditAssistNumber = Utils.findRequiredViewAsType(source, R.id.edit_assistNumber, "field 'mEditAssistNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_illegalDegree, "field 'mTvIllegalDegree' and method 'onViewClicked'");
    target.mTvIllegalDegree = Utils.castView(view, R.id.tv_illegalDegree, "field 'mTvIllegalDegree'", TextView.class);
    tvIllegalDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditLawBasis = Utils.findRequiredViewAsType(source, R.id.edit_lawBasis, "field 'mEditLawBasis'", AppCompatEditText.class);
    target.mEditPunishMoney = Utils.findRequiredViewAsType(source, R.id.edit_punishMoney, "field 'mEditPunishMoney'", AppCompatEditText.class);
    target.mEditPunishBasis = Utils.findRequiredViewAsType(source, R.id.edit_punishBasis, "field 'mEditPunishBasis'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pic_visible, "field 'mTvPicVisible' and method 'onViewClicked'");
    target.mTvPicVisible = Utils.castView(view, R.id.tv_pic_visible, "field 'mTvPicVisible'", TextView.class);
    tvPicVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both recycler views are only looked up here. This class sets no adapter or layout manager on
    // them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_note_visible, "field 'mTvNoteVisible' and method 'onViewClicked'");
    target.mTvNoteVisible = Utils.castView(view, R.id.tv_note_visible, "field 'mTvNoteVisible'", TextView.class);
    tvNoteVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_askType, "field 'mTvAskType' and method 'onViewClicked'");
    target.mTvAskType = Utils.castView(view, R.id.tv_askType, "field 'mTvAskType'", TextView.class);
    tvAskTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditAnswPerson = Utils.findRequiredViewAsType(source, R.id.edit_answPerson, "field 'mEditAnswPerson'", AppCompatEditText.class);
    target.mEditQuesAddr = Utils.findRequiredViewAsType(source, R.id.edit_quesAddr, "field 'mEditQuesAddr'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_quesStart, "field 'mTvQuesStart' and method 'onViewClicked'");
    target.mTvQuesStart = Utils.castView(view, R.id.tv_quesStart, "field 'mTvQuesStart'", TextView.class);
    tvQuesStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quesEnd, "field 'mTvQuesEnd' and method 'onViewClicked'");
    target.mTvQuesEnd = Utils.castView(view, R.id.tv_quesEnd, "field 'mTvQuesEnd'", TextView.class);
    tvQuesEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIssueRecyclerView = Utils.findRequiredViewAsType(source, R.id.issue_recyclerView, "field 'mIssueRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_overrunInfo_visible, "field 'mTvOverrunInfoVisible' and method 'onViewClicked'");
    target.mTvOverrunInfoVisible = Utils.castView(view, R.id.tv_overrunInfo_visible, "field 'mTvOverrunInfoVisible'", TextView.class);
    tvOverrunInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditSurveyPinion = Utils.findRequiredViewAsType(source, R.id.edit_surveyPinion, "field 'mEditSurveyPinion'", AppCompatEditText.class);
    // The two decision buttons are cast to Button rather than TextView, so those ids must be
    // Button instances in the layout.
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    btnNopassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlPass is bound without a listener, unlike the buttons around it.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_expand_issue, "field 'mTvExpandIssue' and method 'onViewClicked'");
    target.mTvExpandIssue = Utils.castView(view, R.id.tv_expand_issue, "field 'mTvExpandIssue'", TextView.class);
    tvExpandIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view follows the same find, cast, store and listen sequence, and its
    // clicks also land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tvAddQuestion' and method 'onViewClicked'");
    target.tvAddQuestion = Utils.castView(view, R.id.tv_add_question, "field 'tvAddQuestion'", TextView.class);
    tvAddQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in this order: the fragment's view fields, then the
   * listeners on the clickable views, then this object's own view references.
   */
  @Override
  public void unbind() {
    CaseSurveyFragment target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the rest of the method works through the local copy.
    this.target = null;

    // After these assignments, fragment code that reads any bound field gets null, so that code
    // must not run between unbind and a new binding.
    target.llAllContent = null;
    target.mTvBaseInfoVisible = null;
    target.mTvPartyInfo = null;
    target.mTvCaseNumber = null;
    target.mTvUserName = null;
    target.mTvTrustee = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvSurveyId = null;
    target.mEditSurveyNumber = null;
    target.mTvAssistId = null;
    target.mEditAssistNumber = null;
    target.mTvIllegalDegree = null;
    target.mEditLawBasis = null;
    target.mEditPunishMoney = null;
    target.mEditPunishBasis = null;
    target.mTvPicVisible = null;
    target.mRecyclerView = null;
    target.mTvNoteVisible = null;
    target.mTvAskType = null;
    target.mEditAnswPerson = null;
    target.mEditQuesAddr = null;
    target.mTvQuesStart = null;
    target.mTvQuesEnd = null;
    target.mIssueRecyclerView = null;
    target.mTvOverrunInfoVisible = null;
    target.mEditSurveyPinion = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.mTvExpandIssue = null;
    target.tvAddQuestion = null;

    // Removing each listener stops a view that is still held elsewhere from calling back into the
    // fragment. The listener is removed before the reference is dropped, because after that the
    // view can no longer be reached from here.
    tvBaseInfoVisibleView.setOnClickListener(null);
    tvBaseInfoVisibleView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSurveyIdView.setOnClickListener(null);
    tvSurveyIdView = null;
    tvAssistIdView.setOnClickListener(null);
    tvAssistIdView = null;
    tvIllegalDegreeView.setOnClickListener(null);
    tvIllegalDegreeView = null;
    tvPicVisibleView.setOnClickListener(null);
    tvPicVisibleView = null;
    tvNoteVisibleView.setOnClickListener(null);
    tvNoteVisibleView = null;
    tvAskTypeView.setOnClickListener(null);
    tvAskTypeView = null;
    tvQuesStartView.setOnClickListener(null);
    tvQuesStartView = null;
    tvQuesEndView.setOnClickListener(null);
    tvQuesEndView = null;
    tvOverrunInfoVisibleView.setOnClickListener(null);
    tvOverrunInfoVisibleView = null;
    btnNopassView.setOnClickListener(null);
    btnNopassView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    tvExpandIssueView.setOnClickListener(null);
    tvExpandIssueView = null;
    tvAddQuestionView.setOnClickListener(null);
    tvAddQuestionView = null;
  }
}
