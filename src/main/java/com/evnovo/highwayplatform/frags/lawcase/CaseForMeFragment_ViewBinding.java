/*
 * Binds the fragment's mToolbar to the androidx Toolbar with id toolbar, failing at once if it is
 * absent or of another type. unbind nulls it and may run only once.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseForMeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CaseForMeFragment target;

  public CaseForMeFragment_ViewBinding(CaseForMeFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CaseForMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
