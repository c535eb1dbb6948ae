/*
 * Connects OverRunDetailBaseFragment's view fields to the views of an inflated layout and routes
 * clicks on the two action buttons to its onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type, and keeps the two button views so unbind can detach
 * their listeners. unbind clears the fragment's view references and those listeners, and it works
 * once only: a second call throws.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunDetailBaseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private OverRunDetailBaseFragment target;

  /**
   * Holds the pass button so unbind can remove its click listener.
   */
  private View view7f0900d4;

  /**
   * Holds the not-pass button so unbind can remove its click listener.
   */
  private View view7f0900d2;

  public OverRunDetailBaseFragment_ViewBinding(final OverRunDetailBaseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception whose message names the field when the id is absent from
    // the layout or the view has another type.
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.ivCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'ivCarColor'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOverRate = Utils.findRequiredViewAsType(source, R.id.tv_overRate, "field 'mTvOverRate'", TextView.class);
    target.mTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'mTvTotalWeight'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvOverRun = Utils.findRequiredViewAsType(source, R.id.tv_overRun, "field 'mTvOverRun'", TextView.class);
    target.mTvIsPromise = Utils.findRequiredViewAsType(source, R.id.tv_isPromise, "field 'mTvIsPromise'", TextView.class);
    target.mTvLicence = Utils.findRequiredViewAsType(source, R.id.tv_licence, "field 'mTvLicence'", TextView.class);
    target.mTvWhiteList = Utils.findRequiredViewAsType(source, R.id.tv_whiteList, "field 'mTvWhiteList'", TextView.class);
    // The button is looked up once and serves both the field and the click binding; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onViewClicked'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view7f0900d4 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nopass, "field 'mBtnNopass' and method 'onViewClicked'");
    target.mBtnNopass = Utils.castView(view, R.id.btn_nopass, "field 'mBtnNopass'", Button.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields, including the action bar and the optional rows, are bound the same
    // required way, so the layout must contain every one of them.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mTvSiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_site_title, "field 'mTvSiteTitle'", TextView.class);
    target.mLlStationDirection = Utils.findRequiredViewAsType(source, R.id.ll_stationDirection, "field 'mLlStationDirection'", LinearLayout.class);
    target.mTvStationDirection = Utils.findRequiredViewAsType(source, R.id.tv_stationDirection, "field 'mTvStationDirection'", TextView.class);
    target.mTvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_regionName, "field 'mTvRegionName'", TextView.class);
    target.mLlRegionName = Utils.findRequiredViewAsType(source, R.id.ll_regionName, "field 'mLlRegionName'", LinearLayout.class);
    target.mTvHighEnter = Utils.findRequiredViewAsType(source, R.id.tv_high_enter, "field 'mTvHighEnter'", TextView.class);
    target.mLlHighEnter = Utils.findRequiredViewAsType(source, R.id.ll_high_enter, "field 'mLlHighEnter'", LinearLayout.class);
    target.mTvFirstOption = Utils.findRequiredViewAsType(source, R.id.tv_first_option, "field 'mTvFirstOption'", TextView.class);
    target.mLlFirstOption = Utils.findRequiredViewAsType(source, R.id.ll_first_option, "field 'mLlFirstOption'", LinearLayout.class);
    target.mTvRedMark = Utils.findRequiredViewAsType(source, R.id.tv_red_mark, "field 'mTvRedMark'", TextView.class);
  }

  @Override
  public void unbind() {
    OverRunDetailBaseFragment target = this.target;
    // target is cleared right after this check, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches a view field sees null, so view access must stay
    // within the bound lifetime.
    target.mTvSite = null;
    target.mTvCarNumber = null;
    target.ivCarColor = null;
    target.mTvTime = null;
    target.mTvOverRate = null;
    target.mTvTotalWeight = null;
    target.mTvAxis = null;
    target.mTvOverRun = null;
    target.mTvIsPromise = null;
    target.mTvLicence = null;
    target.mTvWhiteList = null;
    target.mBtnPass = null;
    target.mBtnNopass = null;
    target.mLlPass = null;
    target.mTvSiteTitle = null;
    target.mLlStationDirection = null;
    target.mTvStationDirection = null;
    target.mTvRegionName = null;
    target.mLlRegionName = null;
    target.mTvHighEnter = null;
    target.mLlHighEnter = null;
    target.mTvFirstOption = null;
    target.mLlFirstOption = null;
    target.mTvRedMark = null;

    // Removing the listeners drops the anonymous listeners that reference the fragment, so the
    // button views no longer keep it reachable.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
