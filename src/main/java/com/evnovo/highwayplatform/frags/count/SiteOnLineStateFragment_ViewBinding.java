/*
 * Binds SiteOnLineStateFragment's fields to views in its inflated layout and fails at construction
 * if any id is missing. The back icon and the start-time row get debounced listeners that both
 * call the fragment's onClick. unbind nulls every bound field, detaches those two listeners and
 * throws if it is called a second time.
 */
package com.evnovo.highwayplatform.frags.count;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SiteOnLineStateFragment_ViewBinding implements Unbinder {
  private SiteOnLineStateFragment target;

  /**
   * Held only so unbind can remove their listeners; the other bound views have no listener to
   * clear.
   */
  private View ivBackView;
  private View llStartTimeView;

  public SiteOnLineStateFragment_ViewBinding(final SiteOnLineStateFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mIvBack field and the click listener, so the listener sits on the
    // same view the field holds.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    // The debounced listener drops a repeat click that arrives before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mTvMarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_mark_title, "field 'mTvMarkTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteOnLineStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mIvAdd = null;
    target.mTvStartTime = null;
    target.mLlStartTime = null;
    target.mMRecyclerView = null;
    target.mTvMarkTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
  }
}
