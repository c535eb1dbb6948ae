/*
 * Lists over-limit warning vehicles near the user's position, with search by plate, swipe to
 * refresh, and links to related screens. initWidget builds the list and its item actions and
 * subscribes to the GPS location bus, whose fixes are copied into the shared request model.
 * initData then shows the loading state and makes the first request, so it relies on mViewModel
 * and liveData from initWidget. Every request passes through requestData, which fills in a missing
 * position and observes FenceRailViewModel.monWaringMakerListShow, replacing the adapter's items
 * with each non-empty successful result. Item actions navigate through the parent fragment, which
 * must be a MonitorWaringFragment.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CarInfoDetailActivity;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.waring.CarMonWaringListAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestWaringList;
import com.evnovo.highwayplatform.ui.fence.map.VehicleMonitorFragment;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 超限预警列表
 */
public class MonWaringListFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.btn_add_car)
  AppCompatImageView btnAddCar;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.SimpleMultiStateView)
  SimpleMultiStateView simpleMultiStateView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;
  @BindView(R.id.iv_back)
  AppCompatImageView ivBack;
  @BindView(R.id.txt_title)
  AppCompatTextView txtTitle;
  @BindView(R.id.my_task_map_edit)
  AppCompatEditText myTaskMapEdit;
  @BindView(R.id.cardView)
  CardView cardView;
  private FenceRailViewModel mViewModel;

  @Override
  protected int getContentLayoutId() {
    return R.layout.fragment_mon_waring_list;
  }

  private CarMonWaringListAdapter mAdapter;
  /**
   * Reset to 1 by refreshData and increased by onLoadMore.
   */
  private int page=1;
  /**
   * One request object is reused by every query: a plate set by a search stays until the next
   * search, and each GPS fix from the bus overwrites its position.
   */
  private RequestWaringList model= new RequestWaringList();
  /**
   * The GPS bus channel, kept so requestData can read its latest value when no fix has reached
   * model yet.
   */
  private LiveDataBus.BusMutableLiveData<LocationInfo> liveData;

  public static MonWaringListFragment newInstance() {
    Bundle args = new Bundle();
    MonWaringListFragment fragment = new MonWaringListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseContract.Presenter initPresenter() {
    // No presenter is used; the data comes from FenceRailViewModel instead.
    return null;
  }

  @Override
  protected void initData() {
    super.initData();
    // Starts in the loading state. A successful response switches to content or the empty view; a
    // failure goes to Factory.decodeRspCode and shows the empty view while the list holds nothing.
    showLoading();
    refreshData();
    txtTitle.setText("超限预警");
  }

  @Override
  protected void initWidget(View root) {
    super.initWidget(root);
    // search only attaches the keyboard listener, so it can run before mViewModel exists; the
    // listener needs the ViewModel only when a search is submitted.
    search();
    mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setColorSchemeResources(R.color.colorAccent);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    //添加分割线
    int dividerColor = UiCompat.getColor(this._mActivity.getResources(), R.color.colorHomeLine);
    // Draws a 1 dp line in colorHomeLine between rows.
    mRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), dividerColor));
    mAdapter = new CarMonWaringListAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Taps for which TimeUtils.isFastClick returns true are dropped before any screen opens.
      if (TimeUtils.isFastClick()) {
        return;
      }
      WaringItemBeen bean = mAdapter.getItem(position);
      switch (view.getId()) {
        case R.id.btn_del:
          // Status 0 opens VehicleMonitorFragment at once, and status 1 first shows a toast saying
          // the vehicle is being intercepted and then opens the same screen; both pass 2 as the
          // second argument, and any other status does nothing.
          int isWaringStatus = bean.getStatus();
          if (isWaringStatus == 0) {
            ((MonitorWaringFragment) getParentFragment()).startBrotherFragment(VehicleMonitorFragment.newInstance(bean, 2));
          } else if (isWaringStatus == 1) {
            App.showToast("车辆正在拦截中");
            ((MonitorWaringFragment) getParentFragment()).startBrotherFragment(VehicleMonitorFragment.newInstance(bean, 2));
          }
          break;
        case R.id.iv_photo:
          // Opens the vehicle detail activity for this row's plate.
          CarInfoDetailActivity.show(_mActivity,bean.getCarNo());
          break;
        // Opens the violation history for the plate and its plate colour through the parent
        // fragment.
        case R.id.tv_illegal_record:
          ((MonitorWaringFragment) getParentFragment()).startBrotherFragment(IllegalRecordFragment.newInstance(bean.getCarNo(), bean.getCarNoColor()));
          break;
      }
    });
    liveData = LiveDataBus.getInstance().with("KEY_GPS_LOCATION", LocationInfo.class);
    // Each emitted fix overwrites the model's latitude and longitude, so the next request is sent
    // with the newest position.
    liveData.observe(this, false, new Observer<LocationInfo>() {
      @Override
      public void onChanged(LocationInfo locationInfo) {
        model.setLatitude(locationInfo.getLatitude());
        model.setLongitude(locationInfo.getLongitude());
      }
    });
  }

  private void search() {
    myTaskMapEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 搜索功能
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // The typed text replaces any earlier plate filter, with an empty box giving an empty
          // string, and the list reloads; returning true consumes the search action.
          model.setCarNo(myTaskMapEdit.getText().toString());
          refreshData();
          return true;
        }
        return false;
      }
    });
  }

  private void refreshData() {
    // A refresh always starts again from the first page.
    page=1;
    requestData(1);
  }

  private void requestData(int page) {
    // A latitude of exactly 0 counts as having no position; the bus's last value is then used if
    // there is one, otherwise both coordinates stay 0.
    if (model.getLatitude() == 0) {
      LocationInfo locationInfo = liveData.getValue();
      if (locationInfo != null) {
        model.setLatitude(locationInfo.getLatitude());
        model.setLongitude(locationInfo.getLongitude());
      }
    }
    // The observer is bound to this fragment's lifecycle and handles the response for this
    // request.
    mViewModel.monWaringMakerListShow(model).observe(this, new Observer<RspModel<List<WaringItemBeen>>>() {
      @Override
      public void onChanged(RspModel<List<WaringItemBeen>> listRspModel) {
        // Stops the swipe spinner on success and on failure alike.
        swipeLayout.setRefreshing(false);
        if (listRspModel.success()) {
          List<WaringItemBeen> list = listRspModel.getData();
          // An empty success shows a toast and the empty view but returns before setNewInstance,
          // so the adapter keeps its previous items.
          if (list.size() == 0) {
            App.showToast("暂无数据");
            showEmptyView();
            return;
          }
          // Switches from loading or empty to the content view before the new list replaces the
          // old one.
          showSuccess();
          //添加数据
          mAdapter.setNewInstance(list);
        } else {
          Factory.decodeRspCode(listRspModel);
          if (mAdapter.getData().isEmpty()) {
            showEmptyView();
          }
        }
      }
    });
  }

  @Override
  public void onRefresh() {
    // A swipe gesture reloads the same way a search does, keeping the current plate filter.
    refreshData();
  }

  @Override
  protected void onRetry() {

  }

  @Override
  public void onLoadMore() {
    // Advances the page counter, then requests again with the same shared model.
    page++;
    requestData(page);
  }

  /**
   * Back defers to the activity; the add button pushes AddWaringCarFragment through the parent,
   * which must be a BaseFragment.
   */
  @OnClick({R.id.iv_back, R.id.btn_add_car})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        _mActivity.onBackPressed();
        break;
      case R.id.btn_add_car:
        ((BaseFragment) getParentFragment()).start(AddWaringCarFragment.newInstance());
        break;
    }
  }
}
