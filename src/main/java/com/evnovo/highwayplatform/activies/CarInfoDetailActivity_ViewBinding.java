/*
 * Connects CarInfoDetailActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each id in the given root view,
 * casts the view to the field's type and assigns it. The three clickable views also get a listener
 * that forwards to onViewClicked, and they are kept here so unbind can detach those listeners.
 * unbind clears every field and listener and may be called only once.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CarInfoDetailActivity_ViewBinding implements Unbinder {
  private CarInfoDetailActivity target;

  private View carPicView;
  private View recordDetailView;
  private View caseRecordDetailView;

  /**
   * The one-argument form searches the activity's whole window, starting from its decor view.
   */
  public CarInfoDetailActivity_ViewBinding(CarInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once, with the
   * field named in the message, so the layout and the field list must stay in step.
   */
  public CarInfoDetailActivity_ViewBinding(final CarInfoDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Each is found as a plain View first, so the
    // same object can be cast into the field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_carPic, "field 'ivCarPic' and method 'onViewClicked'");
    target.ivCarPic = Utils.castView(view, R.id.iv_carPic, "field 'ivCarPic'", ImageView.class);
    // Kept so unbind can remove the listener later; the other two clickable views are held the
    // same way.
    carPicView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.frameDriver = Utils.findRequiredViewAsType(source, R.id.frame_driver, "field 'frameDriver'", FrameLayout.class);
    target.tvAutoNum = Utils.findRequiredViewAsType(source, R.id.tv_autoNum, "field 'tvAutoNum'", TextView.class);
    target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicleColor, "field 'tvVehicleColor'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvTotalMass = Utils.findRequiredViewAsType(source, R.id.tv_totalMass, "field 'tvTotalMass'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvBusiText = Utils.findRequiredViewAsType(source, R.id.tv_busiText, "field 'tvBusiText'", TextView.class);
    target.tvLicensePlateColor = Utils.findRequiredViewAsType(source, R.id.tv_licensePlateColor, "field 'tvLicensePlateColor'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvFactoryPlate = Utils.findRequiredViewAsType(source, R.id.tv_factoryPlate, "field 'tvFactoryPlate'", TextView.class);
    target.tvLoadTonnage = Utils.findRequiredViewAsType(source, R.id.tv_loadTonnage, "field 'tvLoadTonnage'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEngineNum = Utils.findRequiredViewAsType(source, R.id.tv_engineNum, "field 'tvEngineNum'", TextView.class);
    target.tvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_licenseNumber, "field 'tvLicenseNumber'", TextView.class);
    target.tvIssuingDate = Utils.findRequiredViewAsType(source, R.id.tv_issuingDate, "field 'tvIssuingDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.tvBlackList = Utils.findRequiredViewAsType(source, R.id.tv_blacklist, "field 'tvBlackList'", TextView.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_recordNumber, "field 'tvRecordNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_record_detail, "field 'btnRecordDetail' and method 'onViewClicked'");
    target.btnRecordDetail = Utils.castView(view, R.id.btn_record_detail, "field 'btnRecordDetail'", Button.class);
    recordDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caseRecord_detail, "field 'btnCaseRecordDetail' and method 'onViewClicked'");
    target.btnCaseRecordDetail = Utils.castView(view, R.id.btn_caseRecord_detail, "field 'btnCaseRecordDetail'", Button.class);
    caseRecordDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProcessNumber = Utils.findRequiredViewAsType(source, R.id.tv_process_number, "field 'tvProcessNumber'", TextView.class);
    target.tvEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_end_number, "field 'tvEndNumber'", TextView.class);
    target.tvCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_count_number, "field 'tvCountNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInfoDetailActivity target = this.target;
    // A second call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.ivCarPic = null;
    target.frameDriver = null;
    target.tvAutoNum = null;
    target.tvVehicleColor = null;
    target.tvVehicleType = null;
    target.tvTotalMass = null;
    target.tvSize = null;
    target.tvBusiText = null;
    target.tvLicensePlateColor = null;
    target.tvBrand = null;
    target.tvFactoryPlate = null;
    target.tvLoadTonnage = null;
    target.tvLocation = null;
    target.tvEngineNum = null;
    target.tvLicenseNumber = null;
    target.tvIssuingDate = null;
    target.tvEndDate = null;
    target.tvBlackList = null;
    target.tvRecordNumber = null;
    target.btnRecordDetail = null;
    target.btnCaseRecordDetail = null;
    target.tvProcessNumber = null;
    target.tvEndNumber = null;
    target.tvCountNumber = null;

    // Listeners are detached from the saved views so the forwarding callbacks no longer point back
    // at the activity.
    carPicView.setOnClickListener(null);
    carPicView = null;
    recordDetailView.setOnClickListener(null);
    recordDetailView = null;
    caseRecordDetailView.setOnClickListener(null);
    caseRecordDetailView = null;
  }
}
