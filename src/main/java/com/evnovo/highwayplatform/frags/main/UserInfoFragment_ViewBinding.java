/*
 * Butter Knife binding for UserInfoFragment. The constructor assigns each bound view field from
 * the inflated layout and connects the back and scan icons to the fragment's onClick. unbind
 * reverses all of this: it nulls the fields, removes both click listeners and clears its own
 * reference to the fragment.
 */
package com.evnovo.highwayplatform.frags.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * Kept separately from the fragment field so unbind can still detach the listener after the
   * field is nulled.
   */
  private View viewIvBack;

  private View viewIvScan;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Reused for the two views that serve as both a field and a click source.
    View view;
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    // Looked up as a plain View first, because the same view also receives a listener. The message
    // names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards to the fragment's onClick, which tells the two icons apart by view id.
        target.onClick(clicked);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onClick'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mIvUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'mIvUserPic'", AppCompatImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mIvMarkUser = Utils.findRequiredViewAsType(source, R.id.iv_mark_user, "field 'mIvMarkUser'", AppCompatImageView.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'mTvBusiness'", TextView.class);
    target.mIvMarkPhone = Utils.findRequiredViewAsType(source, R.id.iv_mark_phone, "field 'mIvMarkPhone'", AppCompatImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Bound as a plain View, so no type cast is needed.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
    target.mTvEnforceNumber = Utils.findRequiredViewAsType(source, R.id.tv_enforceNumber, "field 'mTvEnforceNumber'", TextView.class);
    target.mTvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_userRole, "field 'mTvUserRole'", TextView.class);
    target.mTvUserBus = Utils.findRequiredViewAsType(source, R.id.tv_userBus, "field 'mTvUserBus'", TextView.class);
    target.mTvEnforcementCodeCertification = Utils.findRequiredViewAsType(source, R.id.tv_enforcementCodeCertification, "field 'mTvEnforcementCodeCertification'", TextView.class);
    target.mTvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'mTvUserStatus'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mIvBanner = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mIvAdd = null;
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mIvMarkUser = null;
    target.mTvBusiness = null;
    target.mIvMarkPhone = null;
    target.mTvPhone = null;
    target.mViewLine = null;
    target.mTvDeptName = null;
    target.mTvEnforceNumber = null;
    target.mTvUserRole = null;
    target.mTvUserBus = null;
    target.mTvEnforcementCodeCertification = null;
    target.mTvUserStatus = null;
    target.mTvCity = null;
    target.mTvCountry = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
