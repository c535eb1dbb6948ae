/*
 * Attaches the tab strip, view pager and title text view of the case detail screen to the
 * activity's fields, and nulls them again on unbind. Each lookup fails with IllegalStateException
 * if its id is missing or the view has another type.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class ShowCaseDetailActivity_ViewBinding implements Unbinder {
  private ShowCaseDetailActivity target;

  @UiThread
  public ShowCaseDetailActivity_ViewBinding(ShowCaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCaseDetailActivity_ViewBinding(ShowCaseDetailActivity target, View source) {
    this.target = target;

    target.tabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'tabGank'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'viewPager'", ViewPager.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCaseDetailActivity target = this.target;
    // target is cleared before the fields, so any later unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGank = null;
    target.viewPager = null;
    target.mTextView = null;
  }
}
