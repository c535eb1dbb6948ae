/*
 * ButterKnife binding for MainMeFragment. The constructor finds each required view in the layout
 * and assigns it to the fragment's fields. For the clickable rows it also installs a debouncing
 * listener that forwards the clicked view to onViewClicked, and it keeps each such view in a field
 * of its own. unbind nulls the fragment's fields and then removes those listeners, so the views
 * stop holding a reference to the fragment.
 */
package com.evnovo.highwayplatform.frags.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MainMeFragment_ViewBinding implements Unbinder {
  private MainMeFragment target;

  /**
   * These views are kept only so unbind can detach the click listeners installed on them.
   */
  private View llUserMoreView;
  private View llUserDataView;
  private View llUserPassWordView;
  private View llExitAccountView;
  private View llMessageView;

  public MainMeFragment_ViewBinding(final MainMeFragment target, View source) {
    this.target = target;

    View view;
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'mIvUserPic'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.ll_user_more, "field 'mLlUserMore' and method 'onViewClicked'");
    target.mLlUserMore = Utils.castView(view, R.id.ll_user_more, "field 'mLlUserMore'", LinearLayout.class);
    llUserMoreView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click has been
    // re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_caseNumber, "field 'mTvCaseNumber'", TextView.class);
    target.mTvWaitCase = Utils.findRequiredViewAsType(source, R.id.tv_waitCase, "field 'mTvWaitCase'", TextView.class);
    target.mTvCompleteCase = Utils.findRequiredViewAsType(source, R.id.tv_completeCase, "field 'mTvCompleteCase'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.mTvUserData = Utils.findRequiredViewAsType(source, R.id.tv_userData, "field 'mTvUserData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userData, "field 'mLlUserData' and method 'onViewClicked'");
    target.mLlUserData = Utils.castView(view, R.id.ll_userData, "field 'mLlUserData'", LinearLayout.class);
    llUserDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserPassWord = Utils.findRequiredViewAsType(source, R.id.tv_userPassWord, "field 'mTvUserPassWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_userPassWord, "field 'mLlUserPassWord' and method 'onViewClicked'");
    target.mLlUserPassWord = Utils.castView(view, R.id.ll_userPassWord, "field 'mLlUserPassWord'", LinearLayout.class);
    llUserPassWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExitAccount = Utils.findRequiredViewAsType(source, R.id.tv_exitAccount, "field 'mTvExitAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exitAccount, "field 'mLlExitAccount' and method 'onViewClicked'");
    target.mLlExitAccount = Utils.castView(view, R.id.ll_exitAccount, "field 'mLlExitAccount'", LinearLayout.class);
    llExitAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    // ll_Message has no fragment field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_Message, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainMeFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mTvTitle = null;
    target.mIvUserPic = null;
    target.mTvUserName = null;
    target.mTvPhone = null;
    target.mLlUserMore = null;
    target.mTvCaseNumber = null;
    target.mTvWaitCase = null;
    target.mTvCompleteCase = null;
    target.mCardView = null;
    target.mTvUserData = null;
    target.mLlUserData = null;
    target.mTvUserPassWord = null;
    target.mLlUserPassWord = null;
    target.mTvExitAccount = null;
    target.mLlExitAccount = null;
    target.mNestedScrollView = null;
    target.tvVersionName = null;

    // Listeners are removed only after the fields are cleared; each removal needs the saved view,
    // since the fragment's field no longer holds it.
    llUserMoreView.setOnClickListener(null);
    llUserMoreView = null;
    llUserDataView.setOnClickListener(null);
    llUserDataView = null;
    llUserPassWordView.setOnClickListener(null);
    llUserPassWordView = null;
    llExitAccountView.setOnClickListener(null);
    llExitAccountView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
