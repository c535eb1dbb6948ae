/*
 * Connects each TextView field of CompanyInfoActivity to the view with its id and clears them all
 * again on unbind. The constructors do every lookup at once, so a layout missing any of these ids
 * fails at binding instead of later in showDetailContent; unbind drops the fields and the target
 * reference and may run only once.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark the bindings as
   * cleared.
   */
  private CompanyInfoActivity target;

  /**
   * Searches the whole window, using its decor view as the root, so the content layout must
   * already be set.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails when an id is absent or its view is not a TextView; the quoted
   * field name is only for that error message.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUniscId = Utils.findRequiredViewAsType(source, R.id.tv_uniscId, "field 'mTvUniscId'", TextView.class);
    target.mTvOperatingStatus = Utils.findRequiredViewAsType(source, R.id.tv_operatingStatus, "field 'mTvOperatingStatus'", TextView.class);
    target.mTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legalPerson, "field 'mTvLegalPerson'", TextView.class);
    target.mTvLegalPersonPaperType = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonPaperType, "field 'mTvLegalPersonPaperType'", TextView.class);
    target.mTvLegalPersonPaperNo = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonPaperNo, "field 'mTvLegalPersonPaperNo'", TextView.class);
    target.mTvOperatingDateFromTo = Utils.findRequiredViewAsType(source, R.id.tv_operatingDateFromTo, "field 'mTvOperatingDateFromTo'", TextView.class);
    target.mTvCompanyAddr = Utils.findRequiredViewAsType(source, R.id.tv_companyAddr, "field 'mTvCompanyAddr'", TextView.class);
    target.mTvRegisterAmount = Utils.findRequiredViewAsType(source, R.id.tv_registerAmount, "field 'mTvRegisterAmount'", TextView.class);
    target.mTvOpScope = Utils.findRequiredViewAsType(source, R.id.tv_opScope, "field 'mTvOpScope'", TextView.class);
    target.mTvEntType = Utils.findRequiredViewAsType(source, R.id.tv_entType, "field 'mTvEntType'", TextView.class);
    target.mTvEstDate = Utils.findRequiredViewAsType(source, R.id.tv_estDate, "field 'mTvEstDate'", TextView.class);
    target.mTvRegorg = Utils.findRequiredViewAsType(source, R.id.tv_regorg, "field 'mTvRegorg'", TextView.class);
    target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_positionName, "field 'mTvPositionName'", TextView.class);
  }

  /**
   * Clears target before the fields, so a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from holding its views after unbinding.
    target.mTvName = null;
    target.mTvUniscId = null;
    target.mTvOperatingStatus = null;
    target.mTvLegalPerson = null;
    target.mTvLegalPersonPaperType = null;
    target.mTvLegalPersonPaperNo = null;
    target.mTvOperatingDateFromTo = null;
    target.mTvCompanyAddr = null;
    target.mTvRegisterAmount = null;
    target.mTvOpScope = null;
    target.mTvEntType = null;
    target.mTvEstDate = null;
    target.mTvRegorg = null;
    target.mTvPositionName = null;
  }
}
