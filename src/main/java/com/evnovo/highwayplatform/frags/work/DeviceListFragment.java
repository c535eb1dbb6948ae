/*
 * Shows two lists for one company, monitors and equipment, using the company id passed in the
 * arguments. requestData asks the presenter for both, and each answer arrives through its own
 * callback, loadMonitorData or loadEquipmentData, which replaces that list's rows wholesale. Retry
 * and the first lazy init reload both lists. Tapping a monitor row opens its detail activity,
 * while equipment rows have no click handler.
 */
package com.evnovo.highwayplatform.frags.work;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowDeviceDetailActivity;
import com.evnovo.highwayplatform.adapter.DeviceListAdapter;
import com.evnovo.highwayplatform.adapter.EquipmentAdapter;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;
import com.evnovo.highwayplatform.model.bean.source.EquipmentBean;
import com.evnovo.highwayplatform.presenter.work.DeviceListContract;
import com.evnovo.highwayplatform.presenter.work.DeviceListPresent;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class DeviceListFragment extends PresenterFragment<DeviceListContract.Presenter> implements DeviceListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEQRecyclerView)
    RecyclerView mEQRecyclerView;

    /**
     * Company id from the "company_id" argument, null when absent, and passed unchanged to both
     * presenter calls.
     */
    private String id;
    private DeviceListAdapter mAdapter;
    private EquipmentAdapter mEquipmentAdapter;

    public static DeviceListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("company_id", id);
        DeviceListFragment fragment = new DeviceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // This key has to match the one newInstance writes.
        id = bundle.getString("company_id", null);
    }

    @Override
    protected void onRetry() {
        refreshData();
    }

    private void refreshData() {
        requestData();
    }

    private void requestData() {
        // Two separate requests, each answered by its own callback, so one list can update without
        // the other.
        mPresenter.getEquipment(id);
        mPresenter.getMonitor(id);
    }

    @Override
    protected DeviceListContract.Presenter initPresenter() {
        return new DeviceListPresent(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //单位详情监视器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter = new DeviceListAdapter(null));
        // One divider colour is shared by both lists.
        int color = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, 0, VersionUtils.dp2px(0.5f), color));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The monitor item is read from the adapter's current data at the tapped position.
                ShowDeviceDetailActivity.show(_mActivity, mAdapter.getItem(position));
            }
        });

        //设备
        mEQRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mEQRecyclerView.setAdapter(mEquipmentAdapter = new EquipmentAdapter(null));
        mEQRecyclerView.addItemDecoration(new RecycleViewDivider(
                _mActivity, 0, VersionUtils.dp2px(0.5f), color));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void showError(Object tip) {
        super.showError(tip);
        // tip is cast to Integer, so any other type throws ClassCastException after the base class
        // has handled it.
        App.showToast((Integer) tip);
    }

    @Override
    public void loadMonitorData(List<DeviceListItemBean> list) {
        // Each callback calls showSuccess, so the success state shows as soon as either list
        // arrives.
        showSuccess();
        mAdapter.setNewData(list);
    }

    @Override
    public void loadEquipmentData(List<EquipmentBean> list) {
        showSuccess();
        mEquipmentAdapter.setNewData(list);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_device_list;
    }
}
