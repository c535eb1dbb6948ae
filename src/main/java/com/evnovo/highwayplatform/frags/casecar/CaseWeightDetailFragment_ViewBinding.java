/*
 * Binds a CaseWeightDetailFragment to its inflated layout. The constructor resolves each required
 * view id into the fragment's fields and connects the back icon to the fragment's onClick through
 * a debounced listener. unbind can be called only once; it nulls those fields and removes the
 * listener so the fragment stops referencing the old views.
 */
package com.evnovo.highwayplatform.frags.casecar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Provides binding and unbinding for {@link CaseWeightDetailFragment}
 */
public class CaseWeightDetailFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which uses null to mark that the bindings are
   * already cleared.
   */
  private CaseWeightDetailFragment target;

  /**
   * Held only so unbind can remove the listener attached to the back icon.
   */
  private View ivBackView;

  public CaseWeightDetailFragment_ViewBinding(final CaseWeightDetailFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the mIvBack field and the listener. If the id
    // is missing, the quoted description appears in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has a different class. So after construction, every field set here is non-null.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'mIvCarColor'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_nodeName, "field 'mTvNodeName'", TextView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    target.mTvWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_time, "field 'mTvWeightTime'", TextView.class);
    target.mTvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_allWeight, "field 'mTvAllWeight'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvOverweight = Utils.findRequiredViewAsType(source, R.id.tv_overweight, "field 'mTvOverweight'", TextView.class);
    target.mTvOverrun = Utils.findRequiredViewAsType(source, R.id.tv_overrun, "field 'mTvOverrun'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'mTvEnterTime'", TextView.class);
    target.mTvLimitWeight = Utils.findRequiredViewAsType(source, R.id.tv_limitWeight, "field 'mTvLimitWeight'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseWeightDetailFragment target = this.target;
    // Calling unbind twice throws an error instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvCarColor = null;
    target.mTvCarNumber = null;
    target.mTvNodeName = null;
    target.mTvSiteName = null;
    target.mTvWeight = null;
    target.mTvGoods = null;
    target.mImgRecycler = null;
    target.mTvWeightTime = null;
    target.mTvAllWeight = null;
    target.mTvAxis = null;
    target.mTvOverweight = null;
    target.mTvOverrun = null;
    target.mTvGoodsName = null;
    target.mTvEnterTime = null;
    target.mTvLimitWeight = null;
    // After unbind the fragment must not use these fields; they stay null until a new binding is
    // made.
    target.tvGoodsTitle = null;

    // Removing the listener drops its reference to the fragment, so a view that outlives the
    // binding cannot call onClick on a cleared target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
