/*
 * Connects the fragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the fragment. The back image and both buttons also get debounced click listeners that forward to
 * the fragment's onClick. Those three views are kept in fields so that unbind can detach their
 * listeners; unbind then clears every reference, and a second unbind fails.
 */
package com.evnovo.highwayplatform.frags.monitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class MonitorSetFragment_ViewBinding implements Unbinder {
  private MonitorSetFragment target;

  private View view7f090363;

  private View view7f0900e8;

  private View view7f0900e0;

  /**
   * The source is the layout root. Each required lookup puts its quoted description into the error
   * raised when the id is missing or the view has another type.
   */
  public MonitorSetFragment_ViewBinding(final MonitorSetFragment target, View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click source, so one lookup feeds the cast, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f090363 = view;
    // Debouncing drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is enough.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.edtMonRadius = Utils.findRequiredViewAsType(source, R.id.edt_mon_radius, "field 'edtMonRadius'", AppCompatEditText.class);
    target.edtAllWeight = Utils.findRequiredViewAsType(source, R.id.edt_all_weight, "field 'edtAllWeight'", AppCompatEditText.class);
    target.edtOverrunRate = Utils.findRequiredViewAsType(source, R.id.edt_overrun_rate, "field 'edtOverrunRate'", AppCompatEditText.class);
    target.edtOverrunNum = Utils.findRequiredViewAsType(source, R.id.edt_overrun_num, "field 'edtOverrunNum'", AppCompatEditText.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onClick'");
    target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", AppCompatButton.class);
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any repeated unbind throw instead of clearing the fields again.
    MonitorSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.v1 = null;
    target.edtMonRadius = null;
    target.edtAllWeight = null;
    target.edtOverrunRate = null;
    target.edtOverrunNum = null;
    target.llFrom = null;
    target.v2 = null;
    target.btnState = null;
    target.btnSave = null;

    // Removing the listeners stops the views from holding the fragment through their onClick
    // callbacks.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
