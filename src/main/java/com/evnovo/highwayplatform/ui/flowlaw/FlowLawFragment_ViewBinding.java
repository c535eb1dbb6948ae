/*
 * Connects FlowLawFragment to its layout: the constructor finds each view by id in source, stores
 * it in the fragment's field, and gives six clickable views a debouncing listener that forwards to
 * the fragment's onClick. The views that got listeners are also kept here, so unbind can null the
 * fragment's fields and then detach those listeners. Bind and unbind are a one-time pair per
 * instance.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class FlowLawFragment_ViewBinding implements Unbinder {
	private FlowLawFragment target;

	/**
	 * Kept separate from the fragment's fields so unbind can still reach these views after setting
	 * those fields to null.
	 */
	private View ivBackView;
	private View llStartTimeView;
	private View llEndTimeView;
	private View tvInspectView;
	private View tvAlInspectView;
	private View ivAddInspectView;

	/**
	 * findRequiredView and findRequiredViewAsType fail with an exception naming the field when an
	 * id is missing or the view has another type, so binding stops on a layout mismatch rather
	 * than leaving a null field.
	 */
	public FlowLawFragment_ViewBinding(final FlowLawFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
		ivBackView = view;
		// DebouncingOnClickListener ignores a click that arrives while a just-handled click is
		// still being posted, so double taps do not start two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tvStartTime'", AppCompatTextView.class);
		target.ivStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'ivStartTime'", AppCompatImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'llStartTime' and method 'onClick'");
		target.llStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'llStartTime'", LinearLayout.class);
		llStartTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tvEndTime'", AppCompatTextView.class);
		target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'ivEndTime'", AppCompatImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'llEndTime' and method 'onClick'");
		target.llEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'llEndTime'", LinearLayout.class);
		llEndTimeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_inspect, "field 'tvInspect' and method 'onClick'");
		target.tvInspect = Utils.castView(view, R.id.tv_inspect, "field 'tvInspect'", AppCompatTextView.class);
		tvInspectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_al_inspect, "field 'tvAlInspect' and method 'onClick'");
		target.tvAlInspect = Utils.castView(view, R.id.tv_al_inspect, "field 'tvAlInspect'", AppCompatTextView.class);
		tvAlInspectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", CardView.class);
		target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", CardView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_addInspect, "field 'ivAddInspect' and method 'onClick'");
		target.ivAddInspect = Utils.castView(view, R.id.iv_addInspect, "field 'ivAddInspect'", AppCompatImageView.class);
		ivAddInspectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears every bound field and removes the click listeners so the views no longer reach the
	 * fragment after its view is gone.
	 */
	@Override
	public void unbind() {
		FlowLawFragment target = this.target;
		// A second call finds target already null and throws, so the owner must call unbind only
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvStatus = null;
		target.tvStartTime = null;
		target.ivStartTime = null;
		target.llStartTime = null;
		target.tvEndTime = null;
		target.ivEndTime = null;
		target.llEndTime = null;
		target.tvInspect = null;
		target.tvAlInspect = null;
		target.v1 = null;
		target.v2 = null;
		target.recyclerview = null;
		target.swipeLayout = null;
		target.ivAddInspect = null;

		ivBackView.setOnClickListener(null);
		ivBackView = null;
		llStartTimeView.setOnClickListener(null);
		llStartTimeView = null;
		llEndTimeView.setOnClickListener(null);
		llEndTimeView = null;
		tvInspectView.setOnClickListener(null);
		tvInspectView = null;
		tvAlInspectView.setOnClickListener(null);
		tvAlInspectView = null;
		ivAddInspectView.setOnClickListener(null);
		ivAddInspectView = null;
	}
}
