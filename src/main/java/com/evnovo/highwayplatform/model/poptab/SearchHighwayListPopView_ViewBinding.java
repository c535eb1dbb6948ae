/*
 * Connects SearchHighwayListPopView's annotated fields to the views in its layout and routes taps
 * on its eight clickable rows and buttons to the popup's onClick. The constructor looks up each
 * view by id, casts it to its field's type and, for clickable views, attaches a debouncing
 * listener and keeps that view in a field of its own. unbind reverses this by nulling the target's
 * view fields and detaching those listeners, and it can run only once.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnovo.highwayplatform.R;

public class SearchHighwayListPopView_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value means the bindings have already been released.
	 */
	private SearchHighwayListPopView target;

	/**
	 * Kept only so that unbind can remove the click listener attached to this view.
	 */
	private View view7f09044a;
	private View view7f0903d7;
	private View view7f0903d5;
	private View view7f090445;
	private View view7f090444;
	private View view7f090447;
	private View view7f0900dd;
	private View view7f0900e1;

	/**
	 * Uses the popup itself as the root to search, which works because the popup is a View that
	 * holds its inflated layout.
	 */
	public SearchHighwayListPopView_ViewBinding(SearchHighwayListPopView target) {
		this(target, target);
	}

	public SearchHighwayListPopView_ViewBinding(final SearchHighwayListPopView target, View source) {
		this.target = target;

		View view;
		// A required lookup: a missing id or a view of the wrong type throws, with the quoted
		// description in the message, instead of leaving the field null.
		target.mStatusRecycler = Utils.findRequiredViewAsType(source, R.id.status_recycler, "field 'mStatusRecycler'", RecyclerView.class);
		target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'mTvTypeName'", TextView.class);
		// For a clickable view, the raw view is found first, then cast into the field, stored for
		// unbind and given a listener.
		view = Utils.findRequiredView(source, R.id.ll_select_type, "field 'mLlSelectType' and method 'onClick'");
		target.mLlSelectType = Utils.castView(view, R.id.ll_select_type, "field 'mLlSelectType'", LinearLayout.class);
		view7f09044a = view;
		// DebouncingOnClickListener drops a tap that arrives before the previous one has been
		// handled, so a quick double tap opens one popup rather than two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'mTvStartTime'", TextView.class);
		// Icons are bound to their fields only and get no listener.
		target.mIvStartTime = Utils.findRequiredViewAsType(source, R.id.iv_StartTime, "field 'mIvStartTime'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_StartTime, "field 'mLlStartTime' and method 'onClick'");
		target.mLlStartTime = Utils.castView(view, R.id.ll_StartTime, "field 'mLlStartTime'", LinearLayout.class);
		view7f0903d7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'mTvEndTime'", TextView.class);
		target.mIvEndTime = Utils.findRequiredViewAsType(source, R.id.iv_EndTime, "field 'mIvEndTime'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ll_EndTime, "field 'mLlEndTime' and method 'onClick'");
		target.mLlEndTime = Utils.castView(view, R.id.ll_EndTime, "field 'mLlEndTime'", LinearLayout.class);
		view7f0903d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.date_recycler, "field 'mDateRecycler'", RecyclerView.class);
		target.mTvLineName = Utils.findRequiredViewAsType(source, R.id.tv_lineName, "field 'mTvLineName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_select_line, "field 'mLlSelectLine' and method 'onClick'");
		target.mLlSelectLine = Utils.castView(view, R.id.ll_select_line, "field 'mLlSelectLine'", LinearLayout.class);
		view7f090445 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_select_dept, "field 'mLlSelectDept' and method 'onClick'");
		target.mLlSelectDept = Utils.castView(view, R.id.ll_select_dept, "field 'mLlSelectDept'", LinearLayout.class);
		view7f090444 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_select_person, "field 'mLlSelectPerson' and method 'onClick'");
		target.mLlSelectPerson = Utils.castView(view, R.id.ll_select_person, "field 'mLlSelectPerson'", LinearLayout.class);
		view7f090447 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
		target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
		view7f0900dd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
		target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
		view7f0900e1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		// A plain required lookup with no click handler.
		target.mLlPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'mLlPass'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SearchHighwayListPopView target = this.target;
		// Because target is nulled on the first call, a second unbind throws instead of quietly
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields means the popup no longer holds references to its views.
		target.mStatusRecycler = null;
		target.mTvTypeName = null;
		target.mLlSelectType = null;
		target.mTvStartTime = null;
		target.mIvStartTime = null;
		target.mLlStartTime = null;
		target.mTvEndTime = null;
		target.mIvEndTime = null;
		target.mLlEndTime = null;
		target.mDateRecycler = null;
		target.mTvLineName = null;
		target.mLlSelectLine = null;
		target.mTvDeptName = null;
		target.mLlSelectDept = null;
		target.mTvPerson = null;
		target.mLlSelectPerson = null;
		target.mBtnReset = null;
		target.mBtnSearch = null;
		target.mLlPass = null;

		// Each listener captured target, so detaching the listeners stops the views from keeping
		// the popup reachable through them.
		view7f09044a.setOnClickListener(null);
		view7f09044a = null;
		view7f0903d7.setOnClickListener(null);
		view7f0903d7 = null;
		view7f0903d5.setOnClickListener(null);
		view7f0903d5 = null;
		view7f090445.setOnClickListener(null);
		view7f090445 = null;
		view7f090444.setOnClickListener(null);
		view7f090444 = null;
		view7f090447.setOnClickListener(null);
		view7f090447 = null;
		view7f0900dd.setOnClickListener(null);
		view7f0900dd = null;
		view7f0900e1.setOnClickListener(null);
		view7f0900e1 = null;
	}
}
