/*
 * Binds the supervision fragment's views by id from a given root view into the fragment's fields,
 * and routes clicks on the back icon and the two inspector labels to the fragment's onClick. The
 * constructor does every lookup at once. unbind undoes this by nulling the fragment's fields and
 * detaching the three click listeners through views it keeps here. A second unbind throws, because
 * the first call clears the target reference.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class WorkSupervisionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind, which uses it to detect a repeated
   * call.
   */
  private WorkSupervisionFragment target;

  /**
   * These three views are kept so unbind can still remove their click listeners after the
   * fragment's own fields have been nulled.
   */
  private View ivBackView;
  private View tvInspectorView;
  private View tvAllInspectorView;

  public WorkSupervisionFragment_ViewBinding(final WorkSupervisionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, putting the quoted description in
    // the message, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inspector, "field 'tvInspector' and method 'onClick'");
    target.tvInspector = Utils.castView(view, R.id.tv_inspector, "field 'tvInspector'", AppCompatTextView.class);
    tvInspectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_inspector, "field 'tvAllInspector' and method 'onClick'");
    target.tvAllInspector = Utils.castView(view, R.id.tv_all_inspector, "field 'tvAllInspector'", AppCompatTextView.class);
    tvAllInspectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", CardView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", CardView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkSupervisionFragment target = this.target;
    // Clearing target first makes a second unbind fail here rather than partway through the
    // nulling below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.tvInspector = null;
    target.tvAllInspector = null;
    target.v1 = null;
    target.v2 = null;
    target.recyclerview = null;
    target.swipeLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvInspectorView.setOnClickListener(null);
    tvInspectorView = null;
    tvAllInspectorView.setOnClickListener(null);
    tvAllInspectorView = null;
  }
}
