/*
 * Links the evidence list fragment's fields to views found by id in the given root. Clicks on the
 * back, add and advanced-search icons go to onViewClicked through debouncing listeners. Each
 * required view must exist with the expected type, or the lookup throws. The three clickable views
 * are kept so that unbind can detach their listeners. unbind nulls the fragment fields and the
 * kept views, and can run only once.
 */
package com.evnovo.highwayplatform.frags.letters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class EvidenceListFragment_ViewBinding implements Unbinder {
  private EvidenceListFragment target;

  /**
   * These three references are kept only so that unbind can remove the click listeners it set.
   */
  private View ivBackView;
  private View ivAddView;
  private View ivHighSearchView;

  public EvidenceListFragment_ViewBinding(EvidenceListFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the click listener, via castView on the same
    // View.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'mIvHighSearch' and method 'onViewClicked'");
    target.mIvHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'mIvHighSearch'", ImageView.class);
    ivHighSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCardViewHigh = Utils.findRequiredViewAsType(source, R.id.cardView_high, "field 'mCardViewHigh'", CardView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvidenceListFragment target = this.target;
    // target is null after the first unbind, so a second call throws instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mIvAdd = null;
    target.mEditSearch = null;
    target.mIvHighSearch = null;
    target.mCardViewHigh = null;
    target.mMRecyclerView = null;
    target.mSwipeLayout = null;

    // Removing the listeners stops these views from holding the fragment through their anonymous
    // click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivHighSearchView.setOnClickListener(null);
    ivHighSearchView = null;
  }
}
