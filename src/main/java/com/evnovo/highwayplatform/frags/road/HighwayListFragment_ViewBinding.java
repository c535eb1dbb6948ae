/*
 * Connects HighwayListFragment's annotated fields and click method to the views of the inflated
 * layout, in the form ButterKnife uses. The constructor looks up each required view, casts it,
 * stores it into the fragment's fields, and gives the six clickable views a debouncing listener
 * that calls the fragment's onClick. It keeps its own references to those six views so unbind can
 * detach their listeners after the fragment's fields are cleared. unbind may run once; a second
 * call throws.
 */
package com.evnovo.highwayplatform.frags.road;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class HighwayListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value later marks the bindings as already cleared.
   */
  private HighwayListFragment target;

  /**
   * Held here rather than read back from the fragment because unbind nulls the fragment's fields
   * before it removes the listeners.
   */
  private View backView;
  private View statusView;
  private View addView;
  private View startTimeView;
  private View endTimeView;
  private View highSearchView;

  /**
   * Required lookups throw if an id is missing from the layout, so a layout change that drops one
   * of these views fails here, at bind time. The local view variable is reused for each clickable
   * view.
   */
  public HighwayListFragment_ViewBinding(final HighwayListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan icon gets no listener; the fragment only hides it.
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'mIvHighSearch' and method 'onClick'");
    target.mIvHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'mIvHighSearch'", ImageView.class);
    highSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound by type alone and receive no click handling.
    target.mCardViewHigh = Utils.findRequiredViewAsType(source, R.id.cardView_high, "field 'mCardViewHigh'", CardView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing target first makes a repeated call hit the check above. The fields are nulled so the
   * fragment does not keep views after its layout is gone.
   */
  @Override
  public void unbind() {
    HighwayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mIvAdd = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mIvHighSearch = null;
    target.mCardViewHigh = null;
    target.mMRecyclerView = null;
    target.mSwipeLayout = null;

    // The anonymous listeners hold the fragment, so removing them drops the views' last reference
    // to it.
    backView.setOnClickListener(null);
    backView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    addView.setOnClickListener(null);
    addView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    highSearchView.setOnClickListener(null);
    highSearchView = null;
  }
}
