/*
 * Binds AddInspectionReportFragment to the views under a root view. The constructor fills fourteen
 * required fields, including the toolbar, the app bar, the text labels and the weight and address
 * inputs. The GPS icon, the upload image, the pass button and the collaborator row each get a
 * debouncing click listener. All four listeners call the fragment's one onClick method, which
 * switches on the view id. unbind nulls every bound field, detaches the four listeners and throws
 * on a second call.
 */
package com.evnovo.highwayplatform.frags.control;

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

public class AddInspectionReportFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AddInspectionReportFragment target;

  /**
   * These four fields exist only so unbind can remove the listeners. The fragment's own fields for
   * the same views are nulled separately.
   */
  private View ivGpsDescView;

  private View ivUploadPicView;

  private View btnPassView;

  private View llSynUserView;

  /**
   * A missing id or a view of the wrong class fails here, with the quoted description in the
   * error.
   */
  public AddInspectionReportFragment_ViewBinding(final AddInspectionReportFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_gps_desc, "field 'mIvGpsDesc' and method 'onClick'");
    target.mIvGpsDesc = Utils.castView(view, R.id.iv_gps_desc, "field 'mIvGpsDesc'", ImageView.class);
    ivGpsDescView = view;
    // Listeners capture the final target, so each clickable view references the fragment until
    // unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    ivUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collaborator label and both weight inputs are bound without listeners. The fragment
    // reads them directly in onClick and saveNetWork.
    target.mTvSynUser = Utils.findRequiredViewAsType(source, R.id.tv_synUser, "field 'mTvSynUser'", TextView.class);
    target.mEditAllWeight = Utils.findRequiredViewAsType(source, R.id.edit_allWeight, "field 'mEditAllWeight'", EditText.class);
    target.mEditOverWeight = Utils.findRequiredViewAsType(source, R.id.edit_overWeight, "field 'mEditOverWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_synUser, "field 'mLLSynUser' and method 'onClick'");
    target.mLLSynUser = Utils.castView(view, R.id.ll_synUser, "field 'mLLSynUser'", LinearLayout.class);
    llSynUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInspectionReportFragment target = this.target;
    // Reading this.target into a local lets the fields be cleared after the marker has already
    // been set to null.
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
    target.mLLSynUser = null;

    // Detaching the listeners drops the views' references to the fragment, which were captured
    // when the listeners were created.
    ivGpsDescView.setOnClickListener(null);
    ivGpsDescView = null;
    ivUploadPicView.setOnClickListener(null);
    ivUploadPicView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    llSynUserView.setOnClickListener(null);
    llSynUserView = null;
  }
}
