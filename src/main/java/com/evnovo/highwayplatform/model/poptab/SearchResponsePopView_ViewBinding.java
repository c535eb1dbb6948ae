/*
 * Connects SearchResponsePopView's annotated fields and its onClick method to the views in its
 * layout. The constructor finds each view by id, casts it to the field's type and stores it on the
 * target. Five clickable views also get a debounced listener that calls target.onClick. Those five
 * views are kept in fields so that unbind can later remove the listeners and null every bound
 * field.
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

public class SearchResponsePopView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null marks the bindings as already cleared.
   */
  private SearchResponsePopView target;

  /**
   * Each of these five fields holds one clickable view, kept only so that unbind can detach its
   * listener.
   */
  private View view7f0903d7;

  private View view7f0903d5;

  private View view7f090443;

  private View view7f0900dd;

  private View view7f0900e1;

  public SearchResponsePopView_ViewBinding(SearchResponsePopView target) {
    // The popup is itself a View, so it serves as the root whose children are searched.
    this(target, target);
  }

  public SearchResponsePopView_ViewBinding(final SearchResponsePopView target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, the lookup fails with an exception
    // whose message includes the given field description.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
    target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
    // Clickable views are found and cast in two steps, so the raw view can be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
    view7f0903d7 = view;
    // Clicks that arrive in quick succession are ignored, and each click that does pass goes to
    // target.onClick.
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
    target.mTvBehavior = Utils.findRequiredViewAsType(source, R.id.tv_behavior, "field 'mTvBehavior'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_behavior, "field 'mLlSelectBehavior' and method 'onClick'");
    target.mLlSelectBehavior = Utils.castView(view, R.id.ll_select_behavior, "field 'mLlSelectBehavior'", LinearLayout.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResponsePopView target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets go of the popup's view references.
    target.mEditName = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mLlStartTime = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mLlEndTime = null;
    target.mDateRecycler = null;
    target.mTvBehavior = null;
    target.mLlSelectBehavior = null;
    target.mBtnReset = null;
    target.mBtnSearch = null;
    target.mLlPass = null;

    // The listeners are removed so these views no longer hold the anonymous classes that point
    // back to target.
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
