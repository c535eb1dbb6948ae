/*
 * Connects the fragment's annotated fields to views found by id in the given root, and routes
 * clicks on the back and filter buttons to its onViewClicked. The constructor fills every field
 * and fails if a required view is missing or has the wrong type. unbind reverses this by nulling
 * the fields and detaching the two click listeners, and it can run only once.
 */
package com.evnovo.highwayplatform.ui.user;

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

public class LawEnforcementPersonnelInformationFragment_ViewBinding implements Unbinder {
  private LawEnforcementPersonnelInformationFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivHighSearchView;

  private View ivBackView;

  public LawEnforcementPersonnelInformationFragment_ViewBinding(
      final LawEnforcementPersonnelInformationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
    target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
    ivHighSearchView = view;
    // Debounced, so rapid repeated taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    LawEnforcementPersonnelInformationFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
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

    // Removing the listeners drops their references to the fragment.
    ivHighSearchView.setOnClickListener(null);
    ivHighSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
