/*
 * Connects SearchCarInfoFragment's annotated fields to views in the inflated layout. Taps on the
 * back icon, the camera icon and the search button are all routed to its onViewClicked. Each
 * lookup throws if a required view is missing or has the wrong type, and the error names the
 * field. unbind reverses all of this once: it nulls the fragment's fields, detaches the three
 * listeners and drops its own references.
 */
package com.evnovo.highwayplatform.frags.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SearchCarInfoFragment_ViewBinding implements Unbinder {
  private SearchCarInfoFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View mIvBackView;

  private View mIvSearchCarView;

  private View mBtnSearchCarView;

  public SearchCarInfoFragment_ViewBinding(final SearchCarInfoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. A quick double tap on the search
    // button therefore triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_searchCar, "field 'mIvSearchCar' and method 'onViewClicked'");
    target.mIvSearchCar = Utils.castView(view, R.id.iv_searchCar, "field 'mIvSearchCar'", ImageView.class);
    mIvSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchCar, "field 'mBtnSearchCar' and method 'onViewClicked'");
    target.mBtnSearchCar = Utils.castView(view, R.id.btnSearchCar, "field 'mBtnSearchCar'", Button.class);
    mBtnSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCarInfoFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBack = null;
    target.mEditSearch = null;
    target.mIvSearchCar = null;
    target.mBtnSearchCar = null;

    // Removing the listeners drops the references that point back to the fragment.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvSearchCarView.setOnClickListener(null);
    mIvSearchCarView = null;
    mBtnSearchCarView.setOnClickListener(null);
    mBtnSearchCarView = null;
  }
}
