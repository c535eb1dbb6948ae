/*
 * Shows the user's task list in a swipe-to-refresh RecyclerView. The list is filtered by a type
 * picked in a popup, a car number typed in the search box, and the latest GPS position. A filter
 * change, a pull and each time the page becomes visible all reset to page one and request the list
 * through FenceRailViewModel, and this fragment receives the result in onChanged. Locations
 * published on the LiveDataBus key KEY_GPS_LOCATION are copied into the request model as they
 * arrive. Row buttons open the vehicle monitor page, the car detail screen or the illegal-record
 * page through the parent fragment.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CarInfoDetailActivity;
import com.evnovo.highwayplatform.adapter.waring.MyTaskListAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.request.MyTaskListModel;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyTaskListFragment extends PresenterFragment
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, Observer<RspModel<List<WaringItemBeen>>> {

    /**
     * One request model is reused for every query. The popup, the search box and the location
     * observer each set their own part of it, so a filter persists across refreshes until it is
     * changed.
     */
    private MyTaskListModel mModel = new MyTaskListModel();
    /**
     * The page being requested. refreshData resets it to 1, and onChanged replaces the adapter
     * list when it is 1 and appends otherwise.
     */
    private int pageNum = 1;

    private static int MONITOR_CAR = 1;
    private static int WARING_CAR = 2;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_tmp)
    AppCompatTextView tvTmp;
    @BindView(R.id.my_task_map_img)
    AppCompatImageView myTaskMapImg;
    @BindView(R.id.my_task_map_edit)
    AppCompatEditText myTaskMapEdit;
    @BindView(R.id.my_task_map_search)
    LinearLayout myTaskMapSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.btn_add_car)
    AppCompatImageView btnAddCar;
    private MyTaskListAdapter mAdapter;
    private CommonDataPopupView tmpPopView;

    private FenceRailViewModel mViewModel;
    private LiveDataBus.BusMutableLiveData<LocationInfo> liveData;

    public static MyTaskListFragment newInstance() {
        Bundle bundle = new Bundle();
        final MyTaskListFragment fragment = new MyTaskListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        txtTitle.setText("我的任务");
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // the same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        swipeLayout.setColorSchemeResources(R.color.colorAccent);
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyTaskListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Picking an entry shows its name on the filter label, stores its id as the request type,
        // and reloads from page one.
        tmpPopView = new CommonDataPopupView(_mActivity, CommonDataPopupView.INTERCEPT_STATE, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvTmp.setText(bean.getName());
                mModel.setType(bean.getId());
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaringItemBeen waringItemBeen = mAdapter.getItem(position);
                AppCompatTextView record = (AppCompatTextView) adapter.getViewByPosition(position, R.id.tv_illegal_record);

                switch (view.getId()) {
                    case R.id.btn_del:
                        WaringItemBeen fenceBeanList = mAdapter.getItem(position);
                        // The row status chooses the mode passed to VehicleMonitorFragment: status
                        // 3 passes 1, status 0 or 1 passes 2, and any other status only shows a
                        // toast. The page is started through the parent fragment, not inside the
                        // child container.
                        int status = fenceBeanList.getStatus();
                        if (status == 3) {
                            ((BaseFragment) getParentFragment()).start(VehicleMonitorFragment.newInstance(fenceBeanList, 1));
                        } else if (status == 0 || status == 1) {
                            ((BaseFragment) getParentFragment()).start(VehicleMonitorFragment.newInstance(fenceBeanList, 2));
                        } else {
                            App.showToast("当前状态不支持");
                        }

                        break;
                    case R.id.iv_photo:
                        CarInfoDetailActivity.show(MyTaskListFragment.this._mActivity, mAdapter.getItem(position).getCarNo());
                        break;
                    case R.id.tv_illegal_record:
                        // This branch casts the parent to MyTaskFragment, so it requires this list
                        // to be hosted there, while the other actions only need a BaseFragment
                        // parent.
                        App.showToast(waringItemBeen.getCarNo());
                        ((MyTaskFragment) getParentFragment()).
                                startBrotherFragment(
                                        IllegalRecordFragment.newInstance(waringItemBeen.getCarNo(), waringItemBeen.getCarNoColor())
                                );
                        break;

                }

            }
        });

        // Only the keyboard's search action runs a query. It sets the trimmed text as the
        // car-number filter, so an empty box sends an empty string, and then hides the keyboard.
        // Other actions return false and keep their default handling.
        myTaskMapEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mModel.setCarNo(myTaskMapEdit.getText().toString().trim());
                refreshData();
                hideSoftInput();
                return true;
            }
            return false;
        });
        liveData = LiveDataBus.getInstance()
                .with("KEY_GPS_LOCATION", LocationInfo.class);
        // Each location update overwrites the request coordinates without starting a query, and
        // the next refresh sends them.
        liveData.observe(MyTaskListFragment.this, false, locationInfo -> {
                    mModel.setLatitude(locationInfo.getLatitude());
                    mModel.setLongitude(locationInfo.getLongitude());
                });

    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads page one whenever Fragmentation reports this page visible, for example when the
        // parent toggles it into view or after returning from a started page.
        refreshData();
    }

    private void refreshData() {
        pageNum = 1;
        requestData(pageNum);
    }

    private void requestData(int pageNum) {
        // A latitude of 0 is treated as no position yet. In that case the bus's last value, if
        // there is one, fills both coordinates so the query still carries the last published
        // location.
        if (mModel.getLatitude() == 0) {
            LocationInfo value = liveData.getValue();
            if (value != null) {
                mModel.setLatitude(value.getLatitude());
                mModel.setLongitude(value.getLongitude());
            }
        }
        // Observes the LiveData returned for this request with this fragment as lifecycle owner,
        // so results reach onChanged only while the fragment is active.
        mViewModel.newMyTaskListShow(mModel).observe(this, this);
    }

    @Override
    protected void onRetry() {
        // Retries the page that was last requested.
        requestData(pageNum);
    }

    /**
     * txt_title is bound to this handler but has no case, so a title tap falls to the default
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.txt_title, R.id.tv_tmp, R.id.btn_add_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            // Started through the parent, like the row actions, so the add-car page opens from the
            // host rather than inside the list's container.
            case R.id.btn_add_car:
                //添加车辆
                ((BaseFragment) getParentFragment()).start(AddWaringCarFragment.newInstance());
                break;
            case R.id.tv_tmp:
                // Reuses the popup built in initWidget, so the same selection listener serves
                // every time it is shown.
                new XPopup.Builder(_mActivity)
                        .asCustom(tmpPopView)
                        .show();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_task_list;
    }

    /**
     * No presenter is supplied, and data arrives through FenceRailViewModel instead.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts at page one.
        refreshData();
    }


    /**
     * Holds the latest response list, which onChanged replaces with each successful response's
     * data.
     */
    List<WaringItemBeen> waringItemBeenList = new ArrayList<>();

    @Override
    public void onChanged(RspModel<List<WaringItemBeen>> loginRspModel) {
        // The refresh spinner stops first, whether the response succeeded or failed.
        swipeLayout.setRefreshing(false);
        if (loginRspModel.isSuccess()) {
            waringItemBeenList.clear();
            waringItemBeenList = loginRspModel.getData();
            // An empty successful result shows a toast and the empty view, whatever the page
            // number.
            if (waringItemBeenList.size() == 0) {
                App.showToast("暂无数据");
                showEmptyView();
            } else {
                showSuccess();
                if (pageNum == 1) {
                    // Page one hands the adapter a copy, so clearing waringItemBeenList on the
                    // next response cannot empty the rows on screen.
                    mAdapter.setNewInstance(new ArrayList<>(waringItemBeenList));
                } else {
                    if (waringItemBeenList.size() > 0) {
                        // Later pages are appended to the adapter, and the load-more step is
                        // marked complete.
                        mAdapter.addData(waringItemBeenList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // Failed responses are passed to Factory.decodeRspCode and leave the current rows
            // unchanged.
            Factory.decodeRspCode(loginRspModel);
        }
    }

    @Override
    public void onLoadMore() {

    }
}
