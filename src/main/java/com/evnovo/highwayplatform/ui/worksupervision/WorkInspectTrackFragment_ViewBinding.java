/*
 * Connects WorkInspectTrackFragment's view fields to the views found by id in source. Taps on the
 * back and refresh views are routed to target.onClick through debouncing listeners. unbind clears
 * those fields and detaches both listeners, and it can run only once.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.evnovo.highwayplatform.R;

public class WorkInspectTrackFragment_ViewBinding implements Unbinder {
	private WorkInspectTrackFragment target;

	private View view7f090363;
	private View view7f090554;

	public WorkInspectTrackFragment_ViewBinding(final WorkInspectTrackFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an exception naming the field and method when the id is missing
		// from source, so every bound view must exist in the layout.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
		// The view is kept so that unbind can remove its click listener later.
		view7f090363 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
		target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
		view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'rlRefresh' and method 'onClick'");
		target.rlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
		view7f090554 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.btnInterceptTag = Utils.findRequiredViewAsType(source, R.id.btn_intercept_tag, "field 'btnInterceptTag'", AppCompatButton.class);
	}

	@Override
	public void unbind() {
		WorkInspectTrackFragment target = this.target;
		// The first unbind sets target to null, so a second call throws here instead of clearing
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvStatus = null;
		target.map = null;
		target.rlRefresh = null;
		target.btnInterceptTag = null;

		view7f090363.setOnClickListener(null);
		view7f090363 = null;
		view7f090554.setOnClickListener(null);
		view7f090554 = null;
	}
}
