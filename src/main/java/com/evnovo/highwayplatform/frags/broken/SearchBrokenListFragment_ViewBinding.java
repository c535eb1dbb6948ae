/*
 * Looks up the fragment's views by id and routes clicks on four of them to onViewClicked; unbind
 * undoes both. The constructor must run on the inflated root before the fragment touches any bound
 * field. unbind clears the fields and listeners once and throws on a second call.
 */
package com.evnovo.highwayplatform.frags.broken;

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

public class SearchBrokenListFragment_ViewBinding implements Unbinder {
  private SearchBrokenListFragment target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View backClickView;
  private View statusClickView;
  private View scanClickView;
  private View tmpClickView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so a layout
   * mismatch fails at bind time instead of as a null later.
   */
  public SearchBrokenListFragment_ViewBinding(final SearchBrokenListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores rapid repeat clicks until it re-enables itself on the main
    // thread, so a double tap does not open two popups or two cameras.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = Utils.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box, list and swipe layout get no listener here; the fragment sets theirs in
    // initWidget.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tmp, "field 'mTvTmp' and method 'onViewClicked'");
    target.mTvTmp = Utils.castView(view, R.id.tv_tmp, "field 'mTvTmp'", TextView.class);
    tmpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
  }

  @Override
  public void unbind() {
    SearchBrokenListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.mTvTmp = null;
    target.mRecognizeView = null;

    // Removing the listeners drops the anonymous listeners, which hold references back to the
    // fragment.
    backClickView.setOnClickListener(null);
    backClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    tmpClickView.setOnClickListener(null);
    tmpClickView = null;
  }
}
