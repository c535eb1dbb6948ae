/*
 * Connects CompanyListFragment's view fields and click handler to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id in source, casts it to the
 * field's type and assigns it; the city-select and back views also get a debouncing click listener
 * that forwards to onViewClicked. Those two views are kept in fields so unbind can remove their
 * listeners.
 */
package com.evnovo.highwayplatform.frags.work;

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

public class CompanyListFragment_ViewBinding implements Unbinder {
  private CompanyListFragment target;

  /**
   * Held only so unbind can clear this view's click listener; the same holds for ivBackView.
   */
  private View tvSelectView;

  private View ivBackView;

  public CompanyListFragment_ViewBinding(final CompanyListFragment target, View source) {
    this.target = target;

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    View view;
    // The quoted text names the field and method and is used in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyListFragment target = this.target;
    // unbind works once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mTvSelect = null;
    target.mIvBack = null;
    target.mMRecyclerView = null;
    target.mSwipeLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // forwarding callbacks.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
