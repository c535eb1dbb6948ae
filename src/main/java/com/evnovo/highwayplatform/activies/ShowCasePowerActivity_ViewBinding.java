/*
 * Attaches the title text view, the tab layout and the page container of the case screen to the
 * activity's fields, and nulls them on unbind. A missing id, or a view of another type, makes the
 * lookup fail with IllegalStateException.
 */
package com.evnovo.highwayplatform.activies;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.evnovo.highwayplatform.R;

public class ShowCasePowerActivity_ViewBinding implements Unbinder {
  private ShowCasePowerActivity target;

  @UiThread
  public ShowCasePowerActivity_ViewBinding(ShowCasePowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCasePowerActivity_ViewBinding(ShowCasePowerActivity target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mLayContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'mLayContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCasePowerActivity target = this.target;
    // Calling unbind twice fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTabLayout = null;
    target.mLayContainer = null;
  }
}
