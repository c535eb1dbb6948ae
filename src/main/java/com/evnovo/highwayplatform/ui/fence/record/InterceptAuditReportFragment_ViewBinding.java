/*
 * Binds each @BindView field of InterceptAuditReportFragment to its view in the inflated layout
 * and wires a click on the photo to the fragment's onClick. The constructor runs on the UI thread
 * with the layout root as source, and unbind reverses every binding. unbind may run only once per
 * binding object.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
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

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class InterceptAuditReportFragment_ViewBinding implements Unbinder {
  private InterceptAuditReportFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on the image view.
   */
  private View view7f0903aa;

  @UiThread
  public InterceptAuditReportFragment_ViewBinding(final InterceptAuditReportFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in its message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    // The image view is both a field and a click source, so it is looked up once as a plain view
    // and then cast, keeping the raw view for the listener.
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    view7f0903aa = view;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvSynUser = Utils.findRequiredViewAsType(source, R.id.tv_synUser, "field 'mTvSynUser'", TextView.class);
    target.mEditAllWeight = Utils.findRequiredViewAsType(source, R.id.edit_allWeight, "field 'mEditAllWeight'", EditText.class);
    target.mEditOverWeight = Utils.findRequiredViewAsType(source, R.id.edit_overWeight, "field 'mEditOverWeight'", EditText.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.llSynUser = Utils.findRequiredViewAsType(source, R.id.ll_synUser, "field 'llSynUser'", LinearLayout.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterceptAuditReportFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so this object no longer refers to the fragment once
    // unbind has begun.
    this.target = null;

    // Nulling the fields lets the destroyed views be collected while the fragment instance itself
    // lives on.
    target.mTxtTitle = null;
    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mEditAddress = null;
    target.mIvUploadPic = null;
    target.mTvSynUser = null;
    target.mEditAllWeight = null;
    target.mEditOverWeight = null;
    target.appBarLayout = null;
    target.tvUser = null;
    target.llSynUser = null;
    target.textTime = null;

    // The listener captured target, so it is removed from the view as well.
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
  }
}
