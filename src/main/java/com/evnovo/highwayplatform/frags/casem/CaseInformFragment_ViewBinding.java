/*
 * Binds the views of a case-notice screen to the fields of a CaseInformFragment and sends clicks
 * from eight of those views to the fragment's one onViewClicked handler. The constructor finds
 * each view by id under the source root and casts it to the field's widget type. It also keeps
 * each clickable view in a field of its own so that its listener can be removed later. unbind
 * undoes this: it releases the target, nulls every bound field on the fragment, then detaches and
 * drops each stored listener view. unbind works once per binding; a second call throws.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseInformFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding writes; set by the constructor and set to null by
   * unbind, where a null value marks the binding as already released.
   */
  private CaseInformFragment target;

  /**
   * These eight fields keep the views that got click listeners, because unbind must reach them
   * after the fragment's own fields have been set to null.
   */
  private View baseInfoVisibleView;
  private View informInfoVisibleView;
  private View notifyTimeView;
  private View sdfsView;
  private View personInfoVisibleView;
  private View nopassView;
  private View passView;
  private View expressTimeView;

  /**
   * source is the root searched for every id; the fragment's fields are assigned directly, so they
   * cannot be private, and a missing id makes the required-view lookup fail instead of leaving a
   * field null.
   */
  public CaseInformFragment_ViewBinding(final CaseInformFragment target, View source) {
    this.target = target;

    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    // view is reused for each clickable view: it is fetched as a plain View, cast for the
    // fragment's field, stored in this binding for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible' and method 'onViewClicked'");
    target.mTvBaseInfoVisible = Utils.castView(view, R.id.tv_baseInfo_visible, "field 'mTvBaseInfoVisible'", TextView.class);
    baseInfoVisibleView = view;
    // Each anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener; the debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards itself, so the fragment's single handler has to tell them
        // apart by the view's id.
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
    // Same pattern as the first toggle view: stored field, kept reference and forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_informInfo_visible, "field 'mTvInformInfoVisible' and method 'onViewClicked'");
    target.mTvInformInfoVisible = Utils.castView(view, R.id.tv_informInfo_visible, "field 'mTvInformInfoVisible'", TextView.class);
    informInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields need no listener and so are not kept by this binding; unbind only nulls
    // them on the fragment.
    target.mTvCbrName = Utils.findRequiredViewAsType(source, R.id.tv_cbrName, "field 'mTvCbrName'", TextView.class);
    target.mTvEnforceNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber1, "field 'mTvEnforceNumber1'", TextView.class);
    target.mTvAssistName = Utils.findRequiredViewAsType(source, R.id.tv_assistName, "field 'mTvAssistName'", TextView.class);
    target.mTvEnforcEnumber2 = Utils.findRequiredViewAsType(source, R.id.tv_enforcEnumber2, "field 'mTvEnforcEnumber2'", TextView.class);
    // Input fields are bound as AppCompatEditText, so the fragment's fields must be declared with
    // that type or a supertype of it.
    target.mEditNotifyName = Utils.findRequiredViewAsType(source, R.id.edit_notifyName, "field 'mEditNotifyName'", AppCompatEditText.class);
    // The notice-time text view is clickable as well as a display field, so it takes the listener
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_notifyTime, "field 'mTvNotifyTime' and method 'onViewClicked'");
    target.mTvNotifyTime = Utils.castView(view, R.id.tv_notifyTime, "field 'mTvNotifyTime'", TextView.class);
    notifyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdfs, "field 'mTvSdfs' and method 'onViewClicked'");
    target.mTvSdfs = Utils.castView(view, R.id.tv_sdfs, "field 'mTvSdfs'", TextView.class);
    sdfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditServiceUnit = Utils.findRequiredViewAsType(source, R.id.edit_serviceUnit, "field 'mEditServiceUnit'", AppCompatEditText.class);
    target.mEditServiceAddress = Utils.findRequiredViewAsType(source, R.id.edit_serviceAddress, "field 'mEditServiceAddress'", AppCompatEditText.class);
    target.mEditDsr = Utils.findRequiredViewAsType(source, R.id.edit_dsr, "field 'mEditDsr'", AppCompatEditText.class);
    target.mEditEnforcement = Utils.findRequiredViewAsType(source, R.id.edit_enforcement, "field 'mEditEnforcement'", AppCompatEditText.class);
    target.mEditUnitAddress = Utils.findRequiredViewAsType(source, R.id.edit_unitAddress, "field 'mEditUnitAddress'", AppCompatEditText.class);
    target.mEditLinkman = Utils.findRequiredViewAsType(source, R.id.edit_linkman, "field 'mEditLinkman'", AppCompatEditText.class);
    target.mEditLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.edit_linkmanPhone, "field 'mEditLinkmanPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible' and method 'onViewClicked'");
    target.mTvPersonInfoVisible = Utils.castView(view, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    personInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDirectorDetail = Utils.findRequiredViewAsType(source, R.id.edit_directorDetail, "field 'mEditDirectorDetail'", AppCompatEditText.class);
    // Both the reject and approve buttons go to the same onViewClicked, which branches on their
    // ids.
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
    // The pass and express-info containers are bound only as fields, with no listener.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_expressInfo, "field 'llExpressInfo'", LinearLayout.class);
    // The express-time view is the last clickable view; its reference is dropped at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_expressTime, "field 'tvExpressTime' and method 'onViewClicked'");
    target.tvExpressTime = Utils.castView(view, R.id.tv_expressTime, "field 'tvExpressTime'", TextView.class);
    expressTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editExpressNumber = Utils.findRequiredViewAsType(source, R.id.edit_expressNumber, "field 'editExpressNumber'", AppCompatEditText.class);
    target.editExpressCompany = Utils.findRequiredViewAsType(source, R.id.edit_expressCompany, "field 'editExpressCompany'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing this.target lets the rest of unbind still reach
    // the fragment, while any later call sees null and throws.
    CaseInformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is torn
    // down.
    target.llAllContent = null;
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
    target.mTvCbrName = null;
    target.mTvEnforceNumber1 = null;
    target.mTvAssistName = null;
    target.mTvEnforcEnumber2 = null;
    target.mEditNotifyName = null;
    target.mTvNotifyTime = null;
    target.mTvSdfs = null;
    target.mEditServiceUnit = null;
    target.mEditServiceAddress = null;
    target.mEditDsr = null;
    target.mEditEnforcement = null;
    target.mEditUnitAddress = null;
    target.mEditLinkman = null;
    target.mEditLinkmanPhone = null;
    target.mTvPersonInfoVisible = null;
    target.mEditDirectorDetail = null;
    target.mBtnNopass = null;
    target.mBtnPass = null;
    target.mLlPass = null;
    target.llExpressInfo = null;
    target.tvExpressTime = null;
    target.editExpressNumber = null;
    target.editExpressCompany = null;

    // Removing each listener drops the captured fragment reference from the view; the binding's
    // own view fields are then set to null.
    baseInfoVisibleView.setOnClickListener(null);
    baseInfoVisibleView = null;
    informInfoVisibleView.setOnClickListener(null);
    informInfoVisibleView = null;
    notifyTimeView.setOnClickListener(null);
    notifyTimeView = null;
    sdfsView.setOnClickListener(null);
    sdfsView = null;
    personInfoVisibleView.setOnClickListener(null);
    personInfoVisibleView = null;
    nopassView.setOnClickListener(null);
    nopassView = null;
    passView.setOnClickListener(null);
    passView = null;
    expressTimeView.setOnClickListener(null);
    expressTimeView = null;
  }
}
