/*
 * Connects the views of an inflated case-register layout to the fields of a CaseRegisterFragment
 * and sends clicks on 32 of those views to the fragment's single onViewClicked handler. The
 * constructor does all the work. It looks up each view by id under the given root, casts it to the
 * field's declared type and stores it on the fragment. For each clickable view it also keeps a
 * private reference and attaches a debouncing click listener. unbind() undoes this: it nulls every
 * fragment field, then detaches each listener and drops the private references. The constructor
 * runs once per binding, and unbind may follow at most once; a second call throws.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseRegisterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind() and
   * null afterwards. unbind() uses this null as its "already cleared" marker, so nothing else
   * should reset it.
   */
  private CaseRegisterFragment target;

  /**
   * Each private View field below holds one view that received a click listener in the
   * constructor, and there are 32 of them. unbind() needs these references to call
   * setOnClickListener(null). By that point it has already nulled the fragment's own fields, so
   * these are the only references left to those views.
   */
  private View caseInfoVisibleView;

  private View occurTimeView;

  private View isInitiativeView;

  private View happenSourceView;

  private View powerIdView;

  private View cbrIdView;

  private View xbrIdView;

  private View personInfoVisibleView;

  private View personTypeView;

  private View userSexView;

  private View birthdayView;

  private View cardTypeView;

  private View carInfoVisibleView;

  private View axisView;

  private View carTypeView;

  private View axleTypeView;

  private View validStartTimeView;

  private View validEndTimeView;

  private View trailerStartTimeView;

  private View trailerEndTimeView;

  private View detectionAddrView;

  private View driverInfoVisibleView;

  private View driverIdcardTypeView;

  private View driverSexView;

  private View driverBirthdayView;

  private View passView;

  private View nopassView;

  private View addPartyView;

  private View roadTransportCertificateDateView;

  private View businessLicenseDateView;

  private View driverCertificateDateView;

  private View certificateDateView;

  /**
   * The source must be a view whose subtree contains every id used below, usually the fragment's
   * inflated root. Each Utils.findRequired* call fails with an exception if the id is absent or
   * the view is not of the requested class. The quoted string is the description that identifies
   * the field or method in that error. Lookups run top to bottom. If one fails, the fields and
   * listeners set before it stay set, and the fragment is left partly bound.
   */
  public CaseRegisterFragment_ViewBinding(CaseRegisterFragment target, View source) {
    this.target = target;

    // The root content container is bound as a LinearLayout. If the layout element with this id is
    // some other ViewGroup, the cast check fails here.
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    // Each clickable view reuses this local in four steps: find the view by id, cast it into the
    // fragment field, remember it in the matching private field, then attach the listener. The
    // uncast View is what gets stored and given the listener, so the private fields need no
    // particular view type.
    View view;
    // The description names both the field and 'onViewClicked' because this one view serves both
    // roles, and any lookup error reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_caseInfo_visible, "field 'mTvCaseInfoVisible' and method 'onViewClicked'");
    target.mTvCaseInfoVisible = Utils.castView(view, R.id.tv_caseInfo_visible, "field 'mTvCaseInfoVisible'", TextView.class);
    caseInfoVisibleView = view;
    // DebouncingOnClickListener runs doClick only when its shared enabled flag is set. It clears
    // that flag on a click and posts a task to set it again. A second tap landing before that task
    // runs is dropped, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here `target` is the constructor parameter, not this.target, so the listener keeps its
        // own reference to the fragment even after unbind() nulls the field. That is why unbind()
        // must detach every listener. All 32 listeners pass the clicked view as p0, so
        // onViewClicked has to tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get a fragment field only, with no listener and no
    // private reference. unbind() therefore only nulls their fragment field.
    target.mTvPartyInfo = Utils.findRequiredViewAsType(source, R.id.tv_partyInfo, "field 'mTvPartyInfo'", TextView.class);
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    // The occurrence-time TextView is clickable, so it follows the same four-step pattern as the
    // case-info toggle above. It gets its own private field, which unbind() later uses to remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_occurTime, "field 'mTvOccurTime' and method 'onViewClicked'");
    target.mTvOccurTime = Utils.castView(view, R.id.tv_occurTime, "field 'mTvOccurTime'", TextView.class);
    occurTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is cast to plain EditText, while most other text inputs below are cast to
    // AppCompatEditText. Each cast only checks that the view in the layout is that class or a
    // subclass.
    target.mEditOccurAddr = Utils.findRequiredViewAsType(source, R.id.edit_occurAddr, "field 'mEditOccurAddr'", EditText.class);
    // The next four clickable TextViews are wired the same way, one after another: isInitiative,
    // happenSource, powerId and cbrId. Each click reaches the shared handler with its own view as
    // the argument.
    view = Utils.findRequiredView(source, R.id.tv_isInitiative, "field 'mTvIsInitiative' and method 'onViewClicked'");
    target.mTvIsInitiative = Utils.castView(view, R.id.tv_isInitiative, "field 'mTvIsInitiative'", TextView.class);
    isInitiativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_happenSource, "field 'mTvHappenSource' and method 'onViewClicked'");
    target.mTvHappenSource = Utils.castView(view, R.id.tv_happenSource, "field 'mTvHappenSource'", TextView.class);
    happenSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_powerId, "field 'mTvPowerId' and method 'onViewClicked'");
    target.mTvPowerId = Utils.castView(view, R.id.tv_powerId, "field 'mTvPowerId'", TextView.class);
    powerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cbrId, "field 'mTvCbrId' and method 'onViewClicked'");
    target.mTvCbrId = Utils.castView(view, R.id.tv_cbrId, "field 'mTvCbrId'", TextView.class);
    cbrIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AppCompatEditText fields require the layout element to be an AppCompatEditText or a
    // subclass, or the cast check throws with this field's description.
    target.mEditEnforceNumber1 = Utils.findRequiredViewAsType(source, R.id.edit_enforceNumber1, "field 'mEditEnforceNumber1'", AppCompatEditText.class);
    // The xbrId view is bound with both a field and a click handler, just like the cbrId view
    // above. The two differ only in their ids, and onViewClicked must use the id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_xbrId, "field 'mTvXbrId' and method 'onViewClicked'");
    target.mTvXbrId = Utils.castView(view, R.id.tv_xbrId, "field 'mTvXbrId'", TextView.class);
    xbrIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditEnforcEnumber2 = Utils.findRequiredViewAsType(source, R.id.edit_enforcEnumber2, "field 'mEditEnforcEnumber2'", AppCompatEditText.class);
    // The person-info toggle is clickable, like the case-info toggle. Both send their clicks to
    // onViewClicked rather than to separate methods.
    view = Utils.findRequiredView(source, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible' and method 'onViewClicked'");
    target.mTvPersonInfoVisible = Utils.castView(view, R.id.tv_personInfo_visible, "field 'mTvPersonInfoVisible'", TextView.class);
    personInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personType, "field 'mTvPersonType' and method 'onViewClicked'");
    target.mTvPersonType = Utils.castView(view, R.id.tv_personType, "field 'mTvPersonType'", TextView.class);
    personTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id-card and user-name inputs are read-only bindings with no listener. They sit between
    // the clickable person-type and sex selectors.
    target.mEditIdcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'mEditIdcard'", AppCompatEditText.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_userName, "field 'mEditUserName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_userSex, "field 'mTvUserSex' and method 'onViewClicked'");
    target.mTvUserSex = Utils.castView(view, R.id.tv_userSex, "field 'mTvUserSex'", TextView.class);
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these plain bindings just assigns one fragment field. Moving or reordering them only
    // changes which missing id is reported first when the layout is incomplete.
    target.mEditUnation = Utils.findRequiredViewAsType(source, R.id.edit_unation, "field 'mEditUnation'", AppCompatEditText.class);
    target.mEditUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_userPhone, "field 'mEditUserPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onViewClicked'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditUserAddress = Utils.findRequiredViewAsType(source, R.id.edit_userAddress, "field 'mEditUserAddress'", AppCompatEditText.class);
    target.mEditPostCode = Utils.findRequiredViewAsType(source, R.id.edit_postCode, "field 'mEditPostCode'", AppCompatEditText.class);
    target.mEditCommissionName = Utils.findRequiredViewAsType(source, R.id.edit_commissionName, "field 'mEditCommissionName'", AppCompatEditText.class);
    target.mEditCommissionCard = Utils.findRequiredViewAsType(source, R.id.edit_commissionCard, "field 'mEditCommissionCard'", AppCompatEditText.class);
    target.mEditCommissionTel = Utils.findRequiredViewAsType(source, R.id.edit_commissionTel, "field 'mEditCommissionTel'", AppCompatEditText.class);
    target.mEditCommissionAddress = Utils.findRequiredViewAsType(source, R.id.edit_commissionAddress, "field 'mEditCommissionAddress'", AppCompatEditText.class);
    // The person-fill container is a LinearLayout that holds the individual-party inputs bound
    // above. mLlFillCompany is its counterpart for the "1"-suffixed inputs that follow.
    target.mLlFillPerson = Utils.findRequiredViewAsType(source, R.id.ll_fill_person, "field 'mLlFillPerson'", LinearLayout.class);
    // The inputs whose ids end in 1 are different views from the unsuffixed ones above, such as
    // edit_userName and edit_userName1. Each pair needs both ids in the layout.
    target.mEditUserName1 = Utils.findRequiredViewAsType(source, R.id.edit_userName1, "field 'mEditUserName1'", AppCompatEditText.class);
    target.mEditUserAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_userAddress1, "field 'mEditUserAddress1'", AppCompatEditText.class);
    // The card-type selector is the only clickable view inside the "1"-suffixed group. All other
    // inputs in that group are plain bindings.
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'mTvCardType' and method 'onViewClicked'");
    target.mTvCardType = Utils.castView(view, R.id.tv_cardType, "field 'mTvCardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditIdcard1 = Utils.findRequiredViewAsType(source, R.id.edit_idcard1, "field 'mEditIdcard1'", AppCompatEditText.class);
    target.mEditDutyPeople1 = Utils.findRequiredViewAsType(source, R.id.edit_dutyPeople1, "field 'mEditDutyPeople1'", AppCompatEditText.class);
    target.mEditLegalIdcard1 = Utils.findRequiredViewAsType(source, R.id.edit_legalIdcard1, "field 'mEditLegalIdcard1'", AppCompatEditText.class);
    target.mEditLinkman1 = Utils.findRequiredViewAsType(source, R.id.edit_linkman1, "field 'mEditLinkman1'", AppCompatEditText.class);
    target.mEditUserPhone1 = Utils.findRequiredViewAsType(source, R.id.edit_userPhone1, "field 'mEditUserPhone1'", AppCompatEditText.class);
    target.mEditCommissionName1 = Utils.findRequiredViewAsType(source, R.id.edit_commissionName1, "field 'mEditCommissionName1'", AppCompatEditText.class);
    target.mEditCommissionCard1 = Utils.findRequiredViewAsType(source, R.id.edit_commissionCard1, "field 'mEditCommissionCard1'", AppCompatEditText.class);
    target.mEditCommissionTel1 = Utils.findRequiredViewAsType(source, R.id.edit_commissionTel1, "field 'mEditCommissionTel1'", AppCompatEditText.class);
    target.mEditCommissionAddress1 = Utils.findRequiredViewAsType(source, R.id.edit_commissionAddress1, "field 'mEditCommissionAddress1'", AppCompatEditText.class);
    // This container is bound like mLlFillPerson. Whatever shows or hides either container lives
    // outside this binding.
    target.mLlFillCompany = Utils.findRequiredViewAsType(source, R.id.ll_fill_company, "field 'mLlFillCompany'", LinearLayout.class);
    // The car-info toggle starts the vehicle section. The axis, car-type and axle-type selectors
    // that follow are also clickable and share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_carInfo_visible, "field 'mTvCarInfoVisible' and method 'onViewClicked'");
    target.mTvCarInfoVisible = Utils.castView(view, R.id.tv_carInfo_visible, "field 'mTvCarInfoVisible'", TextView.class);
    carInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_carNumber, "field 'mEditCarNumber'", AppCompatEditText.class);
    target.mEditTrailerNumber = Utils.findRequiredViewAsType(source, R.id.edit_trailerNumber, "field 'mEditTrailerNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_axis, "field 'mTvAxis' and method 'onViewClicked'");
    target.mTvAxis = Utils.castView(view, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    axisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_axleType, "field 'mTvAxleType' and method 'onViewClicked'");
    target.mTvAxleType = Utils.castView(view, R.id.tv_axleType, "field 'mTvAxleType'", TextView.class);
    axleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The holder, mass, weight, deadweight, address and run-number inputs are plain
    // AppCompatEditText bindings without listeners.
    target.mEditCarHolder = Utils.findRequiredViewAsType(source, R.id.edit_carHolder, "field 'mEditCarHolder'", AppCompatEditText.class);
    target.mEditTotalMass = Utils.findRequiredViewAsType(source, R.id.edit_totalMass, "field 'mEditTotalMass'", AppCompatEditText.class);
    target.mEditTrailerWeight = Utils.findRequiredViewAsType(source, R.id.edit_trailerWeight, "field 'mEditTrailerWeight'", AppCompatEditText.class);
    target.mEditStipulateDeadweight = Utils.findRequiredViewAsType(source, R.id.edit_stipulateDeadweight, "field 'mEditStipulateDeadweight'", AppCompatEditText.class);
    target.mEditHolderAddress = Utils.findRequiredViewAsType(source, R.id.edit_holderAddress, "field 'mEditHolderAddress'", AppCompatEditText.class);
    target.mEditRunNumber = Utils.findRequiredViewAsType(source, R.id.edit_runNumber, "field 'mEditRunNumber'", AppCompatEditText.class);
    // Four date views follow: the vehicle validity start and end, then the trailer start and end
    // after the trailer run number. Each one is clickable.
    view = Utils.findRequiredView(source, R.id.tv_validStartTime, "field 'mTvValidStartTime' and method 'onViewClicked'");
    target.mTvValidStartTime = Utils.castView(view, R.id.tv_validStartTime, "field 'mTvValidStartTime'", TextView.class);
    validStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_validEndTime, "field 'mTvValidEndTime' and method 'onViewClicked'");
    target.mTvValidEndTime = Utils.castView(view, R.id.tv_validEndTime, "field 'mTvValidEndTime'", TextView.class);
    validEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditTrailerRunNumber = Utils.findRequiredViewAsType(source, R.id.edit_trailerRunNumber, "field 'mEditTrailerRunNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trailerStartTime, "field 'mTvTrailerStartTime' and method 'onViewClicked'");
    target.mTvTrailerStartTime = Utils.castView(view, R.id.tv_trailerStartTime, "field 'mTvTrailerStartTime'", TextView.class);
    trailerStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trailerEndTime, "field 'mTvTrailerEndTime' and method 'onViewClicked'");
    target.mTvTrailerEndTime = Utils.castView(view, R.id.tv_trailerEndTime, "field 'mTvTrailerEndTime'", TextView.class);
    trailerEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This overrun-info TextView is bound without a click listener, unlike the case, person, car
    // and driver toggles. Taps on it therefore never reach onViewClicked through this binding.
    target.mTvOverrunInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_overrunInfo_visible, "field 'mTvOverrunInfoVisible'", TextView.class);
    target.mEditStartAddr = Utils.findRequiredViewAsType(source, R.id.edit_startAddr, "field 'mEditStartAddr'", AppCompatEditText.class);
    target.mEditEndAddr = Utils.findRequiredViewAsType(source, R.id.edit_endAddr, "field 'mEditEndAddr'", AppCompatEditText.class);
    target.mEditGoods = Utils.findRequiredViewAsType(source, R.id.edit_goods, "field 'mEditGoods'", AppCompatEditText.class);
    target.mEditLoadAddress = Utils.findRequiredViewAsType(source, R.id.edit_loadAddress, "field 'mEditLoadAddress'", AppCompatEditText.class);
    // mTvOWeight and mTvRate are bound as TextViews rather than inputs, between the weight inputs
    // mEditTWeight and mEditLimitWeight. They have no listener.
    target.mEditTWeight = Utils.findRequiredViewAsType(source, R.id.edit_tWeight, "field 'mEditTWeight'", AppCompatEditText.class);
    target.mTvOWeight = Utils.findRequiredViewAsType(source, R.id.tv_oWeight, "field 'mTvOWeight'", TextView.class);
    target.mEditLimitWeight = Utils.findRequiredViewAsType(source, R.id.edit_limitWeight, "field 'mEditLimitWeight'", AppCompatEditText.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    // The detection-address view is clickable and ends the overrun section. The driver section
    // starts right after it.
    view = Utils.findRequiredView(source, R.id.tv_detectionAddr, "field 'mTvDetectionAddr' and method 'onViewClicked'");
    target.mTvDetectionAddr = Utils.castView(view, R.id.tv_detectionAddr, "field 'mTvDetectionAddr'", TextView.class);
    detectionAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The driver-info toggle, driver id-card type, driver sex and driver birthday are the
    // clickable driver views. Name, id card, phone, address and nation are plain inputs.
    view = Utils.findRequiredView(source, R.id.tv_driverInfo_visible, "field 'mTvDriverInfoVisible' and method 'onViewClicked'");
    target.mTvDriverInfoVisible = Utils.castView(view, R.id.tv_driverInfo_visible, "field 'mTvDriverInfoVisible'", TextView.class);
    driverInfoVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driverIdcardType, "field 'mTvDriverIdcardType' and method 'onViewClicked'");
    target.mTvDriverIdcardType = Utils.castView(view, R.id.tv_driverIdcardType, "field 'mTvDriverIdcardType'", TextView.class);
    driverIdcardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDriverIdcard = Utils.findRequiredViewAsType(source, R.id.edit_driverIdcard, "field 'mEditDriverIdcard'", AppCompatEditText.class);
    target.mEditDriverName = Utils.findRequiredViewAsType(source, R.id.edit_driverName, "field 'mEditDriverName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_driverSex, "field 'mTvDriverSex' and method 'onViewClicked'");
    target.mTvDriverSex = Utils.castView(view, R.id.tv_driverSex, "field 'mTvDriverSex'", TextView.class);
    driverSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDriverPhone = Utils.findRequiredViewAsType(source, R.id.edit_driverPhone, "field 'mEditDriverPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_driverBirthday, "field 'mTvDriverBirthday' and method 'onViewClicked'");
    target.mTvDriverBirthday = Utils.castView(view, R.id.tv_driverBirthday, "field 'mTvDriverBirthday'", TextView.class);
    driverBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDriverAddress = Utils.findRequiredViewAsType(source, R.id.edit_driverAddress, "field 'mEditDriverAddress'", AppCompatEditText.class);
    target.mEditDriverNation = Utils.findRequiredViewAsType(source, R.id.edit_driverNation, "field 'mEditDriverNation'", AppCompatEditText.class);
    // The description toggle is bound without a listener, the same as the overrun toggle.
    // mEditContent below it is the only input in that section.
    target.mTvDesInfoVisible = Utils.findRequiredViewAsType(source, R.id.tv_desInfo_visible, "field 'mTvDesInfoVisible'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", AppCompatEditText.class);
    // The pass and no-pass buttons are bound as Buttons, not TextViews. Their clicks go to the
    // same onViewClicked as every other clickable view here.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    nopassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlPass is a LinearLayout bound only as a field.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    // The add-party view is clickable. Its private field addPartyView is released in unbind() like
    // the others.
    view = Utils.findRequiredView(source, R.id.tv_add_party, "field 'mTvAddParty' and method 'onViewClicked'");
    target.mTvAddParty = Utils.castView(view, R.id.tv_add_party, "field 'mTvAddParty'", TextView.class);
    addPartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three certificate groups follow: road transport, business license and driver certificate.
    // Each has an input or two and one clickable date view.
    target.mEditRoadTransportCertificate = Utils.findRequiredViewAsType(source, R.id.edit_roadTransportCertificate, "field 'mEditRoadTransportCertificate'", AppCompatEditText.class);
    target.mEditRoadTransportOrgan = Utils.findRequiredViewAsType(source, R.id.edit_roadTransportOrgan, "field 'mEditRoadTransportOrgan'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_roadTransportCertificateDate, "field 'mTvRoadTransportCertificateDate' and method 'onViewClicked'");
    target.mTvRoadTransportCertificateDate = Utils.castView(view, R.id.tv_roadTransportCertificateDate, "field 'mTvRoadTransportCertificateDate'", TextView.class);
    roadTransportCertificateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditBusinessLicense = Utils.findRequiredViewAsType(source, R.id.edit_businessLicense, "field 'mEditBusinessLicense'", AppCompatEditText.class);
    target.mEditBusinessLicenseOrgan = Utils.findRequiredViewAsType(source, R.id.edit_businessLicenseOrgan, "field 'mEditBusinessLicenseOrgan'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_businessLicenseDate, "field 'mTvBusinessLicenseDate' and method 'onViewClicked'");
    target.mTvBusinessLicenseDate = Utils.castView(view, R.id.tv_businessLicenseDate, "field 'mTvBusinessLicenseDate'", TextView.class);
    businessLicenseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditDriverNativePlace = Utils.findRequiredViewAsType(source, R.id.edit_driverNativePlace, "field 'mEditDriverNativePlace'", AppCompatEditText.class);
    target.mEditDriverCertificateOrgan = Utils.findRequiredViewAsType(source, R.id.edit_driverCertificateOrgan, "field 'mEditDriverCertificateOrgan'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_driverCertificateDate, "field 'mTvDriverCertificateDate' and method 'onViewClicked'");
    target.mTvDriverCertificateDate = Utils.castView(view, R.id.tv_driverCertificateDate, "field 'mTvDriverCertificateDate'", TextView.class);
    driverCertificateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last certificate group is bound the same way: a number input, an organ input and one
    // clickable date view, certificateDateView.
    target.mEditCertificateNo = Utils.findRequiredViewAsType(source, R.id.edit_certificateNo, "field 'mEditCertificateNo'", AppCompatEditText.class);
    target.mEditCertificateOrgan = Utils.findRequiredViewAsType(source, R.id.edit_certificateOrgan, "field 'mEditCertificateOrgan'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_certificateDate, "field 'mTvCertificateDate' and method 'onViewClicked'");
    target.mTvCertificateDate = Utils.castView(view, R.id.tv_certificateDate, "field 'mTvCertificateDate'", TextView.class);
    certificateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two location inputs are the final lookups. If the constructor gets past them, every
    // fragment field and private View field in this class is non-null.
    target.mEditDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.edit_deliveryLocation, "field 'mEditDeliveryLocation'", AppCompatEditText.class);
    target.mEditReceiptLocation = Utils.findRequiredViewAsType(source, R.id.edit_receiptLocation, "field 'mEditReceiptLocation'", AppCompatEditText.class);
  }

  /**
   * unbind() clears the fragment's fields first and then detaches the listeners. The fragment
   * keeps no bound view after this, and a click arriving later reaches no listener.
   */
  @Override
  public void unbind() {
    // This copies the fragment to a local so the field can be nulled right away while the copy is
    // used to clear the fragment's fields.
    CaseRegisterFragment target = this.target;
    // A second call finds target null and throws IllegalStateException. Callers must unbind each
    // binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing work means that even if a later step throws, this binding
    // still counts as cleared.
    this.target = null;

    // This list must match the fields assigned in the constructor. A binding added there without a
    // matching line here keeps that view referenced by the fragment after unbind.
    target.llAllContent = null;
    target.mTvCaseInfoVisible = null;
    target.mTvPartyInfo = null;
    target.mTvCaseNumber = null;
    target.mTvOccurTime = null;
    target.mEditOccurAddr = null;
    target.mTvIsInitiative = null;
    target.mTvHappenSource = null;
    target.mTvPowerId = null;
    target.mTvCbrId = null;
    target.mEditEnforceNumber1 = null;
    target.mTvXbrId = null;
    target.mEditEnforcEnumber2 = null;
    target.mTvPersonInfoVisible = null;
    target.mTvPersonType = null;
    target.mEditIdcard = null;
    target.mEditUserName = null;
    target.mTvUserSex = null;
    target.mEditUnation = null;
    target.mEditUserPhone = null;
    target.mTvBirthday = null;
    target.mEditUserAddress = null;
    target.mEditPostCode = null;
    target.mEditCommissionName = null;
    target.mEditCommissionCard = null;
    target.mEditCommissionTel = null;
    target.mEditCommissionAddress = null;
    target.mLlFillPerson = null;
    target.mEditUserName1 = null;
    target.mEditUserAddress1 = null;
    target.mTvCardType = null;
    target.mEditIdcard1 = null;
    target.mEditDutyPeople1 = null;
    target.mEditLegalIdcard1 = null;
    target.mEditLinkman1 = null;
    target.mEditUserPhone1 = null;
    target.mEditCommissionName1 = null;
    target.mEditCommissionCard1 = null;
    target.mEditCommissionTel1 = null;
    target.mEditCommissionAddress1 = null;
    target.mLlFillCompany = null;
    target.mTvCarInfoVisible = null;
    target.mEditCarNumber = null;
    target.mEditTrailerNumber = null;
    target.mTvAxis = null;
    target.mTvCarType = null;
    target.mTvAxleType = null;
    target.mEditCarHolder = null;
    target.mEditTotalMass = null;
    target.mEditTrailerWeight = null;
    target.mEditStipulateDeadweight = null;
    target.mEditHolderAddress = null;
    target.mEditRunNumber = null;
    target.mTvValidStartTime = null;
    target.mTvValidEndTime = null;
    target.mEditTrailerRunNumber = null;
    target.mTvTrailerStartTime = null;
    target.mTvTrailerEndTime = null;
    target.mTvOverrunInfoVisible = null;
    target.mEditStartAddr = null;
    target.mEditEndAddr = null;
    target.mEditGoods = null;
    target.mEditLoadAddress = null;
    target.mEditTWeight = null;
    target.mTvOWeight = null;
    target.mEditLimitWeight = null;
    target.mTvRate = null;
    target.mTvDetectionAddr = null;
    target.mTvDriverInfoVisible = null;
    target.mTvDriverIdcardType = null;
    target.mEditDriverIdcard = null;
    target.mEditDriverName = null;
    target.mTvDriverSex = null;
    target.mEditDriverPhone = null;
    target.mTvDriverBirthday = null;
    target.mEditDriverAddress = null;
    target.mEditDriverNation = null;
    target.mTvDesInfoVisible = null;
    target.mEditContent = null;
    target.mBtnPass = null;
    target.mBtnNopass = null;
    target.mLlPass = null;
    target.mTvAddParty = null;
    target.mEditRoadTransportCertificate = null;
    target.mEditRoadTransportOrgan = null;
    target.mTvRoadTransportCertificateDate = null;
    target.mEditBusinessLicense = null;
    target.mEditBusinessLicenseOrgan = null;
    target.mTvBusinessLicenseDate = null;
    target.mEditDriverNativePlace = null;
    target.mEditDriverCertificateOrgan = null;
    target.mTvDriverCertificateDate = null;
    target.mEditCertificateNo = null;
    target.mEditCertificateOrgan = null;
    target.mTvCertificateDate = null;
    target.mEditDeliveryLocation = null;
    target.mEditReceiptLocation = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
    // fragment through the captured constructor parameter. Nulling the field then releases the
    // view. These fields cannot be null here: unbind() runs only on a fully built binding, and the
    // target check above stops a repeat.
    caseInfoVisibleView.setOnClickListener(null);
    caseInfoVisibleView = null;
    occurTimeView.setOnClickListener(null);
    occurTimeView = null;
    isInitiativeView.setOnClickListener(null);
    isInitiativeView = null;
    happenSourceView.setOnClickListener(null);
    happenSourceView = null;
    powerIdView.setOnClickListener(null);
    powerIdView = null;
    cbrIdView.setOnClickListener(null);
    cbrIdView = null;
    xbrIdView.setOnClickListener(null);
    xbrIdView = null;
    personInfoVisibleView.setOnClickListener(null);
    personInfoVisibleView = null;
    personTypeView.setOnClickListener(null);
    personTypeView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    carInfoVisibleView.setOnClickListener(null);
    carInfoVisibleView = null;
    // The vehicle-section views are released in the same order they were bound: axis, car type,
    // axle type, then the four validity and trailer dates.
    axisView.setOnClickListener(null);
    axisView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    axleTypeView.setOnClickListener(null);
    axleTypeView = null;
    validStartTimeView.setOnClickListener(null);
    validStartTimeView = null;
    validEndTimeView.setOnClickListener(null);
    validEndTimeView = null;
    trailerStartTimeView.setOnClickListener(null);
    trailerStartTimeView = null;
    trailerEndTimeView.setOnClickListener(null);
    trailerEndTimeView = null;
    detectionAddrView.setOnClickListener(null);
    detectionAddrView = null;
    driverInfoVisibleView.setOnClickListener(null);
    driverInfoVisibleView = null;
    driverIdcardTypeView.setOnClickListener(null);
    driverIdcardTypeView = null;
    driverSexView.setOnClickListener(null);
    driverSexView = null;
    driverBirthdayView.setOnClickListener(null);
    driverBirthdayView = null;
    // The pass and no-pass buttons lose their listeners here. Their fragment fields, mBtnPass and
    // mBtnNopass, were already nulled above.
    passView.setOnClickListener(null);
    passView = null;
    nopassView.setOnClickListener(null);
    nopassView = null;
    addPartyView.setOnClickListener(null);
    addPartyView = null;
    roadTransportCertificateDateView.setOnClickListener(null);
    roadTransportCertificateDateView = null;
    businessLicenseDateView.setOnClickListener(null);
    businessLicenseDateView = null;
    driverCertificateDateView.setOnClickListener(null);
    driverCertificateDateView = null;
    // certificateDateView is the last of the 32 private references. After this line, no field of
    // this object points to a view or to the fragment.
    certificateDateView.setOnClickListener(null);
    certificateDateView = null;
  }
}
