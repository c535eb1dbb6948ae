/*
 * Connects an AddNewUnloadActivity to its views. The constructor looks up each required view by id
 * and stores it in the activity's fields. Clicks on the goods-status, deal-way, cancel and submit
 * views all go to the activity's single onClick method through debouncing listeners. Those four
 * clickable views are also kept here so unbind can detach their listeners later. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class AddNewUnloadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AddNewUnloadActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still clear their
   * listeners after the activity's fields are nulled.
   */
  private View mGoodsStatusView;

  private View mDealWayView;

  private View mCancelView;

  private View mSubmitView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public AddNewUnloadActivity_ViewBinding(AddNewUnloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewUnloadActivity_ViewBinding(final AddNewUnloadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEditPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'mEditPerson'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditGoods = Utils.findRequiredViewAsType(source, R.id.edit_goods, "field 'mEditGoods'", EditText.class);
    View view;
    // For views that are both fields and click targets, the view is found first and then cast for
    // the field. The uncast reference is kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_goods_status, "field 'mTvGoodsStatus' and method 'onClick'");
    target.mTvGoodsStatus = Utils.castView(view, R.id.tv_goods_status, "field 'mTvGoodsStatus'", TextView.class);
    mGoodsStatusView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls onClick once. Each listener passes the clicked view so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_way, "field 'mTvDealWay' and method 'onClick'");
    target.mTvDealWay = Utils.castView(view, R.id.tv_deal_way, "field 'mTvDealWay'", TextView.class);
    mDealWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_Submit, "field 'mBtnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewUnloadActivity target = this.target;
    // Guards against a second unbind, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mEditPerson = null;
    target.mEditPhone = null;
    target.mEditGoods = null;
    target.mTvGoodsStatus = null;
    target.mTvDealWay = null;
    target.mImgRecycler = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive it do not keep it reachable.
    mGoodsStatusView.setOnClickListener(null);
    mGoodsStatusView = null;
    mDealWayView.setOnClickListener(null);
    mDealWayView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
