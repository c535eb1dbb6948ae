/*
 * Connects the views of the case-vehicle detail layout to the fields of a CaseCarDetailFragment,
 * and routes clicks from five of those views to the fragment's onClick method. The constructor
 * runs once. It looks up each id under the given root view and writes the result straight into the
 * fragment's fields. unbind later nulls those same fields and detaches the five click listeners.
 * Each instance may be unbound only once: the stored target is cleared on the first call, and a
 * second call throws.
 */
package com.evnovo.highwayplatform.frags.casecar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class CaseCarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, and that null is how
   * a repeated unbind is detected.
   */
  private CaseCarDetailFragment target;

  /**
   * This field and the four below are kept only so unbind can reach the views that received click
   * listeners. By the time the listeners are removed, the fragment's own fields for these views
   * are already null.
   */
  private View ivBackView;

  private View tvWeightVisibleView;

  private View tvRoadVisibleView;

  private View tvTransVisibleView;

  private View tvDealVisibleView;

  /**
   * Requires that source already contains every id looked up below. A missing id makes the lookup
   * throw at once, with the quoted description naming the field, so a layout lacking for example
   * tv_limitWeight fails here rather than later through a null field.
   */
  public CaseCarDetailFragment_ViewBinding(final CaseCarDetailFragment target, View source) {
    this.target = target;

    View view;
    // The back arrow is looked up as a plain View first, so the same instance can be cast into
    // mIvBack and also receive a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every click-bound view here forwards to the same target.onClick, which must tell
    // the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a checked cast to the given class. If
    // tv_status is a different widget type in the layout, binding fails here and the message names
    // the field.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvCarColor = Utils.findRequiredViewAsType(source, R.id.iv_carColor, "field 'mIvCarColor'", ImageView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'mTvCarNumber'", TextView.class);
    target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_nodeName, "field 'mTvNodeName'", TextView.class);
    target.mTvSiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_site_title, "field 'mTvSiteTitle'", TextView.class);
    target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_siteName, "field 'mTvSiteName'", TextView.class);
    target.mTvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exitTime, "field 'mTvExitTime'", TextView.class);
    // The weight toggle is bound the same way as the back arrow, because it both fills a field and
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.tv_weight_visible, "field 'mTvWeightVisible' and method 'onClick'");
    target.mTvWeightVisible = Utils.castView(view, R.id.tv_weight_visible, "field 'mTvWeightVisible'", TextView.class);
    tvWeightVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'mImgRecycler'", RecyclerView.class);
    target.mTvWeightTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_time, "field 'mTvWeightTime'", TextView.class);
    target.mTvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_allWeight, "field 'mTvAllWeight'", TextView.class);
    target.mTvAxis = Utils.findRequiredViewAsType(source, R.id.tv_axis, "field 'mTvAxis'", TextView.class);
    target.mTvOverweight = Utils.findRequiredViewAsType(source, R.id.tv_overweight, "field 'mTvOverweight'", TextView.class);
    target.mTvOverrun = Utils.findRequiredViewAsType(source, R.id.tv_overrun, "field 'mTvOverrun'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mLlCaseCarWeightInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_car_weight_info, "field 'mLlCaseCarWeightInfo'", LinearLayout.class);
    // The road block repeats the weight block's layout: a clickable toggle, then its detail
    // fields, then the LinearLayout wrapping them. The deal/audit block below follows the same
    // pattern. The trans toggle is followed only by a RecyclerView, with no wrapping layout bound.
    view = Utils.findRequiredView(source, R.id.tv_road_visible, "field 'mTvRoadVisible' and method 'onClick'");
    target.mTvRoadVisible = Utils.castView(view, R.id.tv_road_visible, "field 'mTvRoadVisible'", TextView.class);
    tvRoadVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRoadContent = Utils.findRequiredViewAsType(source, R.id.tv_road_content, "field 'mTvRoadContent'", TextView.class);
    target.mTvRoadNumber = Utils.findRequiredViewAsType(source, R.id.tv_road_number, "field 'mTvRoadNumber'", TextView.class);
    target.mTvRoadPrintPerson = Utils.findRequiredViewAsType(source, R.id.tv_road_printPerson, "field 'mTvRoadPrintPerson'", TextView.class);
    target.mTvRoadPrintTime = Utils.findRequiredViewAsType(source, R.id.tv_road_printTime, "field 'mTvRoadPrintTime'", TextView.class);
    target.mTvRoadDelPerson = Utils.findRequiredViewAsType(source, R.id.tv_road_delPerson, "field 'mTvRoadDelPerson'", TextView.class);
    target.mTvRoadDelTime = Utils.findRequiredViewAsType(source, R.id.tv_road_delTime, "field 'mTvRoadDelTime'", TextView.class);
    target.mTvRoadScore = Utils.findRequiredViewAsType(source, R.id.tv_road_score, "field 'mTvRoadScore'", TextView.class);
    target.mTvRoadFineMoney = Utils.findRequiredViewAsType(source, R.id.tv_road_fineMoney, "field 'mTvRoadFineMoney'", TextView.class);
    target.mTvRoadDelDept = Utils.findRequiredViewAsType(source, R.id.tv_road_delDept, "field 'mTvRoadDelDept'", TextView.class);
    // This list is separate from mImgRecycler above: mImgRecycler belongs to the weight block and
    // this one to the road block.
    target.mFileRecycler = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'mFileRecycler'", RecyclerView.class);
    target.mLlCaseCarRoadInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_car_road_info, "field 'mLlCaseCarRoadInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_trans_visible, "field 'mTvTransVisible' and method 'onClick'");
    target.mTvTransVisible = Utils.castView(view, R.id.tv_trans_visible, "field 'mTvTransVisible'", TextView.class);
    tvTransVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_deal_visible, "field 'mTvDealVisible' and method 'onClick'");
    target.mTvDealVisible = Utils.castView(view, R.id.tv_deal_visible, "field 'mTvDealVisible'", TextView.class);
    tvDealVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
    target.mTvAuditOnePerson = Utils.findRequiredViewAsType(source, R.id.tv_audit_one_person, "field 'mTvAuditOnePerson'", TextView.class);
    target.mTvAuditOneTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_one_time, "field 'mTvAuditOneTime'", TextView.class);
    target.mTvAuditOneResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_one_result, "field 'mTvAuditOneResult'", TextView.class);
    target.mTvAuditTwoPerson = Utils.findRequiredViewAsType(source, R.id.tv_audit_two_person, "field 'mTvAuditTwoPerson'", TextView.class);
    target.mTvAuditTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_two_time, "field 'mTvAuditTwoTime'", TextView.class);
    target.mTvAuditTwoResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_two_result, "field 'mTvAuditTwoResult'", TextView.class);
    target.mLlCaseCarAuditInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_car_audit_info, "field 'mLlCaseCarAuditInfo'", LinearLayout.class);
    target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enterTime, "field 'mTvEnterTime'", TextView.class);
    // No type is checked for this field; the lookup result is stored as a plain View.
    target.mViewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewLineTop'");
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
    target.mIvPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'mIvPlace'", ImageView.class);
    target.mTvLimitWeight = Utils.findRequiredViewAsType(source, R.id.tv_limitWeight, "field 'mTvLimitWeight'", TextView.class);
  }

  /**
   * unbind must run at most once. The target is read and cleared first, so a second call finds
   * null and throws IllegalStateException before touching any field.
   */
  @Override
  public void unbind() {
    CaseCarDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references into the view tree. After this,
    // the fragment must not use any of these fields until a new binding is created.
    target.mIvBack = null;
    target.mTvStatus = null;
    target.mIvCarColor = null;
    target.mTvCarNumber = null;
    target.mTvNodeName = null;
    target.mTvSiteTitle = null;
    target.mTvSiteName = null;
    target.mTvExitTime = null;
    target.mTvWeightVisible = null;
    target.mImgRecycler = null;
    target.mTvWeightTime = null;
    target.mTvAllWeight = null;
    target.mTvAxis = null;
    target.mTvOverweight = null;
    target.mTvOverrun = null;
    target.mTvGoodsName = null;
    target.mLlCaseCarWeightInfo = null;
    target.mTvRoadVisible = null;
    target.mTvRoadContent = null;
    target.mTvRoadNumber = null;
    target.mTvRoadPrintPerson = null;
    target.mTvRoadPrintTime = null;
    target.mTvRoadDelPerson = null;
    target.mTvRoadDelTime = null;
    target.mTvRoadScore = null;
    target.mTvRoadFineMoney = null;
    target.mTvRoadDelDept = null;
    target.mFileRecycler = null;
    target.mLlCaseCarRoadInfo = null;
    target.mTvTransVisible = null;
    target.mRecyclerView = null;
    target.mTvDealVisible = null;
    target.mTvAuditStatus = null;
    target.mTvAuditOnePerson = null;
    target.mTvAuditOneTime = null;
    target.mTvAuditOneResult = null;
    target.mTvAuditTwoPerson = null;
    target.mTvAuditTwoTime = null;
    target.mTvAuditTwoResult = null;
    target.mLlCaseCarAuditInfo = null;
    target.mTvEnterTime = null;
    target.mViewLineTop = null;
    target.mIvTime = null;
    target.mIvPlace = null;
    target.mTvLimitWeight = null;

    // Each listener is an anonymous class that captured the fragment, so clearing it removes the
    // view's path back to the fragment. The stored view references are dropped right after.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWeightVisibleView.setOnClickListener(null);
    tvWeightVisibleView = null;
    tvRoadVisibleView.setOnClickListener(null);
    tvRoadVisibleView = null;
    tvTransVisibleView.setOnClickListener(null);
    tvTransVisibleView = null;
    tvDealVisibleView.setOnClickListener(null);
    tvDealVisibleView = null;
  }
}
