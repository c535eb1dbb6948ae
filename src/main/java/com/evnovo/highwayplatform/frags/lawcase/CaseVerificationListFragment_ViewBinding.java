/*
 * Binds the fragment's four view fields from its inflated layout and clears them again later. The
 * constructor looks each id up in the source view and casts it, and fails if a view is missing or
 * of another type. unbind nulls the same fields and may run only once.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

public class CaseVerificationListFragment_ViewBinding implements Unbinder {
  private CaseVerificationListFragment target;

  public CaseVerificationListFragment_ViewBinding(CaseVerificationListFragment target,
      View source) {
    this.target = target;

    // Each description string names the field in the error raised for a missing or mistyped view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecognizeView = Utils.findRequiredViewAsType(source, R.id.voiceRecognizeView, "field 'mRecognizeView'", VoiceRecognizeView.class);
  }

  @Override
  public void unbind() {
    CaseVerificationListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecognizeView = null;
  }
}
