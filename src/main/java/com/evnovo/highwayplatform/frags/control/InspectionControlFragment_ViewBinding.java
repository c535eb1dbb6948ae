/*
 * Binds the control-task list screen's recycler, refresh layout, search box and header icons to
 * the fragment's fields. Four header views, including the status text, forward debounced clicks to
 * onViewClicked. unbind nulls the fields, removes the four listeners and may run only once per
 * binder.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class InspectionControlFragment_ViewBinding implements Unbinder {
  private InspectionControlFragment target;

  private View ivBackView;

  /**
   * Stored because the status text is clickable; unbind needs it to remove the listener.
   */
  private View tvStatusView;

  private View ivScanView;

  private View ivHighSearchView;

  public InspectionControlFragment_ViewBinding(final InspectionControlFragment target, View source) {
    this.target = target;

    View view;
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // Each clickable view is looked up as a plain View first, so it can be kept for unbind and
    // then cast to its field's class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Every listener calls the same onViewClicked, which picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no listener here; the fragment attaches its editor-action listener
    // itself.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
    target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
    ivHighSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionControlFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.ivHighSearch = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivHighSearchView.setOnClickListener(null);
    ivHighSearchView = null;
  }
}
