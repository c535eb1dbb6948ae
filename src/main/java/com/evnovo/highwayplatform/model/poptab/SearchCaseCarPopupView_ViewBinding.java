/*
 * Connects SearchCaseCarPopupView to its layout in the ButterKnife style. The constructor looks up
 * each required view under the source view, casts it, and assigns it to the popup's
 * package-private fields. For the seven clickable views it also installs a
 * DebouncingOnClickListener that forwards the click to the popup's onClick. Those seven views are
 * kept in fields so unbind can detach their listeners. unbind clears everything once, and a second
 * call throws.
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

public class SearchCaseCarPopupView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how unbind knows the bindings are already cleared.
   */
  private SearchCaseCarPopupView target;

  /**
   * These references exist only so unbind can remove the listeners installed by the constructor.
   */
  private View llStartTimeClick;
  private View llEndTimeClick;
  private View llExitStartTimeClick;
  private View llExitEndTimeClick;
  private View btnResetClick;
  private View btnSearchClick;
  private View llSelectSiteClick;

  /**
   * Uses the popup itself as the root to search, which works because the popup is a View.
   */
  public SearchCaseCarPopupView_ViewBinding(SearchCaseCarPopupView target) {
    this(target, target);
  }

  /**
   * ButterKnife's "required" lookups throw if the layout lacks an id or the view has the wrong
   * type. The quoted description names the field in that error.
   */
  public SearchCaseCarPopupView_ViewBinding(final SearchCaseCarPopupView target, View source) {
    this.target = target;

    target.mEditCarNo = Utils.findRequiredViewAsType(source, R.id.edit_carNo, "field 'mEditCarNo'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    // Reused for each clickable view, because the same view is both cast into a field and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    llStartTimeClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not, for
    // example, open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onClick, which picks its action by view id.
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
    target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
    llEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'mDateRecycler'", RecyclerView.class);
    target.mTvExitStartTime = Utils.findRequiredViewAsType(source, R.id.tv_exitStartTime, "field 'mTvExitStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exitStartTime, "field 'mLlExitStartTime' and method 'onClick'");
    target.mLlExitStartTime = Utils.castView(view, R.id.ll_exitStartTime, "field 'mLlExitStartTime'", LinearLayout.class);
    llExitStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvExitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_exitEndTime, "field 'mTvExitEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exitEndTime, "field 'mLlExitEndTime' and method 'onClick'");
    target.mLlExitEndTime = Utils.castView(view, R.id.ll_exitEndTime, "field 'mLlExitEndTime'", LinearLayout.class);
    llExitEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStatusVisible = Utils.findRequiredViewAsType(source, R.id.tv_status_visible, "field 'mTvStatusVisible'", TextView.class);
    target.mStatusRecycler = Utils.findRequiredViewAsType(source, R.id.status_recycler, "field 'mStatusRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no click listener is attached to it.
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_site, "field 'mLlSelectSite' and method 'onClick'");
    target.mLlSelectSite = Utils.castView(view, R.id.ll_select_site, "field 'mLlSelectSite'", LinearLayout.class);
    llSelectSiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCaseCarPopupView target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and dereference
    // already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder no longer references the popup once unbinding starts.
    this.target = null;

    // After this the popup's view fields are null, so its methods that touch views must not run on
    // it.
    target.mEditCarNo = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mDateRecycler = null;
    target.mTvExitStartTime = null;
    target.mLlExitStartTime = null;
    target.mTvExitEndTime = null;
    target.mLlExitEndTime = null;
    target.mTvStatusVisible = null;
    target.mStatusRecycler = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;
    target.mTvSiteName = null;
    target.mLlSelectSite = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // pointing back at the popup.
    llStartTimeClick.setOnClickListener(null);
    llStartTimeClick = null;
    llEndTimeClick.setOnClickListener(null);
    llEndTimeClick = null;
    llExitStartTimeClick.setOnClickListener(null);
    llExitStartTimeClick = null;
    llExitEndTimeClick.setOnClickListener(null);
    llExitEndTimeClick = null;
    btnResetClick.setOnClickListener(null);
    btnResetClick = null;
    btnSearchClick.setOnClickListener(null);
    btnSearchClick = null;
    llSelectSiteClick.setOnClickListener(null);
    llSelectSiteClick = null;
  }
}
