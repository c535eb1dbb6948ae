/*
 * Connects ShowFormCountActivity's four @BindView fields to views in a layout and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * looks up each id under the given root. unbind sets those fields and its own activity reference
 * to null.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class ShowFormCountActivity_ViewBinding implements Unbinder {
  private ShowFormCountActivity target;

  public ShowFormCountActivity_ViewBinding(ShowFormCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowFormCountActivity_ViewBinding(ShowFormCountActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is missing or the view has another
    // type, naming the field in the message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowFormCountActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mToolbar = null;
    target.tabGank = null;
    target.vpGank = null;
  }
}
