/*
 * Binds the title, toolbar, tab strip and pager of a ShowOverRunCountActivity to its fields by
 * view id, and clears those fields in unbind(). No click listeners are attached, so unbinding only
 * nulls the fields.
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

public class ShowOverRunCountActivity_ViewBinding implements Unbinder {
  private ShowOverRunCountActivity target;

  public ShowOverRunCountActivity_ViewBinding(ShowOverRunCountActivity target) {
    // The window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShowOverRunCountActivity_ViewBinding(ShowOverRunCountActivity target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.vpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'vpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowOverRunCountActivity target = this.target;
    // A second unbind() fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mToolbar = null;
    target.tabGank = null;
    target.vpGank = null;
  }
}
