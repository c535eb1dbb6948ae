/*
 * Shows a paged, pull-to-refresh list of inspection tasks for the logged-in user, filtered by an
 * optional start/end time range and by one of two tabs. Every filter change, tab switch, refresh
 * or return to the screen resets to page 1 and calls requestData, which fills a shared
 * FlowLawModel and observes the view model's result. Tapping an item's button routes by its
 * status: a pending task first checks the account has no active task and then starts it, while
 * running, finished and overdue tasks open InspectFragment. The time-picker popups must be built
 * in initWidget before the range rows can be clicked.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawBean;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawModel;
import com.evnovo.highwayplatform.model.bean.flow.StartInspectModel;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.viewmodel.FlowLawViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives swipe refreshes and adapter load-more callbacks itself, so page is the single counter
 * shared by both paths.
 */
public class FlowLawFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.tv_status)
	AppCompatTextView tvStatus;
	@BindView(R.id.tv_StartTime)
	AppCompatTextView tvStartTime;
	@BindView(R.id.iv_StartTime)
	AppCompatImageView ivStartTime;
	@BindView(R.id.ll_StartTime)
	LinearLayout llStartTime;
	@BindView(R.id.tv_EndTime)
	AppCompatTextView tvEndTime;
	@BindView(R.id.iv_EndTime)
	AppCompatImageView ivEndTime;
	@BindView(R.id.ll_EndTime)
	LinearLayout llEndTime;
	@BindView(R.id.tv_inspect)
	AppCompatTextView tvInspect;
	@BindView(R.id.tv_al_inspect)
	AppCompatTextView tvAlInspect;
	@BindView(R.id.v1)
	CardView v1;
	@BindView(R.id.v2)
	CardView v2;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@BindView(R.id.iv_addInspect)
	AppCompatImageView ivAddInspect;
	@BindView(R.id.iv_back)
	AppCompatImageView ivBack;

	public static FlowLawFragment newInstance() {
		Bundle args = new Bundle();
		FlowLawFragment fragment = new FlowLawFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
	 * same activity.
	 */
	private FlowLawViewModel mViewModel;
	private FlowSetAdapter mAdapter;
	/**
	 * One request object reused for every list request; requestData overwrites all its filter
	 * fields before each call.
	 */
	private FlowLawModel model;
	/**
	 * Reused for every start request; startInspect fills it just before sending.
	 */
	private StartInspectModel startModel;
	private TimePickerPopup startPopup;
	//结束日期
	private TimePickerPopup endPopup;
	/**
	 * Kept as Date values so the two pickers can compare the chosen start and end; both stay null
	 * until a time is confirmed.
	 */
	private Date startDate;
	private Date endDate;

	/**
	 * Status filter sent with each request: 1 for the first tab, null for the second tab.
	 */
	private Integer status = 1;

	/**
	 * Page number of the most recent request; onLoadMore increments it, refresh paths set it back
	 * to 1.
	 */
	private Integer page = 1;
	/**
	 * Formatted as yyyy-MM-dd HH:mm:ss once picked; the empty strings are sent until the user
	 * chooses a time.
	 */
	private String startTime = "";
	private String endTime = "";

	private List<FlowLawItemBean> flowLawItemBeanList = new ArrayList<>();

	/**
	 * Sets the first tab's selected look (visible v1 card, larger dark text) to match the initial
	 * status of 1.
	 */
	@Override
	protected void initData() {
		super.initData();
		showLoading();

		v1.setVisibility(View.VISIBLE);
		v2.setVisibility(View.GONE);
		tvInspect.setTextSize(17);
		tvInspect.setTextColor(Color.parseColor("#333333"));
		tvAlInspect.setTextSize(15);
		tvAlInspect.setTextColor(Color.parseColor("#999999"));

		// Paired with updateNormalGspTime in onDestroyView, so this WorkService setting lasts only
		// while this view exists.
		WorkService.updateMinuteGspTime();
	}

	@Override
	protected void onRetry() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Logger.show("okgo", "onDestroyView");
		WorkService.updateNormalGspTime();
	}

	/**
	 * Builds the pickers, view model, request models and adapter; the click handlers and
	 * requestData all depend on these fields being set here.
	 */
	@Override
	protected void initWidget(View root) {
		super.initWidget(root);

		initTimePickerPopup();

		swipeLayout.setOnRefreshListener(this);
		swipeLayout.setColorSchemeResources(R.color.colorAccent);

		mViewModel = new ViewModelProvider(_mActivity).get(FlowLawViewModel.class);

		model = new FlowLawModel();
		startModel = new StartInspectModel();

		recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
		mAdapter = new FlowSetAdapter();
		recyclerview.setAdapter(mAdapter);
		mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Drops repeated taps in quick succession, so one tap cannot send two start
				// requests.
				if (TimeUtils.isFastClick()) {
					return;
				}
				// Each status sends the tap a different way: pending asks the server before
				// starting, running opens only for the account that started it, finished and
				// overdue open read-only details.
				if (mAdapter.getItem(position).getStatus() == FlowLawItemBean.DAIXUNCHA) {
					//是否已经有人员开启巡查
					queryFlowIdByAccount(position);
				} else if (mAdapter.getItem(position).getStatus() == FlowLawItemBean.XUNCHAZHONG) {
					//已有人巡查，判断是否为当前人员
					if (mAdapter.getItem(position).getStartPatrolAccount().equals(Account.getAccount())) {
						//是当前人员
						start(InspectFragment.newInstance(mAdapter.getItem(position), null));
					} else {
						App.showToast("该任务已有人员巡查");
					}
				}
				if (mAdapter.getItem(position).getStatus() == FlowLawItemBean.XUNCHAWANCHENG) {
					//巡查完成查看详情
					start(InspectFragment.newInstance(mAdapter.getItem(position), null));
				}
				if (mAdapter.getItem(position).getStatus() == FlowLawItemBean.YUQIXUNCHA) {
					//逾期巡查查看详情
					start(InspectFragment.newInstance(mAdapter.getItem(position), null));
				}
			}
		});
	}


	/**
	 * Both pickers work in year-to-second mode and enforce start no later than end: with end 10:00
	 * chosen, confirming start 11:00 shows the toast and keeps the old values.
	 */
	private void initTimePickerPopup() {
		startPopup = new TimePickerPopup(_mActivity)
				.setMode(TimePickerPopup.Mode.YMDHMS)
				.setTimePickerListener(new TimePickerListener() {
					@Override
					public void onTimeConfirm(Date date, View view) {
						// With no end chosen yet, only the start is stored and no request is sent;
						// the list refreshes once a full range exists.
						if (endDate != null) {
							if (endDate.before(date)) {
								App.showToast("结束时间必须在开始时间之后");
								return;
							}
							startDate = date;
							String startString = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
							startTime = startString;
							tvStartTime.setText(startString);
							refreshData();
						} else {
							startDate = date;
							String startString = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
							startTime = startString;
							tvStartTime.setText(startString);
						}
					}

					@Override
					public void onTimeChanged(Date date) {

					}
				});

		endPopup = new TimePickerPopup(_mActivity)
				.setMode(TimePickerPopup.Mode.YMDHMS)
				.setTimePickerListener(new TimePickerListener() {
					@Override
					public void onTimeConfirm(Date date, View view) {
						// startDate is non-null here because onClick opens this picker only after
						// a start time has been chosen.
						if (startDate.after(date)) {
							App.showToast("结束时间必须在开始时间之后");
							return;
						}
						endDate = date;
						String endString = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
						endTime = endString;
						tvEndTime.setText(endString);
						refreshData();
					}

					@Override
					public void onTimeChanged(Date date) {

					}
				});
	}

	/**
	 * 当前是否有巡查任务
	 */
	private void queryFlowIdByAccount(int position) {
		mViewModel.getFlowIdByAccount().observe(this, model -> {
			if (model.success()) {
				if (model.getData().getId() > 0) {
					App.showToast("当前已存在一个巡查任务，不能开启多个巡查任务");
				} else {
					startInspect(position);
				}
			} else {
				Factory.decodeRspCode(model);
			}
		});
	}


	/**
	 * Records the current time and the account as the task's actual start, then on success marks
	 * the row as running locally and opens the inspection screen.
	 */
	private void startInspect(int position) {
		Long id = mAdapter.getItem(position).getId();
		String actualStartTime = TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
		startModel.setId(id);
		startModel.setActualStartTime(actualStartTime);
		startModel.setStartPatrolAccount(Account.getAccount());
		mViewModel.startIntercept(startModel).observe(this, model -> {
			if (model.success()) {
				mAdapter.getItem(position).setStatus(FlowLawItemBean.XUNCHAZHONG);
				//带过去开始时间
				start(InspectFragment.newInstance(mAdapter.getItem(position), TimeUtils.StringFormat(new Date())));
				// Saves a flag and the started task's id in shared preferences so other code can
				// tell an inspection is running.
				SharedPreferencesUtil.getInstance().putBoolean("flow_is_start_inspect", true);
				SharedPreferencesUtil.getInstance().putLong("flow_inspected", mAdapter.getItem(position).getId());
			} else {
				Factory.decodeRspCode(model);
			}
		});
	}


	/**
	 * Called each time the fragment becomes visible, including on return from InspectFragment, so
	 * statuses changed there are reloaded from page 1.
	 */
	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		refreshData();
	}

	private void refreshData() {
		page = 1;
		requestData(page);
	}

	/**
	 * The page parameter shadows the field, and the observer keeps this parameter's value, so it
	 * reacts to the page that was requested even if the field has moved on.
	 */
	private void requestData(int page) {
		model.setPage(page);
		model.setRows(10);
		model.setStartTime(startTime);
		model.setEndTime(endTime);
		model.setStatus(status);
		model.setInspectors(Account.getUserName());
		Log.d(TAG, "initWidget: " + model.toString());
		mViewModel.getFlowLaw(model).observe(this, new Observer<RspModel<FlowLawBean>>() {
			@Override
			public void onChanged(RspModel<FlowLawBean> model) {
				// Ends the swipe spinner for every reply, success or failure.
				swipeLayout.setRefreshing(false);
				if (model.success()) {
					FlowLawBean bean = model.getData();
					flowLawItemBeanList.clear();
					flowLawItemBeanList = bean.getRecords();
					// A total of 0 shows the empty view and returns before the adapter is touched.
					if (bean.getTotal() == 0) {
						App.showToast("暂无数据");
						showEmptyView();
						return;
					}
					showSuccess();
					// Page 1 replaces the adapter data with a copy; later pages append, and an
					// empty later page marks loading as finished, so no further load-more calls
					// follow.
					if (page == 1) {
						mAdapter.setNewInstance(new ArrayList<>(flowLawItemBeanList));
					} else {
						if (flowLawItemBeanList.size() > 0) {
							mAdapter.addData(flowLawItemBeanList);
							mAdapter.getLoadMoreModule().loadMoreComplete();
						} else {
							mAdapter.getLoadMoreModule().loadMoreEnd();
						}
					}
				} else {
					Factory.decodeRspCode(model);
				}
			}
		});
	}

	/**
	 * Routed here through the debouncing listeners set up in FlowLawFragment_ViewBinding.
	 */
	@OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.iv_addInspect, R.id.tv_al_inspect, R.id.tv_inspect, R.id.iv_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_addInspect:
				start(AddInspectFragment.newInstance());
				break;
			case R.id.iv_back:
				_mActivity.onBackPressed();
				break;
			case R.id.ll_EndTime:
				// Forces a start time first, which the end picker's comparison relies on.
				if (startDate == null) {
					App.showToast("请选择开始时间");
					return;
				}
				new XPopup.Builder(_mActivity).asCustom(endPopup).show();
				break;
			case R.id.ll_StartTime:
				new XPopup.Builder(_mActivity).asCustom(startPopup).show();
				break;
			// Switches to the second tab: status becomes null, the list reloads from page 1, and
			// the selected styling moves to tvAlInspect and the v2 card.
			case R.id.tv_al_inspect:
				status = null;
				refreshData();

				v2.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
				tvInspect.setTextSize(15);
				tvInspect.setTextColor(Color.parseColor("#999999"));
				tvAlInspect.setTextSize(17);
				tvAlInspect.setTextColor(Color.parseColor("#333333"));

				break;
			case R.id.tv_inspect:
				status = 1;
				refreshData();

				v1.setVisibility(View.VISIBLE);
				v2.setVisibility(View.GONE);
				tvInspect.setTextSize(17);
				tvInspect.setTextColor(Color.parseColor("#333333"));
				tvAlInspect.setTextSize(15);
				tvAlInspect.setTextColor(Color.parseColor("#999999"));
				break;
			default:
				break;
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_flow_law;
	}

	/**
	 * Returns no presenter; data comes from mViewModel instead.
	 */
	@Override
	protected BaseContract.Presenter initPresenter() {
		return null;
	}

	@Override
	public void onRefresh() {
		page = 1;
		refreshData();
	}

	/**
	 * Requests the next page; requestData appends the rows or ends load-more when the page is
	 * empty.
	 */
	@Override
	public void onLoadMore() {
		page = page + 1;
		requestData(page);
	}
}
