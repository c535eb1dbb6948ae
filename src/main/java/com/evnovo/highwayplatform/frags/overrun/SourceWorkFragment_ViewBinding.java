/*
 * Binds the fragment's layout views to its fields by id and routes clicks on the rate, axis, site
 * and time labels to onViewClicked through debouncing listeners. The constructor must run before
 * the fragment uses those fields. unbind clears the fields and detaches the four click listeners,
 * and it can succeed only once.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Keeps the target and the four clickable views so unbind can reach them after construction.
 */
public class SourceWorkFragment_ViewBinding implements Unbinder {
  private SourceWorkFragment target;

  /**
   * Holds the tv_rate view so unbind can remove its click listener.
   */
  private View view7f090903;

  /**
   * Holds the tv_axis view so unbind can remove its click listener.
   */
  private View view7f0906e1;

  /**
   * Holds the tv_site view so unbind can remove its click listener.
   */
  private View view7f090947;

  /**
   * Holds the tv_time view so unbind can remove its click listener.
   */
  private View view7f09096f;

  public SourceWorkFragment_ViewBinding(final SourceWorkFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes binding fail, with
    // the quoted field description in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description names both the field and the method, because this view is also a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_rate, "field 'mTvRate' and method 'onViewClicked'");
    target.mTvRate = Utils.castView(view, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    view7f090903 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_axis, "field 'mTvAxis' and method 'onViewClicked'");
    target.mTvAxis = Utils.castView(view, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    view7f0906e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'mTvSite' and method 'onViewClicked'");
    target.mTvSite = Utils.castView(view, R.id.tv_site, "field 'mTvSite'", TextView.class);
    view7f090947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view7f09096f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
  }

  @Override
  public void unbind() {
    SourceWorkFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mTvRate = null;
    target.mTvAxis = null;
    target.mTvSite = null;
    target.mTvTime = null;
    target.mLlContainer = null;
    target.viewSpace = null;

    // Removes the listeners so the views no longer point at the fragment through the click
    // callbacks.
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f090947.setOnClickListener(null);
    view7f090947 = null;
    view7f09096f.setOnClickListener(null);
    view7f09096f = null;
  }
}
