/*
 * Connects SearchDriverDataFragment's annotated fields to views in the inflated layout, and routes
 * taps on the back icon and the category label to its onViewClicked. Each lookup throws if a
 * required view is missing or has the wrong type, and the error names the field. unbind reverses
 * all of this once: it nulls the fragment's fields, detaches the two listeners and drops its own
 * references.
 */
package com.evnovo.highwayplatform.frags.search;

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

public class SearchDriverDataFragment_ViewBinding implements Unbinder {
  private SearchDriverDataFragment target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View mIvBackView;

  private View mTvSelectView;

  public SearchDriverDataFragment_ViewBinding(final SearchDriverDataFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens the
    // popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    mTvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchDriverDataFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEditSearch = null;
    target.mTvSelect = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the references that point back to the fragment.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvSelectView.setOnClickListener(null);
    mTvSelectView = null;
  }
}
