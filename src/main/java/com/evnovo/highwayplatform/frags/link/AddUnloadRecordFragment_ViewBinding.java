/*
 * Connects an AddUnloadRecordFragment to its inflated layout. The constructor looks up each
 * required view under source, stores it in the fragment's fields, and sends clicks on the time,
 * upload-picture, pass and synUser views to the fragment's onClick through debouncing listeners.
 * unbind reverses all of this, and it can run only once per binding because it clears target and
 * throws on a repeat call.
 */
package com.evnovo.highwayplatform.frags.link;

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

import com.evnovo.highwayplatform.R;

public class AddUnloadRecordFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private AddUnloadRecordFragment target;

  /**
   * Each clickable view is held separately so that unbind can remove its listener after the
   * fragment fields are already nulled.
   */
  private View timeClickView;
  private View uploadPicClickView;
  private View passClickView;
  private View synUserClickView;

  public AddUnloadRecordFragment_ViewBinding(final AddUnloadRecordFragment target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    View view;
    // The view is looked up untyped first so one reference can be cast into the field and also
    // receive a listener. A missing id fails here, and the quoted description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    timeClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uploadPic, "field 'mIvUploadPic' and method 'onClick'");
    target.mIvUploadPic = Utils.castView(view, R.id.iv_uploadPic, "field 'mIvUploadPic'", ImageView.class);
    uploadPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text box gets no listener; only the surrounding ll_synUser row sends clicks to onClick.
    target.mEditSynUser = Utils.findRequiredViewAsType(source, R.id.edit_synUser, "field 'mEditSynUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_synUser, "field 'mLLSynUser' and method 'onClick'");
    target.mLLSynUser = Utils.castView(view, R.id.ll_synUser, "field 'mLLSynUser'", LinearLayout.class);
    synUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditGoods = Utils.findRequiredViewAsType(source, R.id.edit_goods, "field 'mEditGoods'", EditText.class);
    target.mTvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'mTvSite'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method use it, while any
    // repeat call sees null and throws.
    AddUnloadRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvUploadPic = null;
    target.mBtnPass = null;
    target.mEditSynUser = null;
    target.mLLSynUser = null;
    target.mEditGoods = null;
    target.mTvSite = null;

    // Clearing the listeners drops the views' references to the fragment that the click callbacks
    // held.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    uploadPicClickView.setOnClickListener(null);
    uploadPicClickView = null;
    passClickView.setOnClickListener(null);
    passClickView = null;
    synUserClickView.setOnClickListener(null);
    synUserClickView = null;
  }
}
