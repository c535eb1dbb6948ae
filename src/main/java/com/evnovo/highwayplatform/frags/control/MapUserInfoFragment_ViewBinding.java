/*
 * ButterKnife binding for MapUserInfoFragment. The constructor assigns nine required views to the
 * fragment's fields by id and type, failing at once and naming the field if one is missing or has
 * the wrong type. The back and phone views also get debouncing click listeners that pass the
 * tapped view to onClick(View), which switches on its id. unbind nulls every field and detaches
 * both listeners, and a second call throws.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.PortraitView;

public class MapUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MapUserInfoFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View viewIvBack;
  private View viewTvPhone;

  /**
   * View lookups and listener setup must run on the main thread.
   */
  @UiThread
  public MapUserInfoFragment_ViewBinding(final MapUserInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onClick chooses between back and phone by its id.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The portrait is cast to the custom PortraitView, so the layout must declare that class for
    // this id.
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", PortraitView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Repeat taps in quick succession are ignored, so one tap hands the number to dealPhone
        // once.
        target.onClick(p0);
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MapUserInfoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvDeptName = null;
    target.mTvPhone = null;
    target.mTvDistance = null;
    target.mTvReceive = null;
    target.mTvTime = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }
}
