/*
 * Shows the user's own control tasks either as a filterable list or as a map of car markers. The
 * list is loaded through the activity-scoped InspectionViewModel with the shared mModel request.
 * The status popup, the search box and plate recognition on a camera photo each set a filter on
 * mModel, then reset to page 1 and reload. The switch button toggles between list and map, and
 * showing the map fetches map data, which clears the map and redraws one user marker plus one
 * marker per car. Map lifecycle calls are forwarded to the TextureMapView, and initData relies on
 * aMap having been set by initMap, which initStateView calls.
 */
package com.evnovo.highwayplatform.frags.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.adapter.InspectionListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.MyMapControlBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.request.InspectionListModel;
import com.evnovo.highwayplatform.presenter.control.InspectionListContract;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;
import com.evnovo.highwayplatform.widget.PortraitView;

import java.util.List;

/**
 * 我的管控任务列表
 */
public class MyControlTaskListFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
    /**
     * Ties the camera launch in onViewClicked to the result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.tv_tmp)
    TextView mTvTmp;
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.switchBtn)
    AppCompatTextView switchBtn;
    @BindView(R.id.in_common_search)
    LinearLayout LLCommonSearch;

    private InspectionListAdapter mAdapter;

    private CommonDataPopupView tmpPopView;
    private InspectionViewModel mViewModel;

    /**
     * Request filter shared by all reloads; intercept status and search text persist between
     * requests, so a new status combines with the current search text and the reverse.
     */
    private InspectionListModel mModel = new InspectionListModel();

    /**
     * Only ever assigned 1 here, and load-more is disabled, so requests always use the first page.
     */
    private int pageNum = 1;

    /**
     * Set lazily in initMap from mMapView; initData and the marker methods dereference it, so they
     * depend on initMap having run.
     */
    private AMap aMap;
    private UiSettings uiSettings;


    public static MyControlTaskListFragment newInstance() {
        MyControlTaskListFragment view = new MyControlTaskListFragment();
        return view;
    }

    /**
     * tv_status is bound to this handler but has no case, so clicks on it do nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.tv_status, R.id.tv_tmp, R.id.switchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switchBtn:
                //切换试图
                if (mMapView.getVisibility() == View.VISIBLE) {
                    switchBtn.setText("切换\n地图");
                    gone(mMapView);
                    visible(LLCommonSearch, mSwipeLayout);
                } else {
                    switchBtn.setText("切换\n列表");
                    visible(mMapView);
                    gone(LLCommonSearch, mSwipeLayout);
                    getMapData();
                }
                break;
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_scan:
                // CameraActivity writes the photo to outputFilePath; onActivityResult reads the
                // same FileUtil.getSaveFile path, so the two must resolve to the same file.
                Intent intent2 = new Intent(_mActivity, CameraActivity.class);
                intent2.putExtra("outputFilePath", FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent2.putExtra("contentType", "general");
                startActivityForResult(intent2, REQUEST_CODE_LICENSE_PLATE);
                break;
            case R.id.tv_tmp:
                // tmpPopView is built in initWidget; its callback updates the label and the status
                // filter.
                new XPopup.Builder(_mActivity).asCustom(tmpPopView).show();
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_control_task_list;
    }

    @Override
    protected InspectionListContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Removing the drawables leaves the title as plain text.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("我的任务");
        gone(mIvScan);
        mTvTmp.setText("未拦截");
        // Default filter "0" matches the label set above; the item click handler treats status 0
        // as not intercepted.
        mModel.setInterceptStatus("0");
        // Scoped to the host activity, so this view model instance is shared with other fragments
        // of the same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);

        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mMRecyclerView.setAdapter(mAdapter = new InspectionListAdapter());
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);//不启用加载

        // Routes by interceptStatus. Status 0 with a pushed message opens the control map screen,
        // or the track record if the intercept was marked failed; status 0 without a push opens
        // the track record; 1 opens the detail report; 2 opens the intercept detail; any other
        // value does nothing. Example: status 0, push true, clickedInterceptFail true leads to
        // TrackRecordFragment.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_del) {
                InspectionItemBean itemBean = mAdapter.getItem(position);
                if (itemBean.getInterceptStatus() == 0) {
                    //未拦截
                    if (itemBean.isPushMsg()) {
                        if (itemBean.isClickedInterceptFail()) {
                            //进入轨迹界面
                            start(TrackRecordFragment.newInstance(itemBean.getCarNo(), itemBean.getCarNoColor()));
                        } else {
                            InspectionControlActivity.show(_mActivity, InspectionControlActivity.TYPE_CONTROL_MAP, itemBean);
                        }
                    } else {
                        //轨迹
                        start(TrackRecordFragment.newInstance(itemBean.getCarNo(), itemBean.getCarNoColor()));
                    }
                } else if (itemBean.getInterceptStatus() == 1) {
                    //已拦截结果
                    start(InspectionDetailReportFragment.newInstance(itemBean.getInterceptCarId(), false));
                } else if (itemBean.getInterceptStatus() == 2) {
                    //拦截详情
                    start(InterceptDetailFragment.newInstance(itemBean.getInterceptCarId()));
                }
            }
        });

        // The chosen SimpleBean supplies both the visible label and the id used as the
        // intercept-status filter.
        tmpPopView = new CommonDataPopupView(_mActivity, CommonDataPopupView.INTERCEPT_STATUS, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                mTvTmp.setText(bean.getName());
                mModel.setInterceptStatus(bean.getId());
                refreshData();
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = mEditSearch.getText().toString().trim();
                    mModel.setRequestParam(input);
                    refreshData();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Clearing the box resets the search to null and reloads at once; non-blank edits
                // wait for the search action. A non-blank setText, as after plate recognition,
                // does not enter this branch.
                if (StringUtils.isBlank(input)) {//修改删除文字时，发起请求
                    mModel.setRequestParam(null);
                    refreshData();
                    hideSoftInput();
                }
            }
        });
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // The map view must receive onCreate with the saved state before use; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of the lifecycle.
        mMapView.onCreate(savedInstanceState);
        initMap();
    }

    private void initMap() {
        // Repeated calls reuse the same map and settings objects.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);//禁用地图上默认的缩放按钮
        uiSettings.setLogoPosition(0);//地图上的高德LOGO设置位置为左下方
        String lat = Account.getLat();
        String lng = Account.getLng();
        // Centers the camera at zoom 8 on the stored account location, e.g. "30.5" and "114.3"
        // give LatLng(30.5, 114.3). A parse failure is only logged and the camera keeps its
        // default position.
        if (!StringUtils.isBlank(lat) && !StringUtils.isBlank(lng)) {
            try {
                double latValS = Double.parseDouble(lat);
                double lngValS = Double.parseDouble(lng);
                LatLng latLng = new LatLng(latValS, lngValS);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 8f, 0f, 0f));
                aMap.moveCamera(cameraUpdate);
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    private void refreshData() {
        // Every filter change goes back to the first page.
        pageNum = 1;
        requestData(pageNum);
    }

    private void requestData(int pageNum) {
        // Observed with the fragment as lifecycle owner. Any response stops the refresh spinner.
        // On success the adapter gets the list even when empty, replacing old rows; on failure the
        // adapter is left unchanged and the empty view is shown.
        mViewModel.myTaskListShow(mModel).observe(this, new Observer<RspModel<List<InspectionItemBean>>>() {
            @Override
            public void onChanged(RspModel<List<InspectionItemBean>> model) {
                mSwipeLayout.setRefreshing(false);
                if (model.isSuccess()) {
                    List<InspectionItemBean> items = model.getData();
                    int size = items.size();
                    if (size > 0) {
                        showSuccess();
                    } else {
                        showEmptyView();
                    }
                    mAdapter.setNewInstance(items);
                } else {
                    showEmptyView();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads every time the fragment becomes visible, such as on return from a detail screen;
        // the map is reloaded only while map mode is showing.
        refreshData();
        if (mMapView.getVisibility() == View.VISIBLE) getMapData();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
    }

    @Override
    protected void onRetry() {
        // Retries with the current page number, which is always 1.
        requestData(pageNum);
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment renders car info windows and handles marker and info-window clicks.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {

    }

    public static final String TYPE = "TYPE";
    public static final String CASE_ID = "CASE_ID";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or failed camera captures.
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(Factory.app()).getAbsolutePath();
            RecognizeService.recLicensePlate(_mActivity, filePath, new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Gson gson = Factory.getGson();
                    // A missing words result or empty number shows a toast and logs the service's
                    // error message. Otherwise the plate becomes both the search filter and the
                    // box text, the cursor moves to the end, and the list reloads.
                    BaiDuCarNumber baiDuCarNumber = gson.fromJson(result, BaiDuCarNumber.class);
                    if (baiDuCarNumber.getWords_result() == null ||
                            TextUtils.isEmpty(baiDuCarNumber.getWords_result().getNumber())) {
                        String error_msg = baiDuCarNumber.getError_msg();
                        App.showToast("识别出错,未识别成功");
                        Logger.show(TAG, error_msg);
                    } else {
                        String carNumber = baiDuCarNumber.getWords_result().getNumber();
                        mModel.setRequestParam(carNumber);
                        mEditSearch.setText(carNumber);
                        if (StringUtils.isNotBlank(carNumber))
                            mEditSearch.setSelection(mEditSearch.getText().length());
                        refreshData();
                    }
                }

                @Override
                public void onError(String error) {

                    App.showToast(error);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private void addMapMark(MyMapControlBean myMapControlBean) {
        // Clears every marker, including the previous user marker, so repeated loads do not stack.
        // Cars are tagged type 1 for the general list and type 2 for the hundred-ton list, and
        // addCarMark picks the icon from that tag.
        aMap.clear();
        addMyMark(myMapControlBean.getBasUserGpsTrack());
        List<InspectionCarInFo> generalCarLocation = myMapControlBean.getGeneralCarLocationList();
        for (InspectionCarInFo inspectionCarInFo : generalCarLocation) {
            inspectionCarInFo.setCarType(1);
            addCarMark(inspectionCarInFo);
        }
        List<InspectionCarInFo> hundredtonCarLocationList = myMapControlBean.getHundredtonCarLocationList();
        for (InspectionCarInFo inspectionCarInFo : hundredtonCarLocationList) {
            inspectionCarInFo.setCarType(2);
            addCarMark(inspectionCarInFo);
        }
    }

    private void addCarMark(InspectionCarInFo inspectionCarInFo) {
        LatLng carLatLng = new LatLng(inspectionCarInFo.getLatitude(), inspectionCarInFo.getLongitude());
        // Type 2 gets the red icon, any other type the yellow one.
        BitmapDescriptor carIcon = inspectionCarInFo.getCarType() == 2 ? BitmapDescriptorFactory.fromResource(R.drawable.ico_map_bdw_red) : BitmapDescriptorFactory.fromResource(R.drawable.ico_map_yujing_yellow);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(carLatLng)
                .icon(carIcon)
                .setInfoWindowOffset(0, 40)
                .anchor(0.5f, 0.5f));
        // The attached car is what getInfoWindow, onMarkerClick and onInfoWindowClick read;
        // showInfoWindow opens the window without waiting for a tap.
        marker.setObject(inspectionCarInFo);
        marker.showInfoWindow();
    }

    private void addMyMark(UserGpsBean userGpsBean) {
        LatLng myLatLng = new LatLng(userGpsBean.getLatitude(), userGpsBean.getLongitude());
        // Inflated without a parent because it is only drawn into a bitmap by fromView. No object
        // is attached, so getInfoWindow returns null for this marker and both click handlers skip
        // it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(_mActivity).inflate(R.layout.avator_view, null);
        PortraitView civAvatar = view.findViewById(R.id.iv_portrait);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        civAvatar.setBorderColor(ContextCompat.getColor(_mActivity, R.color.textBlue));
        civAvatar.setPic(Glide.with(this), R.drawable.ic_user_deafault_man);
        MarkerOptions options = new MarkerOptions().position(myLatLng).icon(BitmapDescriptorFactory.fromView(view));
        options.setFlat(true);
        aMap.addMarker(options);
    }

    private void getMapData() {
        // On failure the response goes to Factory.decodeRspCode, and the existing markers remain
        // because the map is cleared only on success.
        mViewModel.myTaskMapShow().observe(this, new Observer<RspModel<MyMapControlBean>>() {
            @Override
            public void onChanged(RspModel<MyMapControlBean> model) {
                if (model.isSuccess()) {
                    MyMapControlBean myMapControlBean = model.getData();
                    addMapMark(myMapControlBean);
                } else {
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Markers without an attached object, such as the user marker, get no custom window.
        View infoWindow = null;
        if (marker != null && marker.getObject() != null) {
            infoWindow = getLayoutInflater().inflate(R.layout.custom_car_info_window, null);
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 自定义infowinfow窗口
     */
    private void render(Marker marker, View view) {
        LinearLayout llLayout = view.findViewById(R.id.ll_background);
        TextView tvCarNuber = view.findViewById(R.id.tv_carNumber);
        // The cast holds for markers from addCarMark, the only ones given an object.
        final InspectionCarInFo inspectionCarInFo = (InspectionCarInFo) marker.getObject();
        tvCarNuber.setText(inspectionCarInFo.getCarNo());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true for every marker, consuming the click; the info window is reopened only for
        // cars with a non-empty plate.
        if (marker != null && marker.getObject() != null && marker.getObject() instanceof InspectionCarInFo) {
            InspectionCarInFo inspectionCarInFo = (InspectionCarInFo) marker.getObject();
            if (inspectionCarInFo != null && !TextUtils.isEmpty(inspectionCarInFo.getCarNo())) {
                marker.showInfoWindow();
            }
        }
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker != null && marker.getObject() != null && marker.getObject() instanceof InspectionCarInFo) {
            InspectionCarInFo inspectionCarInFo = (InspectionCarInFo) marker.getObject();
            if (inspectionCarInFo != null && !TextUtils.isEmpty(inspectionCarInFo.getCarNo())) {
                // build() converts the car into the argument form InspectionControlActivity.show
                // takes, opening the same control map screen as the list route.
                InspectionControlActivity.show(_mActivity, InspectionControlActivity.TYPE_CONTROL_MAP, inspectionCarInFo.build());
            }
        }
    }
}
