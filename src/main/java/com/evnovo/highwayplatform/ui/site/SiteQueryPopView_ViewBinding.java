/*
 * Connects SiteQueryPopView's annotated fields and its onClick handler to the views of the
 * drawer's layout. Each id is looked up, cast to the field's type and assigned, and seven of the
 * views send debounced clicks to onClick. unbind clears the fields and those listeners and may run
 * only once.
 */
package com.evnovo.highwayplatform.ui.site;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * One stored view per clickable control, kept only so unbind can remove its listener.
 */
public class SiteQueryPopView_ViewBinding implements Unbinder {
  private SiteQueryPopView target;

  private View tvSiteTypeView;
  private View tvAddressProvView;
  private View tvAddressCityView;
  private View tvAddressCountryView;
  private View tvSiteStatusView;
  private View btnResetView;
  private View btnSearchView;

  /**
   * With one argument, the popup is both the target and the view searched for ids.
   */
  public SiteQueryPopView_ViewBinding(SiteQueryPopView target) {
    this(target, target);
  }

  /**
   * Every lookup is required; a layout missing an id fails here, with a message naming the field.
   */
  public SiteQueryPopView_ViewBinding(final SiteQueryPopView target, View source) {
    this.target = target;

    View view;
    // llFrame is looked up as a plain View with no cast, since its field type is View.
    target.llFrame = Utils.findRequiredView(source, R.id.ll_frame, "field 'llFrame'");
    target.mEditSiteName = Utils.findRequiredViewAsType(source, R.id.edit_site_name, "field 'mEditSiteName'", EditText.class);
    // tv_site_type both fills a field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_site_type, "field 'mTvSiteType' and method 'onClick'");
    target.mTvSiteType = Utils.castView(view, R.id.tv_site_type, "field 'mTvSiteType'", TextView.class);
    tvSiteTypeView = view;
    // The debouncing listener drops a click that follows the previous one too closely, then passes
    // the view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The province label gets a click listener like the others, although onClick has no case for
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_address_prov, "field 'mTvAddressProv' and method 'onClick'");
    target.mTvAddressProv = Utils.castView(view, R.id.tv_address_prov, "field 'mTvAddressProv'", TextView.class);
    tvAddressProvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'mTvAddressCity' and method 'onClick'");
    target.mTvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'mTvAddressCity'", TextView.class);
    tvAddressCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_country, "field 'mTvAddressCountry' and method 'onClick'");
    target.mTvAddressCountry = Utils.castView(view, R.id.tv_address_country, "field 'mTvAddressCountry'", TextView.class);
    tvAddressCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address title row and mLlPass are only assigned; they get no click listener.
    target.mLlAddressTitle = Utils.findRequiredViewAsType(source, R.id.ll_address_title, "field 'mLlAddressTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_site_status, "field 'mTvSiteStatus' and method 'onClick'");
    target.mTvSiteStatus = Utils.castView(view, R.id.tv_site_status, "field 'mTvSiteStatus'", TextView.class);
    tvSiteStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reset and search buttons also go through onClick, which further guards reset with its
    // own fast-click check.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
  }

  /**
   * Clears each bound field on the popup, then detaches the seven click listeners and drops the
   * stored views.
   */
  @Override
  public void unbind() {
    SiteQueryPopView target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrame = null;
    target.mEditSiteName = null;
    target.mTvSiteType = null;
    target.mTvAddressProv = null;
    target.mTvAddressCity = null;
    target.mTvAddressCountry = null;
    target.mLlAddressTitle = null;
    target.mTvSiteStatus = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;

    // Removing each listener drops the view's reference back to the popup.
    tvSiteTypeView.setOnClickListener(null);
    tvSiteTypeView = null;
    tvAddressProvView.setOnClickListener(null);
    tvAddressProvView = null;
    tvAddressCityView.setOnClickListener(null);
    tvAddressCityView = null;
    tvAddressCountryView.setOnClickListener(null);
    tvAddressCountryView = null;
    tvSiteStatusView.setOnClickListener(null);
    tvSiteStatusView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
