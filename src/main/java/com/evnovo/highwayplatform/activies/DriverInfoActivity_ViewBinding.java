/*
 * Connects the two LinearLayout and thirty TextView fields of DriverInfoActivity to the views with
 * matching ids, and clears every one of them on unbind. The constructors resolve all ids at once,
 * so a layout change that drops or renames any of them fails at binding instead of later in
 * showDetailContent. A field added to DriverInfoActivity needs a matching lookup here and a
 * matching null in unbind, or it stays unset or keeps its view.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private DriverInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails if the id is missing or the view has the wrong class;
   * the quoted field name only labels that error.
   */
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target, View source) {
    this.target = target;

    // The two LinearLayouts are bound with the same required lookup as the TextViews, so their ids
    // must exist too.
    target.llDriverLicense = Utils.findRequiredViewAsType(source, R.id.ll_driver_license, "field 'llDriverLicense'", LinearLayout.class);
    target.llCredentials = Utils.findRequiredViewAsType(source, R.id.ll_credentials, "field 'llCredentials'", LinearLayout.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvSfzzl = Utils.findRequiredViewAsType(source, R.id.tv_sfzzl, "field 'tvSfzzl'", TextView.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_csrq, "field 'tvCsrq'", TextView.class);
    target.tvXzzxz = Utils.findRequiredViewAsType(source, R.id.tv_xzzxz, "field 'tvXzzxz'", TextView.class);
    target.tvDjzz = Utils.findRequiredViewAsType(source, R.id.tv_djzz, "field 'tvDjzz'", TextView.class);
    target.tvSfzTwo = Utils.findRequiredViewAsType(source, R.id.tv_sfz_two, "field 'tvSfzTwo'", TextView.class);
    target.tvZjcx = Utils.findRequiredViewAsType(source, R.id.tv_zjcx, "field 'tvZjcx'", TextView.class);
    target.tvFzjg = Utils.findRequiredViewAsType(source, R.id.tv_fzjg, "field 'tvFzjg'", TextView.class);
    target.tvJszzt = Utils.findRequiredViewAsType(source, R.id.tv_jszzt, "field 'tvJszzt'", TextView.class);
    target.tvDabh = Utils.findRequiredViewAsType(source, R.id.tv_dabh, "field 'tvDabh'", TextView.class);
    target.tvCclzrq = Utils.findRequiredViewAsType(source, R.id.tv_cclzrq, "field 'tvCclzrq'", TextView.class);
    target.tvJszrq = Utils.findRequiredViewAsType(source, R.id.tv_jszrq, "field 'tvJszrq'", TextView.class);
    target.tvCertiNum = Utils.findRequiredViewAsType(source, R.id.tv_certiNum, "field 'tvCertiNum'", TextView.class);
    target.tvCertiSubCode = Utils.findRequiredViewAsType(source, R.id.tv_certiSubCode, "field 'tvCertiSubCode'", TextView.class);
    target.tvPrintDate = Utils.findRequiredViewAsType(source, R.id.tv_printDate, "field 'tvPrintDate'", TextView.class);
    target.tvValidDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_validDateEnd, "field 'tvValidDateEnd'", TextView.class);
    target.tvComId = Utils.findRequiredViewAsType(source, R.id.tv_comId, "field 'tvComId'", TextView.class);
    // From here on the ids belong to the enterprise block that showDetailContent fills last.
    target.mTvCheckFirmJoinDate = Utils.findRequiredViewAsType(source, R.id.tv_check_firm_join_date, "field 'mTvCheckFirmJoinDate'", TextView.class);
    target.mTvCheckFirmOutdate = Utils.findRequiredViewAsType(source, R.id.tv_check_firm_outdate, "field 'mTvCheckFirmOutdate'", TextView.class);
    target.mTvEconomicsType = Utils.findRequiredViewAsType(source, R.id.tv_economics_type, "field 'mTvEconomicsType'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    target.mTvRegisterLand = Utils.findRequiredViewAsType(source, R.id.tv_register_land, "field 'mTvRegisterLand'", TextView.class);
    target.mTvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_Address, "field 'mTvContactAddress'", TextView.class);
    target.mTvLawPerson = Utils.findRequiredViewAsType(source, R.id.tv_law_person, "field 'mTvLawPerson'", TextView.class);
    target.mTvLawPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_law_person_Number, "field 'mTvLawPersonNumber'", TextView.class);
    target.mTvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'mTvContactPerson'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
  }

  /**
   * May run only once: clearing target first makes a second call throw IllegalStateException.
   */
  @Override
  public void unbind() {
    DriverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, so the activity no longer refers to its views
    // after unbinding.
    target.llDriverLicense = null;
    target.llCredentials = null;
    target.tvXm = null;
    target.tvXb = null;
    target.tvSfzzl = null;
    target.tvSfz = null;
    target.tvLxfs = null;
    target.tvCsrq = null;
    target.tvXzzxz = null;
    target.tvDjzz = null;
    target.tvSfzTwo = null;
    target.tvZjcx = null;
    target.tvFzjg = null;
    target.tvJszzt = null;
    target.tvDabh = null;
    target.tvCclzrq = null;
    target.tvJszrq = null;
    target.tvCertiNum = null;
    target.tvCertiSubCode = null;
    target.tvPrintDate = null;
    target.tvValidDateEnd = null;
    target.tvComId = null;
    // The enterprise-block fields are cleared the same way as the ones above.
    target.mTvCheckFirmJoinDate = null;
    target.mTvCheckFirmOutdate = null;
    target.mTvEconomicsType = null;
    target.mTvFirmName = null;
    target.mTvRegisterLand = null;
    target.mTvContactAddress = null;
    target.mTvLawPerson = null;
    target.mTvLawPersonNumber = null;
    target.mTvContactPerson = null;
    target.mTvContactPhone = null;
  }
}
