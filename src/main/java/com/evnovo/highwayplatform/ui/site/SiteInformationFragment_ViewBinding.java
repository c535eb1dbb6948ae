/*
 * ButterKnife binding for SiteInformationFragment. The constructor first runs the parent binding
 * and then assigns the toolbar, title and photo views found in source to the fragment's fields.
 * unbind clears those three fields before letting the parent clear its own.
 */
package com.evnovo.highwayplatform.ui.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.ui.base.OverRunCommonInfoFragment_ViewBinding;

public class SiteInformationFragment_ViewBinding extends OverRunCommonInfoFragment_ViewBinding {
  private SiteInformationFragment target;

  @UiThread
  public SiteInformationFragment_ViewBinding(SiteInformationFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the layout lacks the id or
    // the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    SiteInformationFragment target = this.target;
    // Clearing target here means a second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtTitle = null;
    target.ivPhoto = null;

    super.unbind();
  }
}
