/*
 * Lists the current user's supervision tasks in two tabs, all tasks and tasks waiting for
 * supervision, and starts or opens a task from its row button. Starting a waiting task is a chain
 * of steps. The button queries by city code, and the workSupervisionIdLiveData observer calls
 * startInspector when no unfinished task exists. The upStatus observer then opens
 * InspectorFragment and records the task in shared preferences. pendingItemBean carries the tapped
 * task across these asynchronous steps, and the GPS service runs at minute sampling from initData
 * until onDestroyView.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkSupervisionFragment extends PresenterFragment
    implements SwipeRefreshLayout.OnRefreshListener {


	@BindView(R.id.iv_back)
	AppCompatImageView ivBack;
	@BindView(R.id.tv_inspector)
	AppCompatTextView tvInspector;
	@BindView(R.id.v1)
	CardView v1;
	@BindView(R.id.tv_all_inspector)
	AppCompatTextView tvAllInspector;
	@BindView(R.id.v2)
	CardView v2;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	@BindView(R.id.tv_status)
	AppCompatTextView tvStatus;
	private WorkSupervisionViewModel viewModel;
	/**
	 * Each successful list reply replaces this list, and the adapter's row positions index into
	 * it.
	 */
	private List<WorkSupervisionItemBean> list = new ArrayList<>();
	private WorkSupervisionAdapter adapter;
	private WorkSupervisionItemBean itemBean;
	private WorkSupervisionItemBean pendingItemBean;
	/**
	 * Holds the tab last chosen through changeTitle; onRefresh reloads with it.
	 */
	private int status;
	/**
	 * FOR_SUPERVISION is never assigned, so it holds 0 and marks the waiting tab, while ALL is 1.
	 */
	private static int FOR_SUPERVISION;
	private static int ALL = 1;

	public static WorkSupervisionFragment newInstance() {
		Bundle args = new Bundle();
		WorkSupervisionFragment fragment = new WorkSupervisionFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		viewModel = new ViewModelProvider(this).get(WorkSupervisionViewModel.class);
		swipeLayout.setColorSchemeResources(R.color.colorAccent);
		swipeLayout.setOnRefreshListener(this);
		recyclerview.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
		adapter = new WorkSupervisionAdapter();
		recyclerview.setAdapter(adapter);
		adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

			// itemBean holds the item tapped last. The pending item whose check was sent is kept
			// in pendingItemBean for the id and upStatus observers, which run after their requests return.
			itemBean = list.get(i);
			switch (view.getId()) {
				case R.id.btn_intercept://intercept button
					// A task waiting for supervision goes through the city-code check. A task in
					// progress or completed opens InspectorFragment directly with the tapped item.
					if (list.get(i).getStatus().intValue() == WorkSupervisionItemBean.FOR_SUPERVISION) {
						// CityCode 城市代码
						if (TimeUtils.isFastClick()) {
							return;
						}
						// pendingItemBean is set only here, before the request. Later taps on
						// other rows therefore change itemBean but not the task the observers
						// start.
						pendingItemBean = itemBean;
						viewModel.getWorkSupervisionIdLiveData(itemBean.getCityCode());
					} else if (list.get(i).getStatus().intValue() == WorkSupervisionItemBean.IN_SUPERVISION) {
						//督查中
						start(InspectorFragment.newInstance(itemBean));
					} else if (list.get(i).getStatus().intValue() == WorkSupervisionItemBean.COMPLETE_SUPERVISION) {
						//督查完成
						start(InspectorFragment.newInstance(itemBean));
					}
					break;
				default:
					break;
			}

		});
	}

	@Override
	protected void initData() {
		super.initData();
		WorkService.updateMinuteGspTime();

		viewModel.workSupervisionLiveData.observe(this, workSuperVisionRspModel -> {
			// The refresh spinner stops for every reply, whether it succeeded or not.
			swipeLayout.setRefreshing(false);
			if (workSuperVisionRspModel.success()) {
				list = workSuperVisionRspModel.getData();
				// An empty reply shows a toast and the empty view, and the adapter is not given
				// the new list.
				if (list.size() == 0) {
					App.showToast("暂无数据");
					showEmptyView();
				} else {
					showSuccess();
					adapter.setNewInstance(list);
				}

			} else {
				Factory.decodeRspCode(workSuperVisionRspModel);
			}
		});

		viewModel.workSupervisionIdLiveData.observe(this, id -> {
			// A positive id in the reply means an unfinished task exists, and the start is refused
			// with a toast. An id of zero or below starts the new task through startInspector.
			if (id.success()) {
				//如果有未完成的工作任务
				if (id.getData().getId() > 0) {
					//如果当前跨市则提示
					App.showToast("不可以跨市开启巡查任务");
				} else {
					//如果没有则开始新的巡查任务
					startInspector();
				}
			} else {
				Factory.decodeRspCode(id);
			}
		});

		viewModel.upStatus.observe(getViewLifecycleOwner(), o -> {
			if (o.success()) {
				App.showToast("开始督查");
				// The local status is set first, so InspectorFragment opens in the in-supervision
				// state. The start flag and task id are then saved under work_is_start_inspect and
				// work_inspected.
				pendingItemBean.setStatus(WorkSupervisionItemBean.IN_SUPERVISION);
				start(InspectorFragment.newInstance(pendingItemBean));
				//把work开启状态改为true
				//当前督查的id赋值
				SharedPreferencesUtil.getInstance().putBoolean("work_is_start_inspect", true);
				SharedPreferencesUtil.getInstance().putLong("work_inspected", pendingItemBean.getId());
			} else {
				Factory.decodeRspCode(o);
			}

		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		//销毁加速任务，重制为普通的gps采集任务
		WorkService.updateNormalGspTime();
	}

	//开始巡查任务，更新状态
	private void startInspector() {
		//把id传过去
		WorkSupervisionItemBean bean = new WorkSupervisionItemBean();
		// The update is sent as a new bean with only status, id, person and account set. Its id is
		// taken from pendingItemBean, not from the row tapped last.
		bean.setStatus(WorkSupervisionItemBean.IN_SUPERVISION);
		bean.setId(pendingItemBean.getId());
		bean.setPerson(Account.getUserName());
		bean.setAccount(Account.getAccount());
		viewModel.upStatus(bean);
	}

	private void changeTitle(int status) {
		this.status = status;
		// The chosen tab gets 17sp dark text and its indicator card, and the other tab gets 15sp
		// grey text. The list for the chosen tab is then reloaded.
		if (status == ALL) {
			v2.setVisibility(View.VISIBLE);
			v1.setVisibility(View.GONE);

			tvInspector.setTextSize(15);
			tvInspector.setTextColor(Color.parseColor("#999999"));

			tvAllInspector.setTextSize(17);
			tvAllInspector.setTextColor(Color.parseColor("#333333"));
		} else {
			v1.setVisibility(View.VISIBLE);
			v2.setVisibility(View.GONE);

			tvInspector.setTextSize(17);
			tvInspector.setTextColor(Color.parseColor("#333333"));

			tvAllInspector.setTextSize(15);
			tvAllInspector.setTextColor(Color.parseColor("#999999"));
		}
		requestData(this.status);
	}

	private void requestData(int status) {
		String account = Account.getUserName();
		// The status filter is "0" for the waiting tab and empty for ALL; for example,
		// changeTitle(ALL) sends the user name with "".
		viewModel.getWorkSupervisionLiveData(account, status == FOR_SUPERVISION ? String.valueOf(FOR_SUPERVISION) : "");
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Each time the fragment becomes visible it returns to the all-tasks tab and reloads.
		changeTitle(ALL);
	}

	@OnClick({R.id.iv_back, R.id.tv_all_inspector, R.id.tv_inspector})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				_mActivity.onBackPressed();
				break;
			case R.id.tv_all_inspector:
				changeTitle(ALL);
				break;
			case R.id.tv_inspector:
				changeTitle(FOR_SUPERVISION);
				break;
		}
	}

	@Override
	public void onRefresh() {
		requestData(status);
	}

	@Override
	protected void onRetry() {

	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_work_supervision;
	}

	@Override
	protected BaseContract.Presenter initPresenter() {
		return null;
	}

}
