/*
 * Connects AxisWeightCarFragment's seven view fields to views in the source layout by id. It fails
 * with an exception naming the field when a required view is missing or has the wrong type. The
 * car picture view is also a click target, and its debounced listener calls onClick. unbind runs
 * once: it clears the fields, detaches that listener and drops the stored view; a second call
 * throws IllegalStateException.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AxisWeightCarFragment_ViewBinding implements Unbinder {
  private AxisWeightCarFragment target;

  private View carPicView;

  public AxisWeightCarFragment_ViewBinding(final AxisWeightCarFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both of them.
    view = Utils.findRequiredView(source, R.id.iv_carPic, "field 'mIvCarPic' and method 'onClick'");
    target.mIvCarPic = Utils.castView(view, R.id.iv_carPic, "field 'mIvCarPic'", ImageView.class);
    // Kept only so that unbind can remove the click listener from this view.
    carPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarAxis = Utils.findRequiredViewAsType(source, R.id.tv_carAxis, "field 'mTvCarAxis'", TextView.class);
    target.mTvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_allWeight, "field 'mTvAllWeight'", TextView.class);
    target.mTvOverWeight = Utils.findRequiredViewAsType(source, R.id.tv_overWeight, "field 'mTvOverWeight'", TextView.class);
    target.mTvLinkPeople = Utils.findRequiredViewAsType(source, R.id.tv_linkPeople, "field 'mTvLinkPeople'", TextView.class);
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_carAddress, "field 'mTvCarAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AxisWeightCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mIvCarPic = null;
    target.mTvCarType = null;
    target.mTvCarAxis = null;
    target.mTvAllWeight = null;
    target.mTvOverWeight = null;
    target.mTvLinkPeople = null;
    target.mTvCarAddress = null;

    carPicView.setOnClickListener(null);
    carPicView = null;
  }
}
