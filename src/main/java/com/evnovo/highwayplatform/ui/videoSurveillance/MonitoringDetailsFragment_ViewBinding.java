/*
 * Connects MonitoringDetailsFragment's annotated view fields to views in the inflated layout and
 * clears them again. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which fails at once with the quoted field description when the
 * view is absent or has another type. unbind drops the target first, then nulls every field. A
 * second unbind call throws IllegalStateException, so each binding can be cleared only once. The
 * fragment's code that touches these fields relies on the binding having set them.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evnovo.highwayplatform.R;

public class MonitoringDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which marks the binding as cleared.
   */
  private MonitoringDetailsFragment target;

  public MonitoringDetailsFragment_ViewBinding(MonitoringDetailsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout without the id, or with a view of the wrong class, throws
    // instead of leaving the field null.
    target.textView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'textView'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMonitorName = Utils.findRequiredViewAsType(source, R.id.tv_monitorName, "field 'tvMonitorName'", AppCompatTextView.class);
    target.tvMonitorPile = Utils.findRequiredViewAsType(source, R.id.tv_monitor_pile, "field 'tvMonitorPile'", AppCompatTextView.class);
    target.tvMonitorDept = Utils.findRequiredViewAsType(source, R.id.tv_monitor_dept, "field 'tvMonitorDept'", AppCompatTextView.class);
    target.tvMonitorIf = Utils.findRequiredViewAsType(source, R.id.tv_monitor_if, "field 'tvMonitorIf'", AppCompatTextView.class);
    target.tvMonitorLink = Utils.findRequiredViewAsType(source, R.id.tv_monitor_link, "field 'tvMonitorLink'", AppCompatTextView.class);
    target.tvMonitorStatus = Utils.findRequiredViewAsType(source, R.id.tv_monitor_status, "field 'tvMonitorStatus'", AppCompatTextView.class);
    target.tvMonitorManufacturer = Utils.findRequiredViewAsType(source, R.id.tv_monitor_manufacturer, "field 'tvMonitorManufacturer'", AppCompatTextView.class);
    target.tvMonitorCity = Utils.findRequiredViewAsType(source, R.id.tv_monitor_city, "field 'tvMonitorCity'", AppCompatTextView.class);
    target.tvMonitorArea = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tvMonitorArea'", AppCompatTextView.class);
    target.tvMonitorAddress = Utils.findRequiredViewAsType(source, R.id.tv_monitor_address, "field 'tvMonitorAddress'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MonitoringDetailsFragment target = this.target;
    // A second unbind on the same binding throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.iv_back = null;
    target.banner = null;
    target.tvMonitorName = null;
    target.tvMonitorPile = null;
    target.tvMonitorDept = null;
    target.tvMonitorIf = null;
    target.tvMonitorLink = null;
    target.tvMonitorStatus = null;
    target.tvMonitorManufacturer = null;
    target.tvMonitorCity = null;
    target.tvMonitorArea = null;
    target.tvMonitorAddress = null;
  }
}
