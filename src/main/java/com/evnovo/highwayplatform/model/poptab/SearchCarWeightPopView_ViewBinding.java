/*
 * Binds SearchCarWeightPopView with ButterKnife: the constructor finds each view by id in the
 * source, casts it and stores it in the target's fields. It wires five clickable views to
 * target.onClick through debouncing listeners. Each clickable view is also kept in its own field
 * so unbind can detach its listener. unbind nulls the target's fields and listeners and can run
 * only once.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SearchCarWeightPopView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as a flag against a second call.
   */
  private SearchCarWeightPopView target;

  /**
   * Holds the start-time row so unbind can remove its click listener.
   */
  private View view7f0903d7;

  /**
   * Holds the end-time row so unbind can remove its click listener.
   */
  private View view7f0903d5;

  /**
   * Holds the reset button so unbind can remove its click listener.
   */
  private View view7f0900dd;

  /**
   * Holds the search button so unbind can remove its click listener.
   */
  private View view7f0900e1;

  /**
   * Holds the station row so unbind can remove its click listener.
   */
  private View view7f090449;

  public SearchCarWeightPopView_ViewBinding(SearchCarWeightPopView target) {
    // The popup is itself a View, so it serves as both the target and the root searched for ids.
    this(target, target);
  }

  public SearchCarWeightPopView_ViewBinding(final SearchCarWeightPopView target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view between lookup, cast and listener setup.
    View view;
    target.mEditCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'mEditCarNo'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    // The required lookup throws IllegalStateException when the id is absent; the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    view7f0903d7 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, and doClick forwards the
    // clicked view so the target's switch on its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'mDateRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_site, "field 'mLlSelectSite' and method 'onClick'");
    target.mLlSelectSite = Utils.castView(view, R.id.ll_select_site, "field 'mLlSelectSite'", LinearLayout.class);
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCarWeightPopView target = this.target;
    // A second unbind call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the popup.
    target.mEditCarNo = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mDateRecycler = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;
    target.mTvSiteName = null;
    target.mLlSelectSite = null;

    // Listeners are removed before the fields are dropped, so the views no longer hold callbacks
    // into the target.
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
  }
}
