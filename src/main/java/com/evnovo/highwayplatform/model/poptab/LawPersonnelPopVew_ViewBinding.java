/*
 * Connects LawPersonnelPopVew to its layout. The constructor looks up each annotated view by ID
 * and assigns it to the matching field. For the six clickable views it also installs a listener
 * that forwards to the target's onClick. References to those six views are kept so unbind can
 * detach their listeners. Unbind also nulls every bound field and the target, which makes a second
 * unbind fail.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class LawPersonnelPopVew_ViewBinding implements Unbinder {
  private LawPersonnelPopVew target;

  private View viewAddressProv;

  private View viewAddressCity;

  private View viewAddressCountry;

  private View viewUserDept;

  private View viewReset;

  private View viewSearch;

  /**
   * The popup is itself a View, so it serves both as the object receiving the fields and as the
   * root searched for IDs.
   */
  public LawPersonnelPopVew_ViewBinding(LawPersonnelPopVew target) {
    this(target, target);
  }

  public LawPersonnelPopVew_ViewBinding(final LawPersonnelPopVew target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type. The quoted text names the
    // field, so a failure points to the binding that could not be made.
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'mEditUserName'", EditText.class);
    target.mEditUserCode = Utils.findRequiredViewAsType(source, R.id.edit_user_code, "field 'mEditUserCode'", EditText.class);
    // Reused holder for the views that need both a field and a click listener: each is found once,
    // then cast and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address_prov, "field 'mTvAddressProv' and method 'onClick'");
    target.mTvAddressProv = Utils.castView(view, R.id.tv_address_prov, "field 'mTvAddressProv'", TextView.class);
    viewAddressProv = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so
    // double taps are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'mTvAddressCity' and method 'onClick'");
    target.mTvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'mTvAddressCity'", TextView.class);
    viewAddressCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_country, "field 'mTvAddressCountry' and method 'onClick'");
    target.mTvAddressCountry = Utils.castView(view, R.id.tv_address_country, "field 'mTvAddressCountry'", TextView.class);
    viewAddressCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlAddressTitle = Utils.findRequiredViewAsType(source, R.id.ll_address_title, "field 'mLlAddressTitle'", LinearLayout.class);
    // Bound as a plain View with no cast, matching the field's type. It is the anchor the city and
    // county pickers open at.
    target.mLlFrame = Utils.findRequiredView(source, R.id.ll_frame, "field 'mLlFrame'");
    view = Utils.findRequiredView(source, R.id.tv_user_dept, "field 'mTvUserDept' and method 'onClick'");
    target.mTvUserDept = Utils.castView(view, R.id.tv_user_dept, "field 'mTvUserDept'", TextView.class);
    viewUserDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LawPersonnelPopVew target = this.target;
    // Clearing target first means any later call throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditUserName = null;
    target.mEditUserCode = null;
    target.mTvAddressProv = null;
    target.mTvAddressCity = null;
    target.mTvAddressCountry = null;
    target.mLlAddressTitle = null;
    target.mLlFrame = null;
    target.mTvUserDept = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;

    // Listeners are removed so the views no longer hold the inner classes that reference the
    // target.
    viewAddressProv.setOnClickListener(null);
    viewAddressProv = null;
    viewAddressCity.setOnClickListener(null);
    viewAddressCity = null;
    viewAddressCountry.setOnClickListener(null);
    viewAddressCountry = null;
    viewUserDept.setOnClickListener(null);
    viewUserDept = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
