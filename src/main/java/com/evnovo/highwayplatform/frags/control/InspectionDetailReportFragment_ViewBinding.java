/*
 * ButterKnife binding for InspectionDetailReportFragment. The constructor looks up each required
 * view by id in the inflated source, casts it to the field's type and assigns it directly to the
 * fragment's field. A missing id or wrong type throws at once, naming the field. The photo view
 * also gets a debouncing click listener. unbind reverses all of this, nulling every field and
 * removing the listener, and may run only once.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Binds InspectionDetailReportFragment's fields to views by id; a tap on the photo calls onClick.
 */
public class InspectionDetailReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private InspectionDetailReportFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View ivUploadPicView;

  public InspectionDetailReportFragment_ViewBinding(final InspectionDetailReportFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSynUser = Utils.findRequiredViewAsType(source, R.id.tv_synUser, "field 'mTvSynUser'", TextView.class);
    target.mEditAllWeight = Utils.findRequiredViewAsType(source, R.id.edit_allWeight, "field 'mEditAllWeight'", EditText.class);
    target.mEditOverWeight = Utils.findRequiredViewAsType(source, R.id.edit_overWeight, "field 'mEditOverWeight'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    // This uses findRequiredView plus castView, not findRequiredViewAsType, because the untyped
    // view is also needed for the listener. The description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    ivUploadPicView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap calls
    // the fragment's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InspectionDetailReportFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtTitle = null;
    target.mTvCarNumber = null;
    target.mTvName = null;
    target.mTvSynUser = null;
    target.mEditAllWeight = null;
    target.mEditOverWeight = null;
    target.mTvTime = null;
    target.mEditAddress = null;
    target.mIvUploadPic = null;

    // Removing the listener means the view no longer holds the fragment through the anonymous
    // listener.
    ivUploadPicView.setOnClickListener(null);
    ivUploadPicView = null;
  }
}
