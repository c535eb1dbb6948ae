/*
 * Connects InspectorFragment to its inflated layout. Each needed view is found by id, type-checked
 * and stored in the fragment's fields. Four of those views also get click listeners that forward
 * to the fragment's onClick. The constructor must run after the layout exists and before the
 * fragment reads any of these fields. unbind reverses all of this and may run only once. The four
 * clickable views are also kept here, because unbind needs them to detach their listeners after
 * the fragment's fields are nulled.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class InspectorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InspectorFragment target;

  /**
   * These four fields are held only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View btnEndInterceptView;
  private View btnInterceptTrackView;
  private View btnStartInterceptView;

  public InspectorFragment_ViewBinding(final InspectorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the found view is not an AppCompatImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap doesn't run onClick twice. doClick passes the clicked view,
    // whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds the view and checks its
    // type in one call.
    target.tvInterceptDay = Utils.findRequiredViewAsType(source, R.id.tv_intercept_day, "field 'tvInterceptDay'", AppCompatTextView.class);
    target.tvInterceptLine = Utils.findRequiredViewAsType(source, R.id.tv_intercept_line, "field 'tvInterceptLine'", AppCompatTextView.class);
    target.tvInterceptRoute = Utils.findRequiredViewAsType(source, R.id.tv_intercept_route, "field 'tvInterceptRoute'", AppCompatTextView.class);
    target.tvInterceptUser = Utils.findRequiredViewAsType(source, R.id.tv_intercept_user, "field 'tvInterceptUser'", AppCompatTextView.class);
    target.tvInterceptTime = Utils.findRequiredViewAsType(source, R.id.tv_intercept_time, "field 'tvInterceptTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_intercept, "field 'btnEndIntercept' and method 'onClick'");
    target.btnEndIntercept = Utils.castView(view, R.id.btn_end_intercept, "field 'btnEndIntercept'", AppCompatButton.class);
    btnEndInterceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_intercept_track, "field 'btnInterceptTrack' and method 'onClick'");
    target.btnInterceptTrack = Utils.castView(view, R.id.btn_intercept_track, "field 'btnInterceptTrack'", AppCompatButton.class);
    btnInterceptTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_intercept, "field 'btnStartIntercept' and method 'onClick'");
    target.btnStartIntercept = Utils.castView(view, R.id.btn_start_intercept, "field 'btnStartIntercept'", AppCompatButton.class);
    btnStartInterceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvInterceptStrDay = Utils.findRequiredViewAsType(source, R.id.tv_intercept_str_day, "field 'tvInterceptStrDay'", AppCompatTextView.class);
    target.tvInterceptState = Utils.findRequiredViewAsType(source, R.id.tv_intercept_state, "field 'tvInterceptState'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvInterceptLine1 = Utils.findRequiredViewAsType(source, R.id.tv_intercept_line1, "field 'tvInterceptLine1'", AppCompatTextView.class);
    target.tvInterceptUser1 = Utils.findRequiredViewAsType(source, R.id.tv_intercept_user1, "field 'tvInterceptUser1'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared first, so a repeated unbind throws
    // instead of clearing the fields twice.
    InspectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvInterceptDay = null;
    target.tvInterceptLine = null;
    target.tvInterceptRoute = null;
    target.tvInterceptUser = null;
    target.tvInterceptTime = null;
    target.btnEndIntercept = null;
    target.btnInterceptTrack = null;
    target.btnStartIntercept = null;
    target.recyclerview = null;
    target.swipeLayout = null;
    target.tvInterceptStrDay = null;
    target.tvInterceptState = null;
    target.tvStatus = null;
    target.tvInterceptLine1 = null;
    target.tvInterceptUser1 = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold a reference to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnEndInterceptView.setOnClickListener(null);
    btnEndInterceptView = null;
    btnInterceptTrackView.setOnClickListener(null);
    btnInterceptTrackView = null;
    btnStartInterceptView.setOnClickListener(null);
    btnStartInterceptView = null;
  }
}
