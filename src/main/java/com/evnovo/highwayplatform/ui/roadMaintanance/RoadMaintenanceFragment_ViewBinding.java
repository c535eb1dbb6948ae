/*
 * Connects RoadMaintenanceFragment to its layout. The constructor looks up each view by id in
 * source and casts it into the matching fragment field. For the nine clickable views it also keeps
 * a reference and sets a debounced listener that calls the fragment's onClick. unbind reverses
 * this by nulling the fragment's fields and removing those listeners, and it may run only once per
 * binding.
 */
package com.evnovo.highwayplatform.ui.roadMaintanance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class RoadMaintenanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks a binding that has
   * already been cleared.
   */
  private RoadMaintenanceFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * fragment's own fields have been set to null.
   */
  private View ivBackView;

  private View llTimeView;

  private View llUserView;

  private View llRoadView;

  private View llLatView;

  private View btnCancelView;

  private View btnSaveView;

  private View mTvAddressCityView;

  private View mTvAddressCountryView;

  /**
   * Runs on the UI thread, with source being the inflated layout. findRequiredView fails when an
   * id is missing and castView fails when the view is not of the field's type, so layout ids and
   * view types must match the fragment's fields.
   */
  @UiThread
  public RoadMaintenanceFragment_ViewBinding(final RoadMaintenanceFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a lookup failure can report which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset, so
    // a quick double tap on save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the switch on its id in onClick picks the branch.
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // for them.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_road, "field 'llRoad' and method 'onClick'");
    target.llRoad = Utils.castView(view, R.id.ll_road, "field 'llRoad'", LinearLayout.class);
    llRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lat, "field 'llLat' and method 'onClick'");
    target.llLat = Utils.castView(view, R.id.ll_lat, "field 'llLat'", LinearLayout.class);
    llLatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", AppCompatEditText.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", AppCompatEditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", AppCompatEditText.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLatLon = Utils.findRequiredViewAsType(source, R.id.ll_lat_lon, "field 'llLatLon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'mTvAddressCity' and method 'onClick'");
    target.mTvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'mTvAddressCity'", AppCompatTextView.class);
    mTvAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_country, "field 'mTvAddressCountry' and method 'onClick'");
    target.mTvAddressCountry = Utils.castView(view, R.id.tv_address_country, "field 'mTvAddressCountry'", AppCompatTextView.class);
    mTvAddressCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two fields are typed as plain View, so no cast is needed.
    target.mTvAddressCountryLine = Utils.findRequiredView(source, R.id.tv_address_country_line, "field 'mTvAddressCountryLine'");
    target.llFrame = Utils.findRequiredView(source, R.id.ll_frame, "field 'llFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadMaintenanceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails the check above.
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.editTime = null;
    target.llTime = null;
    target.tvUser = null;
    target.llUser = null;
    target.tvRoad = null;
    target.llRoad = null;
    target.tvLat = null;
    target.llLat = null;
    target.editContent = null;
    target.editMoney = null;
    target.editRemark = null;
    target.imgRecycler = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.llLatLon = null;
    target.mTvAddressCity = null;
    target.mTvAddressCountry = null;
    target.mTvAddressCountryLine = null;
    target.llFrame = null;

    // Listeners are removed through the stored views, because the fragment's matching fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llRoadView.setOnClickListener(null);
    llRoadView = null;
    llLatView.setOnClickListener(null);
    llLatView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    mTvAddressCityView.setOnClickListener(null);
    mTvAddressCityView = null;
    mTvAddressCountryView.setOnClickListener(null);
    mTvAddressCountryView = null;
  }
}
