/*
 * Binds the views of a CaseInfoFragment layout into that fragment's fields and sends clicks on
 * seven TextViews to the fragment's single onClick method, using the ButterKnife runtime helpers.
 * The constructor does all the binding in one pass over the root view passed in as source. It also
 * keeps the seven clickable views in private fields so that unbind can detach their listeners
 * later. unbind then clears every field it set on the fragment and every listener it attached.
 * After that the binding holds no fragment, so a second unbind is rejected.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is non-null from construction until the first unbind,
   * and unbind uses a null value here to detect that bindings were already cleared.
   */
  private CaseInfoFragment target;

  /**
   * This field and the six below hold the seven views that get click listeners, one per view. They
   * exist only so that unbind can reach those views again and remove the listeners.
   */
  private View view7f0906e8;

  private View view7f090756;

  private View view7f090769;

  private View view7f0908d9;

  private View view7f0907c0;

  private View view7f090720;

  private View view7f090954;

  /**
   * Each lookup is required. A missing id, or a view whose class does not match the cast, throws
   * at that step, and the fragment keeps every field assigned before the failure. The quoted
   * description strings only feed those exception messages.
   */
  public CaseInfoFragment_ViewBinding(final CaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // For views that need both a field and a listener, the view is found once, cast into the
    // field, stored for unbind, and then given its listener. Fields without listeners use the
    // single findRequiredViewAsType call instead.
    view = Utils.findRequiredView(source, R.id.tv_base_visible, "field 'mTvBaseVisible' and method 'onClick'");
    target.mTvBaseVisible = Utils.castView(view, R.id.tv_base_visible, "field 'mTvBaseVisible'", TextView.class);
    view7f0906e8 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending
    // re-enable, so a fast double tap reaches onClick once. All seven listeners call the same
    // target.onClick, so that method must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain display fields with no listener. They are only looked up and cast to TextView, so
    // nothing needs undoing for them beyond nulling the field in unbind.
    target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_caseType, "field 'mTvCaseType'", TextView.class);
    target.mTvCheckCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_check_caseNum, "field 'mTvCheckCaseNum'", TextView.class);
    target.mTvCheckAddCaseTime = Utils.findRequiredViewAsType(source, R.id.tv_check_addCaseTime, "field 'mTvCheckAddCaseTime'", TextView.class);
    target.mTvCheckCloseCaseTime = Utils.findRequiredViewAsType(source, R.id.tv_check_closeCaseTime, "field 'mTvCheckCloseCaseTime'", TextView.class);
    target.mTvCheckLawName = Utils.findRequiredViewAsType(source, R.id.tv_check_lawName, "field 'mTvCheckLawName'", TextView.class);
    target.mTvCheckLawCode = Utils.findRequiredViewAsType(source, R.id.tv_check_lawCode, "field 'mTvCheckLawCode'", TextView.class);
    target.mTvCheckJuedingTime = Utils.findRequiredViewAsType(source, R.id.tv_check_juedingTime, "field 'mTvCheckJuedingTime'", TextView.class);
    target.mTvCheckCaseResult = Utils.findRequiredViewAsType(source, R.id.tv_check_caseResult, "field 'mTvCheckCaseResult'", TextView.class);
    target.mTvCheckPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_check_punishMoney, "field 'mTvCheckPunishMoney'", TextView.class);
    target.mTvCheckOrgCode = Utils.findRequiredViewAsType(source, R.id.tv_check_orgCode, "field 'mTvCheckOrgCode'", TextView.class);
    target.mTvCheckOrgName = Utils.findRequiredViewAsType(source, R.id.tv_check_orgName, "field 'mTvCheckOrgName'", TextView.class);
    // The two URL text views are clickable as well as displayed. They share the fragment's onClick
    // with the section headers rather than having their own handlers.
    view = Utils.findRequiredView(source, R.id.tv_check_juedingUrl, "field 'mTvCheckJuedingUrl' and method 'onClick'");
    target.mTvCheckJuedingUrl = Utils.castView(view, R.id.tv_check_juedingUrl, "field 'mTvCheckJuedingUrl'", TextView.class);
    view7f090756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_wsckUrl, "field 'mTvCheckWsckUrl' and method 'onClick'");
    target.mTvCheckWsckUrl = Utils.castView(view, R.id.tv_check_wsckUrl, "field 'mTvCheckWsckUrl'", TextView.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The section containers are bound as LinearLayout. If a layout change made one of these ids
    // another view type, the cast would throw at bind time rather than later in the fragment.
    target.mLlPunishBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_base_info, "field 'mLlPunishBaseInfo'", LinearLayout.class);
    // Same find, cast, store and listen sequence as the base header. This one is stored in
    // view7f0908d9, which unbind clears in the same way.
    view = Utils.findRequiredView(source, R.id.tv_person_visible, "field 'mTvPersonVisible' and method 'onClick'");
    target.mTvPersonVisible = Utils.castView(view, R.id.tv_person_visible, "field 'mTvPersonVisible'", TextView.class);
    view7f0908d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckUserName = Utils.findRequiredViewAsType(source, R.id.tv_check_userName, "field 'mTvCheckUserName'", TextView.class);
    target.mTvCheckUserCardType = Utils.findRequiredViewAsType(source, R.id.tv_check_userCardType, "field 'mTvCheckUserCardType'", TextView.class);
    target.mTvCheckUserCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_userCardNumber, "field 'mTvCheckUserCardNumber'", TextView.class);
    target.mTvCheckUserSex = Utils.findRequiredViewAsType(source, R.id.tv_check_userSex, "field 'mTvCheckUserSex'", TextView.class);
    target.mTvCheckUserAge = Utils.findRequiredViewAsType(source, R.id.tv_check_userAge, "field 'mTvCheckUserAge'", TextView.class);
    target.mTvCheckPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_phone, "field 'mTvCheckPhone'", TextView.class);
    target.mTvCheckAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_address, "field 'mTvCheckAddress'", TextView.class);
    target.mLlPunishPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_person_info, "field 'mLlPunishPersonInfo'", LinearLayout.class);
    // Driver header view, bound with the same pattern and also routed to the fragment's shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_driver_visible, "field 'mTvDriverVisible' and method 'onClick'");
    target.mTvDriverVisible = Utils.castView(view, R.id.tv_driver_visible, "field 'mTvDriverVisible'", TextView.class);
    view7f0907c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckDriverName = Utils.findRequiredViewAsType(source, R.id.tv_check_driverName, "field 'mTvCheckDriverName'", TextView.class);
    target.mTvCheckDriverIdCard = Utils.findRequiredViewAsType(source, R.id.tv_check_driverIdCard, "field 'mTvCheckDriverIdCard'", TextView.class);
    target.mTvCheckDriverSex = Utils.findRequiredViewAsType(source, R.id.tv_check_driverSex, "field 'mTvCheckDriverSex'", TextView.class);
    target.mTvCheckDriverAge = Utils.findRequiredViewAsType(source, R.id.tv_check_driverAge, "field 'mTvCheckDriverAge'", TextView.class);
    target.mTvCheckDriverQuaCard = Utils.findRequiredViewAsType(source, R.id.tv_check_driverQuaCard, "field 'mTvCheckDriverQuaCard'", TextView.class);
    target.mTvCheckDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_check_driverTel, "field 'mTvCheckDriverTel'", TextView.class);
    target.mTvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkPhone, "field 'mTvLinkPhone'", TextView.class);
    target.mTvCheckDriverAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_driverAddress, "field 'mTvCheckDriverAddress'", TextView.class);
    target.mLlPunishDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_driver_info, "field 'mLlPunishDriverInfo'", LinearLayout.class);
    // Car header view, bound with the same pattern and also routed to the fragment's shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_car_visible, "field 'mTvCarVisible' and method 'onClick'");
    target.mTvCarVisible = Utils.castView(view, R.id.tv_car_visible, "field 'mTvCarVisible'", TextView.class);
    view7f090720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckCarNo = Utils.findRequiredViewAsType(source, R.id.tv_check_carNo, "field 'mTvCheckCarNo'", TextView.class);
    target.mTvCheckCarNogc = Utils.findRequiredViewAsType(source, R.id.tv_check_carNogc, "field 'mTvCheckCarNogc'", TextView.class);
    target.mTvCheckCarNoType = Utils.findRequiredViewAsType(source, R.id.tv_check_carNoType, "field 'mTvCheckCarNoType'", TextView.class);
    target.mTvCheckCarRegorg = Utils.findRequiredViewAsType(source, R.id.tv_check_carRegorg, "field 'mTvCheckCarRegorg'", TextView.class);
    target.mTvCheckCarQuaDist = Utils.findRequiredViewAsType(source, R.id.tv_check_carQuaDist, "field 'mTvCheckCarQuaDist'", TextView.class);
    target.mTvCheckCarQuaCode = Utils.findRequiredViewAsType(source, R.id.tv_check_carQuaCode, "field 'mTvCheckCarQuaCode'", TextView.class);
    target.mTvCheckUnloadTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_unloadTotal, "field 'mTvCheckUnloadTotal'", TextView.class);
    target.mLlPunishCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_car_info, "field 'mLlPunishCarInfo'", LinearLayout.class);
    // Source header view; it is the last of the seven clickable views stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_source_visible, "field 'mTvSourceVisible' and method 'onClick'");
    target.mTvSourceVisible = Utils.castView(view, R.id.tv_source_visible, "field 'mTvSourceVisible'", TextView.class);
    view7f090954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckSourceName = Utils.findRequiredViewAsType(source, R.id.tv_check_sourceName, "field 'mTvCheckSourceName'", TextView.class);
    target.mTvCheckSourceCode = Utils.findRequiredViewAsType(source, R.id.tv_check_sourceCode, "field 'mTvCheckSourceCode'", TextView.class);
    target.mLlPunishSourceInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_source_info, "field 'mLlPunishSourceInfo'", LinearLayout.class);
    // The person-user and person-company containers and their text fields come after the source
    // section with no clickable header of their own. Their fields are bound but no listener is
    // attached for them here.
    target.mLlPunishPersonUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_person_user_info, "field 'mLlPunishPersonUserInfo'", LinearLayout.class);
    target.mTvCheckCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_check_companyName, "field 'mTvCheckCompanyName'", TextView.class);
    target.mTvCheckCompanyCardType = Utils.findRequiredViewAsType(source, R.id.tv_check_companyCardType, "field 'mTvCheckCompanyCardType'", TextView.class);
    target.mTvCheckCompanyCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_companyCardNumber, "field 'mTvCheckCompanyCardNumber'", TextView.class);
    target.mTvCheckQuaDist = Utils.findRequiredViewAsType(source, R.id.tv_check_quaDist, "field 'mTvCheckQuaDist'", TextView.class);
    target.mTvCheckQuaCode = Utils.findRequiredViewAsType(source, R.id.tv_check_quaCode, "field 'mTvCheckQuaCode'", TextView.class);
    target.mTvCheckDutyPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_dutyPeople, "field 'mTvCheckDutyPeople'", TextView.class);
    target.mTvCheckCompanyIdCard = Utils.findRequiredViewAsType(source, R.id.tv_check_companyIdCard, "field 'mTvCheckCompanyIdCard'", TextView.class);
    target.mLlPunishPersonCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_punish_person_company_info, "field 'mLlPunishPersonCompanyInfo'", LinearLayout.class);
  }

  /**
   * Order matters here. The target is captured and this.target is nulled first, so a repeated call
   * fails fast. The fragment's view fields are then released, and finally the listeners are
   * removed.
   */
  @Override
  public void unbind() {
    CaseInfoFragment target = this.target;
    // A second unbind, or one after the constructor failed to finish, lands here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that touches these fields before the next bind
    // will hit a NullPointerException.
    target.mTvBaseVisible = null;
    target.mTvCaseType = null;
    target.mTvCheckCaseNum = null;
    target.mTvCheckAddCaseTime = null;
    target.mTvCheckCloseCaseTime = null;
    target.mTvCheckLawName = null;
    target.mTvCheckLawCode = null;
    target.mTvCheckJuedingTime = null;
    target.mTvCheckCaseResult = null;
    target.mTvCheckPunishMoney = null;
    target.mTvCheckOrgCode = null;
    target.mTvCheckOrgName = null;
    target.mTvCheckJuedingUrl = null;
    target.mTvCheckWsckUrl = null;
    target.mLlPunishBaseInfo = null;
    target.mTvPersonVisible = null;
    target.mTvCheckUserName = null;
    target.mTvCheckUserCardType = null;
    target.mTvCheckUserCardNumber = null;
    target.mTvCheckUserSex = null;
    target.mTvCheckUserAge = null;
    target.mTvCheckPhone = null;
    target.mTvCheckAddress = null;
    target.mLlPunishPersonInfo = null;
    target.mTvDriverVisible = null;
    target.mTvCheckDriverName = null;
    target.mTvCheckDriverIdCard = null;
    target.mTvCheckDriverSex = null;
    target.mTvCheckDriverAge = null;
    target.mTvCheckDriverQuaCard = null;
    target.mTvCheckDriverTel = null;
    target.mTvLinkPhone = null;
    target.mTvCheckDriverAddress = null;
    target.mLlPunishDriverInfo = null;
    target.mTvCarVisible = null;
    target.mTvCheckCarNo = null;
    target.mTvCheckCarNogc = null;
    target.mTvCheckCarNoType = null;
    target.mTvCheckCarRegorg = null;
    target.mTvCheckCarQuaDist = null;
    target.mTvCheckCarQuaCode = null;
    target.mTvCheckUnloadTotal = null;
    target.mLlPunishCarInfo = null;
    target.mTvSourceVisible = null;
    target.mTvCheckSourceName = null;
    target.mTvCheckSourceCode = null;
    target.mLlPunishSourceInfo = null;
    target.mLlPunishPersonUserInfo = null;
    target.mTvCheckCompanyName = null;
    target.mTvCheckCompanyCardType = null;
    target.mTvCheckCompanyCardNumber = null;
    target.mTvCheckQuaDist = null;
    target.mTvCheckQuaCode = null;
    target.mTvCheckDutyPeople = null;
    target.mTvCheckCompanyIdCard = null;
    target.mLlPunishPersonCompanyInfo = null;

    // Each anonymous listener captured the final target fragment. Setting the listener to null
    // breaks that reference from the view back to the fragment, and nulling the field drops the
    // binding's own reference to the view.
    view7f0906e8.setOnClickListener(null);
    view7f0906e8 = null;
    view7f090756.setOnClickListener(null);
    view7f090756 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f0908d9.setOnClickListener(null);
    view7f0908d9 = null;
    view7f0907c0.setOnClickListener(null);
    view7f0907c0 = null;
    view7f090720.setOnClickListener(null);
    view7f090720 = null;
    view7f090954.setOnClickListener(null);
    view7f090954 = null;
  }
}
