/*
 * Connects the layout views of an AddNewTheSceneActivity to that activity's fields and routes
 * their clicks to its handlers, then undoes all of it on request. The constructor looks up each
 * view by resource id under one root view and stores it on the target. For clickable views it also
 * attaches a debouncing listener that calls the target's onViewClicked or onClick with the clicked
 * view. References to those clickable views are kept here so that unbind can detach their
 * listeners later. The constructor must run after the activity's content is set, and unbind may
 * run only once, because a second call throws.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Implements Unbinder so the owner can call unbind when the activity's views go away, which breaks
 * the links from those views back to the activity.
 */
public class AddNewTheSceneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set by the constructor and cleared by unbind, which treats null
   * here as the sign that the bindings were already released.
   */
  private AddNewTheSceneActivity target;

  /**
   * Each of these 24 fields holds one view that got a click listener, kept only so unbind can
   * remove that listener. They point at the same views as the listener-bearing fields on the
   * target but are private to this class.
   */
  private View tvAddTimeClick;
  private View tvStationClick;
  private View tvSiteClick;
  private View editLawPersonClick;
  private View editWithPersonClick;
  private View tvAxisClick;
  private View tvCarTypeClick;
  private View tvAxleTypeClick;
  private View tvGoodsClick;
  private View tvParkClick;
  private View btnCancelClick;
  private View tvCarColorClick;
  private View tvAddReasonClick;
  private View btnSubmitClick;
  private View tvExpansionDriverClick;
  private View tvAddNewRecordClick;
  private View tvDealFineTimeClick;
  private View tvDealStatusClick;
  private View tvDealLeaderResultClick;
  private View tvDealTimeClick;
  private View tvDealLeaderTwoResultClick;
  private View tvDealTwoTimeClick;
  private View tvAllowPersonClick;
  private View tvAllowTimeClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If a required id is not yet in the hierarchy, the lookup throws.
   */
  public AddNewTheSceneActivity_ViewBinding(AddNewTheSceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in one pass under source. A required lookup throws IllegalStateException
   * naming the field when an id is absent or the view has the wrong type. A layout change that
   * drops one of these ids therefore fails here rather than later with a NullPointerException.
   * Fields set and listeners attached before the failing lookup stay in place.
   */
  public AddNewTheSceneActivity_ViewBinding(final AddNewTheSceneActivity target, View source) {
    this.target = target;

    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_baseInfo, "field 'llBaseInfo'", LinearLayout.class);
    // Reused for each view that is both stored in a field and given a listener, so the same
    // reference can be cast, saved for unbind, and wired in turn.
    View view;
    // The description string is only text for the exception message when the view is missing. It
    // does not affect which view is found.
    view = Utils.findRequiredView(source, R.id.tv_addTime, "field 'mTvAddTime' and method 'onViewClicked'");
    // castView checks the found view against TextView, so any TextView subclass, such as an
    // EditText, passes. A view of an unrelated type throws.
    target.mTvAddTime = Utils.castView(view, R.id.tv_addTime, "field 'mTvAddTime'", TextView.class);
    // Saved before the listener is set so unbind can later reach this exact view.
    tvAddTimeClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // main thread has run. That flag is shared by all such listeners, so a quick second tap on any
    // bound view in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the handler must tell views apart, for example by id.
        // This one method serves most clickable views in this binding.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'mTvStation' and method 'onViewClicked'");
    target.mTvStation = Utils.castView(view, R.id.tv_station, "field 'mTvStation'", TextView.class);
    tvStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'mTvSite' and method 'onViewClicked'");
    target.mTvSite = Utils.castView(view, R.id.tv_site, "field 'mTvSite'", TextView.class);
    tvSiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEditSite is only looked up and stored. It gets no listener, so it has no matching field in
    // this class.
    target.mEditSite = Utils.findRequiredViewAsType(source, R.id.edit_site, "field 'mEditSite'", EditText.class);
    // The id is edit_law_person, but it is bound as a TextView and made clickable. The TextView
    // check accepts an EditText as well.
    view = Utils.findRequiredView(source, R.id.edit_law_person, "field 'mTvLawPerson' and method 'onViewClicked'");
    target.mTvLawPerson = Utils.castView(view, R.id.edit_law_person, "field 'mTvLawPerson'", TextView.class);
    editLawPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_with_person, "field 'mEditWithPerson' and method 'onViewClicked'");
    target.mEditWithPerson = Utils.castView(view, R.id.edit_with_person, "field 'mEditWithPerson'", TextView.class);
    editWithPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_axis, "field 'mTvAxis' and method 'onViewClicked'");
    target.mTvAxis = Utils.castView(view, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    tvAxisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'mTvCarType' and method 'onViewClicked'");
    target.mTvCarType = Utils.castView(view, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    tvCarTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_axleType, "field 'mTvAxleType' and method 'onViewClicked'");
    target.mTvAxleType = Utils.castView(view, R.id.tv_axleType, "field 'mTvAxleType'", TextView.class);
    tvAxleTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'mTvGoods' and method 'onViewClicked'");
    target.mTvGoods = Utils.castView(view, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    tvGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_park, "field 'mTvPark' and method 'onViewClicked'");
    target.mTvPark = Utils.castView(view, R.id.tv_park, "field 'mTvPark'", TextView.class);
    tvParkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener. The three radio buttons and their group are stored
    // separately, so the activity reads or checks them directly.
    target.mTabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'mTabOne'", RadioButton.class);
    target.mTabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'mTabTwo'", RadioButton.class);
    target.mTabThree = Utils.findRequiredViewAsType(source, R.id.tab_three, "field 'mTabThree'", RadioButton.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    // This binding sets no layout manager or adapter on the lists it finds; it only stores them on
    // the target.
    target.mLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.link_recyclerView, "field 'mLinkRecyclerView'", RecyclerView.class);
    target.mUploadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recyclerView, "field 'mUploadRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookups return null instead of throwing when the layout lacks the id. The activity
    // must null-check mEditDriverName, mEditDrivingLicence, mEditPhone and mEditCarNumber before
    // use, while mEditAddress, among them, is required.
    target.mEditDriverName = Utils.findOptionalViewAsType(source, R.id.edit_driverName, "field 'mEditDriverName'", EditText.class);
    target.mEditDrivingLicence = Utils.findOptionalViewAsType(source, R.id.edit_drivingLicence, "field 'mEditDrivingLicence'", EditText.class);
    target.mEditPhone = Utils.findOptionalViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditCarNumber = Utils.findOptionalViewAsType(source, R.id.edit_carNumber, "field 'mEditCarNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carColor, "field 'mTvCarColor' and method 'onViewClicked'");
    target.mTvCarColor = Utils.castView(view, R.id.tv_carColor, "field 'mTvCarColor'", TextView.class);
    tvCarColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike its neighbours, this description names only the method, so a missing tv_add_reason
    // reports the click handler rather than the field. The field mTvAddReason is still assigned
    // from the same view.
    view = Utils.findRequiredView(source, R.id.tv_add_reason, "method 'onViewClicked'");
    target.mTvAddReason = Utils.castView(view, R.id.tv_add_reason, "field 'mTvAddReason'", TextView.class);
    tvAddReasonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEditUploadTons may be null, while the weight and description fields beside it are required.
    target.mEditUploadTotalWeight = Utils.findRequiredViewAsType(source, R.id.edit_upload_totalWeight, "field 'mEditUploadTotalWeight'", EditText.class);
    target.mEditUploadTons = Utils.findOptionalViewAsType(source, R.id.edit_upload_tons, "field 'mEditUploadTons'", EditText.class);
    target.mEditDescribe = Utils.findRequiredViewAsType(source, R.id.edit_describe, "field 'mEditDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every LinearLayout in this stretch is an optional lookup, so a layout that leaves out some
    // sections can still be bound, and each missing one leaves its field null. The EditText,
    // TextView and RecyclerView lookups mixed in here are a mix of required and optional.
    target.mLlNoSceneLayout = Utils.findOptionalViewAsType(source, R.id.ll_no_scene_layout, "field 'mLlNoSceneLayout'", LinearLayout.class);
    target.mLlSceneLayout = Utils.findOptionalViewAsType(source, R.id.ll_scene_layout, "field 'mLlSceneLayout'", LinearLayout.class);
    target.mEditCarTotalWeight = Utils.findRequiredViewAsType(source, R.id.edit_car_totalWeight, "field 'mEditCarTotalWeight'", EditText.class);
    target.mEditCarCommonWeight = Utils.findRequiredViewAsType(source, R.id.edit_car_commonWeight, "field 'mEditCarCommonWeight'", EditText.class);
    target.mLlOtherLayout = Utils.findOptionalViewAsType(source, R.id.ll_other_layout, "field 'mLlOtherLayout'", LinearLayout.class);
    target.llOtherImage = Utils.findOptionalViewAsType(source, R.id.ll_other_image, "field 'llOtherImage'", LinearLayout.class);
    target.mTvOverWeight = Utils.findRequiredViewAsType(source, R.id.tv_overWeight, "field 'mTvOverWeight'", TextView.class);
    target.mLlUploadLayout = Utils.findOptionalViewAsType(source, R.id.ll_upload_layout, "field 'mLlUploadLayout'", LinearLayout.class);
    target.mRecyclerViewNon = Utils.findRequiredViewAsType(source, R.id.recyclerView_non, "field 'mRecyclerViewNon'", RecyclerView.class);
    target.mEditLawSite = Utils.findOptionalViewAsType(source, R.id.edit_law_site, "field 'mEditLawSite'", EditText.class);
    target.mTvAddLawTime = Utils.findOptionalViewAsType(source, R.id.tv_add_law_Time, "field 'mTvAddLawTime'", TextView.class);
    target.mEditOverRunWeight = Utils.findOptionalViewAsType(source, R.id.edit_overRun_weight, "field 'mEditOverRunWeight'", EditText.class);
    // tvExpansionDriver is a required clickable view while llExpansionDriver beneath it is
    // optional, so a layout may supply the control without its section.
    view = Utils.findRequiredView(source, R.id.tv_expansion_driver, "field 'tvExpansionDriver' and method 'onViewClicked'");
    target.tvExpansionDriver = Utils.castView(view, R.id.tv_expansion_driver, "field 'tvExpansionDriver'", TextView.class);
    tvExpansionDriverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExpansionDriver = Utils.findOptionalViewAsType(source, R.id.ll_expansion_driver, "field 'llExpansionDriver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_record, "field 'tvAddNewRecord' and method 'onViewClicked'");
    target.tvAddNewRecord = Utils.castView(view, R.id.tv_add_new_record, "field 'tvAddNewRecord'", TextView.class);
    tvAddNewRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recyclerView, "field 'otherRecyclerView'", RecyclerView.class);
    target.mEditDealMoney = Utils.findRequiredViewAsType(source, R.id.edit_deal_money, "field 'mEditDealMoney'", EditText.class);
    // From here the deal, leader and time views call onClick instead of onViewClicked, so their
    // handling lives in a separate method of the activity.
    view = Utils.findRequiredView(source, R.id.tv_deal_fineTime, "field 'mTvDealFineTime' and method 'onClick'");
    target.mTvDealFineTime = Utils.castView(view, R.id.tv_deal_fineTime, "field 'mTvDealFineTime'", TextView.class);
    tvDealFineTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the view just as onViewClicked does. Which method runs depends only on
        // the listener attached here.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_status, "field 'mTvDealStatus' and method 'onClick'");
    target.mTvDealStatus = Utils.castView(view, R.id.tv_deal_status, "field 'mTvDealStatus'", TextView.class);
    tvDealStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the earlier section containers, the deal and leader layouts are required lookups, so
    // the layout must always include them.
    target.mLlDealLayout = Utils.findRequiredViewAsType(source, R.id.ll_deal_layout, "field 'mLlDealLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deal_leader_result, "field 'mTvDealLeaderResult' and method 'onClick'");
    target.mTvDealLeaderResult = Utils.castView(view, R.id.tv_deal_leader_result, "field 'mTvDealLeaderResult'", TextView.class);
    tvDealLeaderResultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_time, "field 'mTvDealTime' and method 'onClick'");
    target.mTvDealTime = Utils.castView(view, R.id.tv_deal_time, "field 'mTvDealTime'", TextView.class);
    tvDealTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditDealLeaderOption = Utils.findRequiredViewAsType(source, R.id.edit_deal_leader_option, "field 'mEditDealLeaderOption'", EditText.class);
    target.mLlLeaderLayout = Utils.findRequiredViewAsType(source, R.id.ll_leader_layout, "field 'mLlLeaderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deal_leader_two_result, "field 'mTvDealLeaderTwoResult' and method 'onClick'");
    target.mTvDealLeaderTwoResult = Utils.castView(view, R.id.tv_deal_leader_two_result, "field 'mTvDealLeaderTwoResult'", TextView.class);
    tvDealLeaderTwoResultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_two_time, "field 'mTvDealTwoTime' and method 'onClick'");
    target.mTvDealTwoTime = Utils.castView(view, R.id.tv_deal_two_time, "field 'mTvDealTwoTime'", TextView.class);
    tvDealTwoTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditDealLeaderTwoOption = Utils.findRequiredViewAsType(source, R.id.edit_deal_leader_two_option, "field 'mEditDealLeaderTwoOption'", EditText.class);
    target.mLlLeaderTwoLayout = Utils.findRequiredViewAsType(source, R.id.ll_leader_two_layout, "field 'mLlLeaderTwoLayout'", LinearLayout.class);
    // tv_allow_person goes to onViewClicked while tv_allow_Time just below goes to onClick, so
    // these two neighbouring views are handled in different methods.
    view = Utils.findRequiredView(source, R.id.tv_allow_person, "field 'mTvAllowPerson' and method 'onViewClicked'");
    target.mTvAllowPerson = Utils.castView(view, R.id.tv_allow_person, "field 'mTvAllowPerson'", TextView.class);
    tvAllowPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allow_Time, "field 'mTvAllowTime' and method 'onClick'");
    target.mTvAllowTime = Utils.castView(view, R.id.tv_allow_Time, "field 'mTvAllowTime'", TextView.class);
    tvAllowTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Final required lookups. None of these views gets a listener, so they have no matching field
    // here and unbind only nulls them on the target.
    target.mLlWaitAllowLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_allow_layout, "field 'mLlWaitAllowLayout'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.mCaseYes = Utils.findRequiredViewAsType(source, R.id.case_yes, "field 'mCaseYes'", RadioButton.class);
    target.mCaseNo = Utils.findRequiredViewAsType(source, R.id.case_no, "field 'mCaseNo'", RadioButton.class);
    target.mRgCheckOver = Utils.findRequiredViewAsType(source, R.id.rg_check_over, "field 'mRgCheckOver'", RadioGroup.class);
    target.mOverRecyclerView = Utils.findRequiredViewAsType(source, R.id.over_recyclerView, "field 'mOverRecyclerView'", RecyclerView.class);
  }

  /**
   * Releases the bindings in three steps: mark this binder as used, clear the target's view
   * fields, then detach the listeners.
   */
  @Override
  public void unbind() {
    AddNewTheSceneActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step fails, the binder counts as spent and
    // a repeat call throws.
    this.target = null;

    // Nulls every field the constructor set, optional ones included, so the activity must not
    // touch these views after unbind. Assigning null to an optional field that was already null
    // has no effect.
    target.llBaseInfo = null;
    target.mTvAddTime = null;
    target.mTvStation = null;
    target.mTvSite = null;
    target.mEditSite = null;
    target.mTvLawPerson = null;
    target.mEditWithPerson = null;
    target.mTxtTitle = null;
    target.mTvAxis = null;
    target.mTvCarType = null;
    target.mTvAxleType = null;
    target.mTvGoods = null;
    target.mTvPark = null;
    target.mTabOne = null;
    target.mTabTwo = null;
    target.mTabThree = null;
    target.mRgTab = null;
    target.mLinkRecyclerView = null;
    target.mUploadRecyclerView = null;
    target.mBtnCancel = null;
    // These optional fields may already be null if the layout lacked them; the assignment is the
    // same either way.
    target.mEditDriverName = null;
    target.mEditDrivingLicence = null;
    target.mEditPhone = null;
    target.mEditAddress = null;
    target.mEditCarNumber = null;
    target.mTvCarColor = null;
    target.mTvAddReason = null;
    target.mEditUploadTotalWeight = null;
    target.mEditUploadTons = null;
    target.mEditDescribe = null;
    target.mBtnSubmit = null;
    target.mLlNoSceneLayout = null;
    target.mLlSceneLayout = null;
    target.mEditCarTotalWeight = null;
    target.mEditCarCommonWeight = null;
    target.mLlOtherLayout = null;
    target.llOtherImage = null;
    target.mTvOverWeight = null;
    target.mLlUploadLayout = null;
    target.mRecyclerViewNon = null;
    target.mEditLawSite = null;
    target.mTvAddLawTime = null;
    target.mEditOverRunWeight = null;
    target.tvExpansionDriver = null;
    target.llExpansionDriver = null;
    target.tvAddNewRecord = null;
    target.otherRecyclerView = null;
    target.mEditDealMoney = null;
    target.mTvDealFineTime = null;
    target.mTvDealStatus = null;
    target.mLlDealLayout = null;
    target.mTvDealLeaderResult = null;
    target.mTvDealTime = null;
    target.mEditDealLeaderOption = null;
    target.mLlLeaderLayout = null;
    target.mTvDealLeaderTwoResult = null;
    target.mTvDealTwoTime = null;
    target.mEditDealLeaderTwoOption = null;
    target.mLlLeaderTwoLayout = null;
    target.mTvAllowPerson = null;
    target.mTvAllowTime = null;
    target.mLlWaitAllowLayout = null;
    target.llCarInfo = null;
    target.mCaseYes = null;
    target.mCaseNo = null;
    target.mRgCheckOver = null;
    target.mOverRecyclerView = null;

    // Removing each listener drops the anonymous listener that captured the activity. A view that
    // outlives this binding then no longer keeps the activity reachable or forwards clicks to it.
    // These fields are non-null here whenever the constructor completed, since each came from a
    // required lookup.
    tvAddTimeClick.setOnClickListener(null);
    tvAddTimeClick = null;
    tvStationClick.setOnClickListener(null);
    tvStationClick = null;
    tvSiteClick.setOnClickListener(null);
    tvSiteClick = null;
    editLawPersonClick.setOnClickListener(null);
    editLawPersonClick = null;
    editWithPersonClick.setOnClickListener(null);
    editWithPersonClick = null;
    tvAxisClick.setOnClickListener(null);
    tvAxisClick = null;
    tvCarTypeClick.setOnClickListener(null);
    tvCarTypeClick = null;
    tvAxleTypeClick.setOnClickListener(null);
    tvAxleTypeClick = null;
    tvGoodsClick.setOnClickListener(null);
    tvGoodsClick = null;
    tvParkClick.setOnClickListener(null);
    tvParkClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    tvCarColorClick.setOnClickListener(null);
    tvCarColorClick = null;
    tvAddReasonClick.setOnClickListener(null);
    tvAddReasonClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    tvExpansionDriverClick.setOnClickListener(null);
    tvExpansionDriverClick = null;
    tvAddNewRecordClick.setOnClickListener(null);
    tvAddNewRecordClick = null;
    tvDealFineTimeClick.setOnClickListener(null);
    tvDealFineTimeClick = null;
    tvDealStatusClick.setOnClickListener(null);
    tvDealStatusClick = null;
    tvDealLeaderResultClick.setOnClickListener(null);
    tvDealLeaderResultClick = null;
    tvDealTimeClick.setOnClickListener(null);
    tvDealTimeClick = null;
    tvDealLeaderTwoResultClick.setOnClickListener(null);
    tvDealLeaderTwoResultClick = null;
    tvDealTwoTimeClick.setOnClickListener(null);
    tvDealTwoTimeClick = null;
    tvAllowPersonClick.setOnClickListener(null);
    tvAllowPersonClick = null;
    // Last listener. After this the binder holds no references to the target or its views.
    tvAllowTimeClick.setOnClickListener(null);
    tvAllowTimeClick = null;
  }
}
