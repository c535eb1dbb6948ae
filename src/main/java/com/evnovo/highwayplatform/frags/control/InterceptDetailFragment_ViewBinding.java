/*
 * ButterKnife binding for InterceptDetailFragment. The constructor resolves seven required views
 * and assigns each to the fragment's field, failing at once if an id is missing or has the wrong
 * type. The back and map views each get their own debouncing listener that passes the clicked view
 * to the fragment's onClick(View), which switches on its id. unbind nulls the fields and detaches
 * both listeners, and it throws if called twice.
 */
package com.evnovo.highwayplatform.frags.control;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnovo.highwayplatform.R;

public class InterceptDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private InterceptDetailFragment target;

  /**
   * These two views are kept only so that unbind can remove their listeners.
   */
  private View viewIvBack;
  private View viewBtnMap;

  /**
   * View lookups and listener setup must run on the main thread.
   */
  @UiThread
  public InterceptDetailFragment_ViewBinding(final InterceptDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped; onClick tells back from map by its id.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'mBtnMap' and method 'onClick'");
    target.mBtnMap = Utils.castView(view, R.id.btn_map, "field 'mBtnMap'", Button.class);
    viewBtnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes through the same onClick as back; mInfo being null makes this a no-op.
        target.onClick(p0);
      }
    });
    target.mTabGank = Utils.findRequiredViewAsType(source, R.id.tab_gank, "field 'mTabGank'", TabLayout.class);
    target.mVpGank = Utils.findRequiredViewAsType(source, R.id.vp_gank, "field 'mVpGank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InterceptDetailFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvCarNumber = null;
    target.mTvStatus = null;
    target.mBtnMap = null;
    target.mTabGank = null;
    target.mVpGank = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnMap.setOnClickListener(null);
    viewBtnMap = null;
  }
}
