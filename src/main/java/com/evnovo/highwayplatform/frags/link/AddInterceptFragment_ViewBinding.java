/*
 * Connects the layout views to AddInterceptFragment's fields and click handler, and later clears
 * those links. The constructor looks up each required view by id, casts it into the matching
 * field, and gives five of them a listener that sends clicks to target.onClick. unbind clears the
 * fields and listeners, and may be called only once per binding.
 */
package com.evnovo.highwayplatform.frags.link;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnovo.highwayplatform.R;

public class AddInterceptFragment_ViewBinding implements Unbinder {
  private AddInterceptFragment target;

  /**
   * The clickable views are kept here, not read back from target, so unbind can remove their
   * listeners after the target's fields have been nulled.
   */
  private View viewTvTime;
  private View viewIvUploadPic;
  private View viewBtnPass;
  private View viewLlSynUser;
  private View viewTvStatus;

  @UiThread
  public AddInterceptFragment_ViewBinding(final AddInterceptFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type. The description
    // string is used in that error message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // For clickable views the lookup and cast are split, so the same view can be both stored in
    // the field and kept in viewTvTime for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewTvTime = view;
    // DebouncingOnClickListener drops clicks that follow too closely after another click, which
    // keeps rapid double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mIvGpsDesc = Utils.findRequiredViewAsType(source, R.id.iv_gps_desc, "field 'mIvGpsDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    viewIvUploadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    viewBtnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditSynUser = Utils.findRequiredViewAsType(source, R.id.edit_synUser, "field 'mEditSynUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_synUser, "field 'mLLSynUser' and method 'onClick'");
    target.mLLSynUser = Utils.castView(view, R.id.ll_synUser, "field 'mLLSynUser'", LinearLayout.class);
    viewLlSynUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    viewTvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInterceptFragment target = this.target;
    // target doubles as the "still bound" flag. Nulling it first makes a second unbind fail at
    // once instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to views the fragment should no longer use once
    // unbinding has happened.
    target.mTxtTitle = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mTvCarNumber = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mEditAddress = null;
    target.mIvGpsDesc = null;
    target.mIvUploadPic = null;
    target.mBtnPass = null;
    target.mEditSynUser = null;
    target.mLLSynUser = null;
    target.mTvStatus = null;

    // Removing each listener matters because the anonymous listeners hold target, so they would
    // otherwise keep the fragment reachable from the views.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewIvUploadPic.setOnClickListener(null);
    viewIvUploadPic = null;
    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;
    viewLlSynUser.setOnClickListener(null);
    viewLlSynUser = null;
    viewTvStatus.setOnClickListener(null);
    viewTvStatus = null;
  }
}
