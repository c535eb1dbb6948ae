/*
 * Connects each @BindView field of VideoMonitoringFragment to its view in the given root. It also
 * routes clicks on the search and back icons to onViewClicked. The constructor must run before the
 * fragment touches any bound field. unbind undoes the work and may be called only once.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.highwayplatform.R;

public class VideoMonitoringFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a second call.
   */
  private VideoMonitoringFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view7f09037b;

  private View view7f090363;

  public VideoMonitoringFragment_ViewBinding(final VideoMonitoringFragment target, View source) {
    this.target = target;

    View view;
    // Fails, using the given description, when the layout lacks this id. The same view then
    // becomes both the field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
    target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
    view7f09037b = view;
    // The debouncing listener drops rapid repeat clicks, then forwards to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f090363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_video_city, "field 'llCity'", LinearLayout.class);
    target.cardViewHigh = Utils.findRequiredViewAsType(source, R.id.cardView_high, "field 'cardViewHigh'", CardView.class);
    target.SimpleMultiStateView = Utils.findRequiredViewAsType(source, R.id.SimpleMultiStateView, "field 'SimpleMultiStateView'", SimpleMultiStateView.class);
  }

  @Override
  public void unbind() {
    VideoMonitoringFragment target = this.target;
    // A second unbind throws here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHighSearch = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.mIvAdd = null;
    target.llCity = null;
    target.cardViewHigh = null;
    target.SimpleMultiStateView = null;

    // Removing the listeners stops these views from holding a reference to the fragment through
    // the click callbacks.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
  }
}
