/*
 * Butter Knife binding for CarWeightListFragment. The constructor looks up each annotated view in
 * the inflated layout and assigns it to the fragment's fields. It also wires the back, scan and
 * advanced-search buttons to onViewClicked through debouncing listeners. unbind reverses this and
 * works only once.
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

public class CarWeightListFragment_ViewBinding implements Unbinder {
  private CarWeightListFragment target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View ivScanView;

  /**
   * iv_high_search has no field on the fragment, so this is the only reference to it.
   */
  private View ivHighSearchView;

  public CarWeightListFragment_ViewBinding(final CarWeightListFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the id is missing from the layout or the view is not
    // of the given class.
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    View view;
    // Each clickable view is fetched once and used for both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not run onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
    view = Utils.findRequiredView(source, R.id.iv_high_search, "method 'onViewClicked'");
    ivHighSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarWeightListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.mRecognizeView = null;

    // Clearing the listeners stops clicks from reaching the fragment after its fields have been
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivHighSearchView.setOnClickListener(null);
    ivHighSearchView = null;
  }
}
