/*
 * Connects a SearchSceneCarPopupView to the views in its layout, and later disconnects them. The
 * constructor finds each required view by id under the source view, casts it to the field's type
 * and stores it on the target. Five of these views also get a debounced click listener: the
 * start-time row, the end-time row, the park selector, and the reset and search buttons. Each of
 * those listeners forwards to the target's single onClick(View). The binder keeps its own
 * references to those five views so that unbind can detach their listeners after clearing the
 * target's fields. unbind works once only; a second call throws.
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

public class SearchSceneCarPopupView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * are already cleared.
   */
  private SearchSceneCarPopupView target;

  /**
   * These five handles let unbind reach the clickable views after it has nulled the matching
   * fields on the target.
   */
  private View llStartTimeView;
  private View llEndTimeView;
  private View llSelectParkView;
  private View btnResetView;
  private View btnSearchView;

  /**
   * Uses the target itself as the view root, so every lookup searches the popup's own view tree.
   */
  public SearchSceneCarPopupView_ViewBinding(SearchSceneCarPopupView target) {
    this(target, target);
  }

  public SearchSceneCarPopupView_ViewBinding(final SearchSceneCarPopupView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type; the quoted description names the field in that error.
    target.mEditCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'mEditCarNo'", EditText.class);
    target.mReasonRecycler = Utils.findRequiredViewAsType(source, R.id.reason_recycler, "field 'mReasonRecycler'", RecyclerView.class);
    target.mTvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    // Clickable views are fetched as a plain View first. The same reference then serves the typed
    // field cast, the stored handle for unbind and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeView = view;
    // A ButterKnife debouncing listener ignores clicks on any debounced view until the main thread
    // runs the posted re-enable, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick, so the target has to tell them apart by
        // the View it receives.
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStatusVisible = Utils.findRequiredViewAsType(source, R.id.tv_status_visible, "field 'mTvStatusVisible'", TextView.class);
    target.mStatusRecycler = Utils.findRequiredViewAsType(source, R.id.status_recycler, "field 'mStatusRecycler'", RecyclerView.class);
    target.mTvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'mTvPark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_park, "field 'mLlSelectPark' and method 'onClick'");
    target.mLlSelectPark = Utils.castView(view, R.id.ll_select_park, "field 'mLlSelectPark'", LinearLayout.class);
    llSelectParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'mDateRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSceneCarPopupView target = this.target;
    // A second unbind fails loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the work means any later call hits the check above.
    this.target = null;

    target.mEditCarNo = null;
    target.mReasonRecycler = null;
    target.mTvTitleTime = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mTvStatusVisible = null;
    target.mStatusRecycler = null;
    target.mTvPark = null;
    target.mLlSelectPark = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;
    target.mDateRecycler = null;

    // Removing the listeners drops the anonymous listener objects, which hold the target, from
    // views that may outlive the binding.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llSelectParkView.setOnClickListener(null);
    llSelectParkView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
