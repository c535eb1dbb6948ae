package com.evnovo.highwayplatform.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

/**
 * Assigns BaseMapFragment's map field from the view with id map, and requires it to be a MapView.
 * unbind clears the field, and a second call throws IllegalStateException.
 */
public class BaseMapFragment_ViewBinding implements Unbinder {
  private BaseMapFragment target;

  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  public void unbind() {
    BaseMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
  }
}
