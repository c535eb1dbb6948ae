/*
 * Connects a LinkInterceptListFragment to its inflated layout. The constructor finds each required
 * view under source, assigns the fragment's fields, and sends clicks on the search, back, status
 * and scan views to onViewClicked through debouncing listeners; the fragment's switch on view id
 * depends on these four views being wired. unbind clears the fields and listeners and throws if it
 * is called a second time.
 */
package com.evnovo.highwayplatform.frags.link;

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
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class LinkInterceptListFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's fields. It is null after unbind, which turns a repeat
   * call into an exception.
   */
  private LinkInterceptListFragment target;

  /**
   * One field per clickable view, so unbind can remove each listener after the fragment fields are
   * cleared.
   */
  private View searchClickView;
  private View backClickView;
  private View statusClickView;
  private View scanClickView;

  public LinkInterceptListFragment_ViewBinding(final LinkInterceptListFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up untyped so one reference can be cast into the field and also get the
    // listener. A missing id fails here, and the quoted text names the field and method.
    view = Utils.findRequiredView(source, R.id.iv_high_search, "field 'ivHighSearch' and method 'onViewClicked'");
    target.ivHighSearch = Utils.castView(view, R.id.iv_high_search, "field 'ivHighSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout get no click listeners; the fragment configures them itself in
    // initWidget.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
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
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.cardViewHigh = Utils.findRequiredViewAsType(source, R.id.cardView_high, "field 'cardViewHigh'", CardView.class);
    target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
  }

  @Override
  public void unbind() {
    LinkInterceptListFragment target = this.target;
    // The local copy keeps the fragment usable for the rest of the method, while nulling the field
    // makes any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHighSearch = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvScan = null;
    target.mEditSearch = null;
    target.cardViewHigh = null;
    target.mRecognizeView = null;

    // Removing the listeners drops the views' references to the fragment that the click callbacks
    // held.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
  }
}
