/*
 * Binds the unload-record fragment's views and pass-button click. The constructor looks up each
 * view by id in the inflated root, assigns it to the fragment's field and attaches a debounced
 * listener to btn_pass that calls the fragment's onClick. unbind reverses this by nulling every
 * field and removing the listener. It may run only once per binding.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class OverRunUnloadRecordFragment_ViewBinding implements Unbinder {
  private OverRunUnloadRecordFragment target;

  /**
   * Keeps the pass button so unbind can detach its click listener after the fragment's field is
   * cleared.
   */
  private View view7f0900d4;

  public OverRunUnloadRecordFragment_ViewBinding(final OverRunUnloadRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.mTvCarHolder = Utils.findRequiredViewAsType(source, R.id.tv_carHolder, "field 'mTvCarHolder'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvUnloadGoods = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods, "field 'mTvUnloadGoods'", TextView.class);
    target.mTvOwnerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_ownerIdcard, "field 'mTvOwnerIdcard'", TextView.class);
    target.mTvUnloadWeight = Utils.findRequiredViewAsType(source, R.id.tv_unload_weight, "field 'mTvUnloadWeight'", TextView.class);
    target.mTvUnloadGoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_unload_good_status, "field 'mTvUnloadGoodStatus'", TextView.class);
    target.mTvUnloadDealWay = Utils.findRequiredViewAsType(source, R.id.tv_unload_deal_way, "field 'mTvUnloadDealWay'", TextView.class);
    target.mIvUnloadGoods = Utils.findRequiredViewAsType(source, R.id.iv_unload_goods, "field 'mIvUnloadGoods'", ImageView.class);
    // The pass button is looked up once and used both for the mBtnPass field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'mBtnPass' and method 'onClick'");
    target.mBtnPass = Utils.castView(view, R.id.btn_pass, "field 'mBtnPass'", Button.class);
    view7f0900d4 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverRunUnloadRecordFragment target = this.target;
    // target is cleared below, so a second unbind call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarHolder = null;
    target.mTvPhone = null;
    target.mTvUnloadGoods = null;
    target.mTvOwnerIdcard = null;
    target.mTvUnloadWeight = null;
    target.mTvUnloadGoodStatus = null;
    target.mTvUnloadDealWay = null;
    target.mIvUnloadGoods = null;
    target.mBtnPass = null;
    target.mMRecyclerView = null;

    // Detaches the listener so the button no longer holds a reference to the fragment.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
