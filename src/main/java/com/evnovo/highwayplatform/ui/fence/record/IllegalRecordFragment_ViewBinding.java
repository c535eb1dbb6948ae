/*
 * Binds IllegalRecordFragment's fields to its layout and sends clicks on the back arrow and the
 * two count texts to the fragment's onClick, then clears it all in unbind. Each view is looked up
 * by id under source and cast to its field type. The three clickable views are also kept here so
 * unbind can remove their DebouncingOnClickListener. After unbind the fragment's bound fields are
 * null, and a second call throws.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class IllegalRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it first.
   */
  private IllegalRecordFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131297123;

  private View view2131298335;

  private View view2131298339;

  public IllegalRecordFragment_ViewBinding(final IllegalRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, toolbar, list and refresh layout get no click handler, so they are not kept here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_illegal, "field 'tvIllegal' and method 'onClick'");
    target.tvIllegal = Utils.castView(view, R.id.tv_illegal, "field 'tvIllegal'", AppCompatTextView.class);
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_illegal_number, "field 'tvIllegalNumber' and method 'onClick'");
    target.tvIllegalNumber = Utils.castView(view, R.id.tv_illegal_number, "field 'tvIllegalNumber'", AppCompatTextView.class);
    view2131298339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllegalRecordFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.tvIllegal = null;
    target.tvIllegalNumber = null;

    // Removing the listeners drops each view's reference back to the fragment.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
  }
}
