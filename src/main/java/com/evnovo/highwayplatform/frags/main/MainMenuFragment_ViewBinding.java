/*
 * ButterKnife binding that assigns the required bottom bar to MainMenuFragment and clears it on
 * unbind.
 */
package com.evnovo.highwayplatform.frags.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.bottom.BottomBar;

public class MainMenuFragment_ViewBinding implements Unbinder {
  private MainMenuFragment target;

  public MainMenuFragment_ViewBinding(MainMenuFragment target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bar_bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainMenuFragment target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
