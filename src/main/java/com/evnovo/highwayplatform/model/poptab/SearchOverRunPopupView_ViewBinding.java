/*
 * Wires a SearchOverRunPopupView to its layout. The two-argument constructor looks up every
 * required child view under source and stores each one in a field of the target. For ten of those
 * views it also keeps the view in a private field and attaches a debounced listener that forwards
 * the click to target.onClick. unbind undoes this: it clears the same target fields, then detaches
 * and drops the ten listeners. The constructor must run before unbind, and unbind works only once,
 * because a second call finds target already null and throws.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * The binding is live from construction until unbind; after that the null target field marks it as
 * cleared.
 */
public class SearchOverRunPopupView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the very first step of unbind, so it also acts as the
   * "already cleared" flag.
   */
  private SearchOverRunPopupView target;

  /**
   * These views received a click listener and are kept only so unbind can remove it. Each is the
   * same object as the matching target field: statusVisibleClick is the view assigned to
   * target.mTvStatusVisible, and so on.
   */
  private View statusVisibleClick;
  private View selectSiteClick;
  private View startTimeClick;
  private View endTimeClick;
  private View carColorVisibleClick;
  private View axisVisibleClick;
  private View resetClick;
  private View searchClick;
  private View carAddressProvClick;
  private View carAddressCityClick;

  /**
   * Uses the popup itself as the root to search, so its content must already be inflated when this
   * runs. Otherwise the first required lookup, edit_carNo, throws.
   */
  public SearchOverRunPopupView_ViewBinding(SearchOverRunPopupView target) {
    this(target, target);
  }

  /**
   * Lookups run in the fixed order below. A required id that is missing from source, or a view of
   * the wrong class, throws at that point, and every field after it stays unassigned.
   */
  public SearchOverRunPopupView_ViewBinding(final SearchOverRunPopupView target, View source) {
    this.target = target;

    target.mEditCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'mEditCarNo'", EditText.class);
    View view;
    // A clickable view is found once as a plain View and then cast for the typed field. That way
    // the same instance serves both the field and the listener bookkeeping, and the description
    // text names both in error messages.
    view = Utils.findRequiredView(source, R.id.tv_status_visible, "field 'mTvStatusVisible' and method 'onClick'");
    target.mTvStatusVisible = Utils.castView(view, R.id.tv_status_visible, "field 'mTvStatusVisible'", TextView.class);
    statusVisibleClick = view;
    // Every listener calls the single target.onClick with the clicked view, so onClick must tell
    // the ten sources apart by view id. The debouncing base class filters out rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are bound in one step, looked up and cast by
    // findRequiredViewAsType, and need no bookkeeping field.
    target.mStatusRecycler = Utils.findRequiredViewAsType(source, R.id.status_recycler, "field 'mStatusRecycler'", RecyclerView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_site, "field 'mLlSelectSite' and method 'onClick'");
    target.mLlSelectSite = Utils.castView(view, R.id.ll_select_site, "field 'mLlSelectSite'", LinearLayout.class);
    selectSiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'mDateRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_carColor_visible, "field 'mTvCarColorVisible' and method 'onClick'");
    target.mTvCarColorVisible = Utils.castView(view, R.id.tv_carColor_visible, "field 'mTvCarColorVisible'", TextView.class);
    carColorVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mColorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'mColorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_axis_visible, "field 'mTvAxisVisible' and method 'onClick'");
    target.mTvAxisVisible = Utils.castView(view, R.id.tv_axis_visible, "field 'mTvAxisVisible'", TextView.class);
    axisVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAxisRecycler = Utils.findRequiredViewAsType(source, R.id.axis_recycler, "field 'mAxisRecycler'", RecyclerView.class);
    target.mEditMinAxis = Utils.findRequiredViewAsType(source, R.id.edit_minAxis, "field 'mEditMinAxis'", EditText.class);
    target.mEditMaxAxis = Utils.findRequiredViewAsType(source, R.id.edit_maxAxis, "field 'mEditMaxAxis'", EditText.class);
    target.mEditMinWeight = Utils.findRequiredViewAsType(source, R.id.edit_minWeight, "field 'mEditMinWeight'", EditText.class);
    target.mEditMaxWeight = Utils.findRequiredViewAsType(source, R.id.edit_maxWeight, "field 'mEditMaxWeight'", EditText.class);
    target.mEditMinRate = Utils.findRequiredViewAsType(source, R.id.edit_minRate, "field 'mEditMinRate'", EditText.class);
    target.mEditMaxRate = Utils.findRequiredViewAsType(source, R.id.edit_maxRate, "field 'mEditMaxRate'", EditText.class);
    target.mRateRecycler = Utils.findRequiredViewAsType(source, R.id.rate_recycler, "field 'mRateRecycler'", RecyclerView.class);
    target.mEditLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_linkMan, "field 'mEditLinkMan'", EditText.class);
    // Bound as a field only; unlike the status, colour and axis toggles it gets no listener here,
    // so a tap on it does not reach onClick through this binding.
    target.mTvUnloadVisible = Utils.findRequiredViewAsType(source, R.id.tv_unload_visible, "field 'mTvUnloadVisible'", TextView.class);
    target.mUnloadRecycler = Utils.findRequiredViewAsType(source, R.id.unload_recycler, "field 'mUnloadRecycler'", RecyclerView.class);
    // Reset and search are routed to the same onClick as the filter toggles. Their ids are what
    // let onClick choose between clearing and submitting.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    resetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on only ll_car_address_prov and ll_car_address_city get listeners; the rest are
    // plain fields.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mTvCarAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_address_title, "field 'mTvCarAddressTitle'", TextView.class);
    target.mTvCarAddressProv = Utils.findRequiredViewAsType(source, R.id.tv_car_address_prov, "field 'mTvCarAddressProv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_address_prov, "field 'mLlCarAddressProv' and method 'onClick'");
    target.mLlCarAddressProv = Utils.castView(view, R.id.ll_car_address_prov, "field 'mLlCarAddressProv'", LinearLayout.class);
    carAddressProvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCarAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_car_address_city, "field 'mTvCarAddressCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_address_city, "field 'mLlCarAddressCity' and method 'onClick'");
    target.mLlCarAddressCity = Utils.castView(view, R.id.ll_car_address_city, "field 'mLlCarAddressCity'", LinearLayout.class);
    carAddressCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlCarAddressTitle = Utils.findRequiredViewAsType(source, R.id.ll_car_address_title, "field 'mLlCarAddressTitle'", LinearLayout.class);
    target.mTvSiteNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_siteName_title, "field 'mTvSiteNameTitle'", TextView.class);
    target.mTvHighEnterTitle = Utils.findRequiredViewAsType(source, R.id.tv_high_enter_title, "field 'mTvHighEnterTitle'", TextView.class);
    target.mHighEnterRecycler = Utils.findRequiredViewAsType(source, R.id.high_enter_recycler, "field 'mHighEnterRecycler'", RecyclerView.class);
    target.mTvOverRunTitle = Utils.findRequiredViewAsType(source, R.id.tv_overRun_title, "field 'mTvOverRunTitle'", TextView.class);
  }

  /**
   * Takes the target into a local and nulls this.target before anything else, so a repeated call
   * throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    SearchOverRunPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the forty fields the constructor assigned, so the popup no longer holds view
    // references after unbind. A new binding must be added both here and in the constructor.
    target.mEditCarNo = null;
    target.mTvStatusVisible = null;
    target.mStatusRecycler = null;
    target.mTvSiteName = null;
    target.mLlSelectSite = null;
    target.mTvTitleTime = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mDateRecycler = null;
    target.mTvCarColorVisible = null;
    target.mColorRecycler = null;
    target.mTvAxisVisible = null;
    target.mAxisRecycler = null;
    target.mEditMinAxis = null;
    target.mEditMaxAxis = null;
    target.mEditMinWeight = null;
    target.mEditMaxWeight = null;
    target.mEditMinRate = null;
    target.mEditMaxRate = null;
    target.mRateRecycler = null;
    target.mEditLinkMan = null;
    target.mTvUnloadVisible = null;
    target.mUnloadRecycler = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;
    target.mTvCarAddressTitle = null;
    target.mTvCarAddressProv = null;
    target.mLlCarAddressProv = null;
    target.mTvCarAddressCity = null;
    target.mLlCarAddressCity = null;
    target.mLlCarAddressTitle = null;
    target.mTvSiteNameTitle = null;
    target.mTvHighEnterTitle = null;
    target.mHighEnterRecycler = null;
    target.mTvOverRunTitle = null;

    // Listeners are removed from the views, not just forgotten. Each anonymous listener captures
    // target, so detaching it stops a later click from calling onClick on an unbound popup.
    statusVisibleClick.setOnClickListener(null);
    statusVisibleClick = null;
    selectSiteClick.setOnClickListener(null);
    selectSiteClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
    carColorVisibleClick.setOnClickListener(null);
    carColorVisibleClick = null;
    axisVisibleClick.setOnClickListener(null);
    axisVisibleClick = null;
    resetClick.setOnClickListener(null);
    resetClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    carAddressProvClick.setOnClickListener(null);
    carAddressProvClick = null;
    carAddressCityClick.setOnClickListener(null);
    carAddressCityClick = null;
  }
}
