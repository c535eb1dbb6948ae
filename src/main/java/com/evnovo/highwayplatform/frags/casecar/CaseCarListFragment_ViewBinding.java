/*
 * Connects a CaseCarListFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and puts debounced click listeners on the back,
 * scan and advanced-search icons, all of which call the one onViewClicked handler. unbind undoes
 * this once, clearing the fields and listeners so the fragment no longer holds the old view tree.
 */
package com.evnovo.highwayplatform.frags.casecar;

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
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class CaseCarListFragment_ViewBinding implements Unbinder {
  private CaseCarListFragment target;

  private View ivBackView;

  private View ivScanView;

  /**
   * This icon has no field in the fragment, so this reference is unbind's only handle on it.
   */
  private View ivHighSearchView;

  public CaseCarListFragment_ViewBinding(final CaseCarListFragment target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another class, findRequiredViewAsType
    // throws IllegalStateException naming the field, so the failure shows up here instead of as a
    // null field later.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // All three listeners share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
    view = Utils.findRequiredView(source, R.id.iv_high_search, "method 'onViewClicked'");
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
    CaseCarListFragment target = this.target;
    // A second unbind fails at once, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.mRecognizeView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivHighSearchView.setOnClickListener(null);
    ivHighSearchView = null;
  }
}
