/*
 * Binds MyTaskFragment's... no, binds MonitorWaringFragment's container, switch label and card
 * fields to its layout by id for ButterKnife, and clears them again on unbind. Each lookup is
 * required, so a layout lacking any of the ids fails during binding with the quoted field name in
 * the message.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MonitorWaringFragment_ViewBinding implements Unbinder {
  private MonitorWaringFragment target;

  public MonitorWaringFragment_ViewBinding(MonitorWaringFragment target, View source) {
    this.target = target;

    target.flMonitorWaring = Utils.findRequiredViewAsType(source, R.id.fl_monitor_waring, "field 'flMonitorWaring'", FrameLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", AppCompatTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MonitorWaringFragment target = this.target;
    // A second unbind is rejected, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMonitorWaring = null;
    target.switchBtn = null;
    target.cardView = null;
  }
}
