/*
 * Connects AddReportFragment's annotated fields to the views of its layout and routes clicks on
 * the photo, the submit button and the co-worker row to its onClick. The constructor finds each
 * view by id and fails if one is missing or of the wrong type. It keeps the three clickable views
 * so unbind can detach their listeners. unbind clears the fragment's view fields and may run only
 * once.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnovo.highwayplatform.R;

public class AddReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the sign the bindings are already cleared.
   */
  private AddReportFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f0903aa;

  private View view7f0900d4;

  private View view7f090450;

  public AddReportFragment_ViewBinding(final AddReportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is not of the given class.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mIvGpsDesc = Utils.findRequiredViewAsType(source, R.id.iv_gps_desc, "field 'mIvGpsDesc'", ImageView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    view7f0903aa = view;
    // The debouncing listener drops a second click that comes right after the first, which keeps a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSynUser = Utils.findRequiredViewAsType(source, R.id.tv_synUser, "field 'mTvSynUser'", TextView.class);
    target.mEditAllWeight = Utils.findRequiredViewAsType(source, R.id.edit_allWeight, "field 'mEditAllWeight'", EditText.class);
    target.mEditOverWeight = Utils.findRequiredViewAsType(source, R.id.edit_overWeight, "field 'mEditOverWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_synUser, "field 'mLlSynUser' and method 'onClick'");
    target.mLlSynUser = Utils.castView(view, R.id.ll_synUser, "field 'mLlSynUser'", LinearLayout.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.tvPunishMoney = Utils.findRequiredViewAsType(source, R.id.tv_punishMoney, "field 'tvPunishMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    AddReportFragment target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mTvSynUser = null;
    target.mEditAllWeight = null;
    target.mEditOverWeight = null;
    target.mLlSynUser = null;
    target.tvUser = null;
    target.textTime = null;
    target.tvPunishMoney = null;

    // Removing the listeners means these views no longer hold a reference to the fragment after
    // unbind.
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
