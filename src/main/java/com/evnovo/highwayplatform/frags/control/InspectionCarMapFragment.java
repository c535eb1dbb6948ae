/*
 * Drives a map screen on which the signed-in user tracks one flagged vehicle and records whether
 * it was stopped. The item bean read in initArgs feeds three requests fired from initData: the
 * live car and user position, a receipt acknowledgement, and a recent track. When the bean's
 * interceptStatus is 0, every location fix repeats the position and track queries. The pass and
 * no-pass buttons are enabled only while the server-reported user range lies inside the punish
 * range and no finish event has arrived. After a successful intercept application, isHandUp
 * switches the buttons to outcome reporting, shows nearby users and draws a radar sized to the
 * punish range; a failure report then runs through a reason list, a map screenshot, an upload and
 * a final submit.
 */
package com.evnovo.highwayplatform.frags.control;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.InspectionMapManager;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.axis.TraceFlowBean;
import com.evnovo.highwayplatform.model.bean.control.BasCarGpsTrackListBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.control.RealCarGpsBean;
import com.evnovo.highwayplatform.model.bean.control.UserGpsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.request.InspectionCarModel;
import com.evnovo.highwayplatform.model.request.InterceptReportInfoModel;
import com.evnovo.highwayplatform.model.request.control.ApplyInterceptModel;
import com.evnovo.highwayplatform.model.request.control.CarTrackModel;
import com.evnovo.highwayplatform.model.utils.LocationUtils;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;
import com.evnovo.highwayplatform.widget.PortraitView;
import com.evnovo.highwayplatform.widget.RadarView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is itself the listener for location, info window, marker, screenshot and camera
 * callbacks; initLocation and initData register it with the map.
 */
public class InspectionCarMapFragment extends BaseFragment implements AMap.OnMyLocationChangeListener,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMapScreenShotListener, AMap.OnCameraChangeListener {

    /**
     * Bundle key shared by newInstance and initArgs; initArgs casts the stored value to
     * InspectionItemBean, so passing any other Serializable to newInstance fails there with a
     * ClassCastException.
     */
    public static final String EVENT_ID = "EVENT_ID";
    /**
     * An alpha of 0 makes the accuracy ring's border fully transparent.
     */
    private static final int STROKE_COLOR = Color.argb(0, 3, 145, 255);
    /**
     * Alpha 0 here likewise leaves the accuracy ring's fill fully transparent.
     */
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 180);
    /**
     * Copied from the bean in initArgs and written onto each car position before it is handed to
     * the map manager.
     */
    private int carType;
    private InspectionViewModel mViewModel;
    private UiSettings uiSettings;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    //盘查车位置
    private LatLng carLocation;
    //个人标记与雷达标记
    private Marker myMarker, scannerMarker;
    /**
     * Markers for nearby users; addCarSurround removes and clears them before adding the new set,
     * so only the latest list is on the map.
     */
    private List<Marker> userMarks = new ArrayList<>();
    //盘查车辆区域画圆
    private Circle circle;
    //地图管理类
    private InspectionMapManager mMapManager;
    //地图视角是否已移动到个人与车辆之间
    private boolean isMove;
    /**
     * Set from the "key_inspection" bus event; while true, requestData leaves the buttons disabled
     * even when the user is in range.
     */
    private boolean isSkip = false;
    /**
     * Address from the latest fix, filled only when the fix is an Inner_3dMap_location; it is sent
     * as the intercept address and stays null until such a fix arrives.
     */
    private String position;
    /**
     * Becomes true once applyInterceptSource succeeds and nothing in this class sets it back. It
     * changes what both buttons do, turns the user's border red, allows the radar, and makes every
     * fix re-send the application.
     */
    private boolean isHandUp;
    private InspectionItemBean mBean;
    private boolean isIntercept = false;
    //个人位置
    private LatLng myLocation;
    //车辆周边人员列表
    private List<UserGpsBean> userList = new ArrayList<>();
    /**
     * Handle for the one-second ticker; it is disposed before a new ticker starts and again in
     * onDestroyView.
     */
    private Disposable sDisposable;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.cardView_location)
    CardView mCardViewLocation;
    @BindView(R.id.cardView_btn)
    CardView mCardViewBtn;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_no_pass)
    Button mBtnNoPass;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.attach)
    View attach;
    @BindView(R.id.cardView_zoom)
    CardView mCardViewZoom;
    /**
     * Wraps the item in the argument bundle under EVENT_ID so it survives fragment re-creation.
     */
    public static InspectionCarMapFragment newInstance(Serializable inspection) {
        InspectionCarMapFragment fragment = new InspectionCarMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(EVENT_ID, inspection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Requires a non-null bundle holding the bean; a missing bean throws on the next line.
        mBean = (InspectionItemBean) bundle.getSerializable(EVENT_ID);
        carType = mBean.getCarType();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_car_map;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the hosting activity, so other fragments in the same activity see the same
        // view model, including the user list stored by applyInterceptSource.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);
        LiveDataBus.getInstance()
                .with("key_inspection", Boolean.class)
                .observe(this, true, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A true event disables both buttons at once. A false event clears the
                        // flags but does not re-enable them; the next requestData response
                        // decides.
                        isSkip = aBoolean;
                        isIntercept = aBoolean;
                        Logger.show("okgo", "结束" + isSkip);
                        if (isSkip) {
                            mBtnPass.setEnabled(false);
                            mBtnNoPass.setEnabled(false);
                        }
                    }
                });
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // Must run before initLocation, which calls getMap on this view.
        mMapView.onCreate(savedInstanceState);
        initLocation();
        // Built after initLocation so the manager receives a non-null map.
        if (mMapManager == null) {
            mMapManager = new InspectionMapManager(aMap);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Listeners are bound before the requests below, so markers added from their responses
        // already react to clicks.
        aMap.setInfoWindowAdapter(this);
        // 绑定 Marker 点击
        aMap.setOnMarkerClickListener(this);
        //绑定 InfoWindow 点击
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnCameraChangeListener(this);
        // These three calls run independently and their LiveData results can arrive in any order,
        // so each handler checks for the locations it needs.
        requestData();
        updateReceiveStatus();
        getTrace();
    }

    /**
     * 盘查反馈
     */
    private void updateReceiveStatus() {
        // Reports that this inspection item was received; success is only logged and failures go
        // to the shared error decoder.
        mViewModel.updateReceiveStatus(mBean).observe(this, rspModel -> {
            if (rspModel.success()) {
                Logger.show(TAG, "已反馈");
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    /**
     * 查询实时车辆和周边动态初始化数据
     */
    private void requestData() {
        // Rebuilt on every call, so each query carries the current account and the bean's current
        // interceptStatus.
        mCarModel = new InspectionCarModel(mBean.getCarNo(),
                mBean.getCarNoColor(),
                Account.getAccount(),
                Account.getUserName(),
                mBean.getControlCode(),
                mBean.getInterceptStatus());
        mCarModel.setCarNo(mBean.getCarNo());
        mCarModel.setCarNoColor(mBean.getCarNoColor());
        mViewModel.queryRealCarGps(mCarModel).observe(this, rspModel -> {

            if (rspModel.success()) {
                RealCarGpsBean data = rspModel.getData();
                //初始化车辆位置
                List<InspectionCarInFo> car = data.getCar();
                // Only the last entry is used as the current car position; an empty list leaves
                // carLocation and the user marker unchanged.
                if (car.size() > 0) {
                    InspectionCarInFo info = car.get(car.size() - 1);
                    carLocation = new LatLng(info.getLat(), info.getLon());
                    info.setCarType(carType);
                    //绘制轨迹
                    mMapManager.addLatLngByCarID(info);
                    //个人位置
                    UserGpsBean user = data.getUser();
                    // A latitude of 0 or below is treated as no position. getUser must be non-null
                    // here, as it is dereferenced again below.
                    if (user.getLat() > 0) {
                        myLocation = new LatLng(user.getLat(), user.getLon());
                        //添加个人标记
                        addMyMark(myLocation);
                        //改变地图级别
                        changeLocationCamera(myLocation, carLocation);
                    }
                }
                //阈值
                double punishRange = data.getPunishRange();
                mBean.setPunishRange(punishRange);
                double range = rspModel.getData().getUser().getRange();
                // Worked cases: range 0.8 with punishRange 1.0 enables the buttons; range 1.2
                // disables them; range 0 also disables them because 0 counts as unknown.
                if (range > 0 && range < punishRange) {
                    if (!isSkip) {
                        mBtnPass.setEnabled(true);
                        mBtnNoPass.setEnabled(true);
                    }

                } else {
                    mBtnPass.setEnabled(false);
                    mBtnNoPass.setEnabled(false);
                }
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    private void initLocation() {
        // The map and its UI settings are fetched once and reused on later calls.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        String lat = Account.getLat();
        String lng = Account.getLng();
        // Without a saved account position the method returns here, which also skips the location
        // setup below, so no onMyLocationChange fixes arrive in that case.
        if (StringUtils.isBlank(lat) || StringUtils.isBlank(lng)) {
            return;
        }
        // A value that fails to parse is only logged and the camera keeps its default view; zoom 8
        // gives a regional view until real positions arrive.
        try {
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            CameraPosition cameraPosition = new CameraPosition(latLng,
                    8f, 0f, 0f);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            aMap.moveCamera(cameraUpdate);
        } catch (Exception e) {
            Logger.show(TAG, e.getMessage());
        }

        // Live location updates run only while interceptStatus is 0; otherwise the data loaded in
        // initData is not refreshed by fixes.
        if (mBean.getInterceptStatus() == 0) {
            setupLocationStyle();
            aMap.setOnMyLocationChangeListener(this);
        }

    }


    /**
     * 定位蓝点样式
     */
    private void setupLocationStyle() {
        // The style object is created once and reconfigured on repeat calls.
        if (myLocationStyle == null) {
            myLocationStyle = new MyLocationStyle();
        }
        myLocationStyle.myLocationType(6);
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(3);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.interval(5000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // The SDK's own indicator is hidden because addMyMark draws the user as a custom avatar
        // marker.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }


    private void recordPolylinePath(List<InspectionCarInFo> mLatLonList) {
        // A polyline needs at least two points, so shorter lists draw nothing.
        if (mLatLonList.size() < 2) return;
        addOriginTrace(mLatLonList);
    }

    private void addOriginTrace(List<InspectionCarInFo> mLatLonList) {
        // Kept in a field because getBounds reads it to frame the camera.
        mOriginLatLngList = LocationUtils.parseInspectionCarLatLngList(mLatLonList);
        PolylineOptions options = new PolylineOptions();
        options.width(20);
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        options.addAll(mOriginLatLngList);
        // A new polyline is added on each call rather than replacing an earlier one.
        aMap.addPolyline(options);
        // The camera is fitted to the whole trace with 100 px padding; any exception from the move
        // is printed and the drawn line stays.
        try {
            //移动地图的大小范围
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(getBounds(), 100);
            aMap.moveCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private List<LatLng> mOriginLatLngList, mHistoryLatLngList;

    /**
     * Bounds cover every point of the last trace drawn by addOriginTrace; with no trace the
     * builder is built empty.
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }

    /**
     * 定时刷新
     */
    private void intervalRefreshGps() {
        // Disposing the previous subscription first keeps at most one ticker alive; interval(0, 1,
        // SECONDS) emits immediately and then every second.
        if (sDisposable != null) {
            sDisposable.dispose();
        }
        sDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .doOnDispose(() -> {
                }).subscribe(ss -> {
                });
    }

    private InspectionCarModel mCarModel;

    @OnClick({R.id.btn_pass, R.id.btn_no_pass, R.id.iv_back, R.id.iv_location, R.id.iv_add, R.id.iv_reduce})
    public void onClick(View view) {
        // Both buttons change meaning with isHandUp. Before applying, pass sends the application
        // and no-pass opens a two-item list. After applying, pass opens the report form and
        // no-pass goes straight to the failure flow.
        switch (view.getId()) {
            case R.id.btn_no_pass:
                if (isHandUp) {
                    submit();
                } else {
                    new XPopup.Builder(getContext())
                            .hasShadowBg(false)
                            .atView(attach)
                            .asAttachList(new String[]{"已拦截", "拦截失败"}, null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // The first list item opens the intercept report; any
                                            // other choice starts the failure flow.
                                            if (position == 0) {
                                                start(AddInspectionReportFragment.newInstance(mBean));
                                            } else {
                                                submit();
                                            }
                                            Logger.show("okgo", text);
                                        }
                                    }, R.layout.attch_arow_item, R.layout.attch_arow_text_item)
                            .show();
                }

                break;
            case R.id.btn_pass:
                if (isHandUp) {
                    start(AddInspectionReportFragment.newInstance(mBean));
                } else {
                    applyInterceptSource();
                }
                break;
            case R.id.iv_location:
                // Frames both points when both are known, centres on the user when only that is
                // known, and does nothing when the user's position is unknown.
                if (myLocation != null && carLocation != null) {
                    changeLocationCamera(myLocation, carLocation);
                } else if (myLocation != null) {
                    changeCamera(CameraUpdateFactory.newLatLng(myLocation), null);
                }
                break;
            case R.id.iv_reduce:
                changeCamera(
                        CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.iv_add:
                changeCamera(
                        CameraUpdateFactory.zoomIn(), null);
                break;

            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Set in submit's selection callback and read later in registerSaveFail, after the screenshot
     * and upload have finished.
     */
    private String failReason;

    /**
     * Starts an asynchronous chain: reason selection, then getMapScreenShot calls
     * onMapScreenShot(Bitmap, int), which calls upImageLoad, which on success calls
     * registerSaveFail.
     */
    private void submit() {
        new XPopup.Builder(getContext())
                .asBottomList("拦截失败理由", new String[]{"超出范围", "距离较远", "已拦截"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                failReason = text;
                                aMap.getMapScreenShot(InspectionCarMapFragment.this);
                            }
                        })
                .show();
    }

    /**
     * Receives the server path of the uploaded screenshot. The loading dialog shown here and in
     * upImageLoad is dismissed only when this request answers.
     */
    private void registerSaveFail(String url) {
        LoadDialog.show(_mActivity);
        InterceptReportInfoModel model = new InterceptReportInfoModel();
        model.setInterceptAccount(Account.getAccount());
        model.setInterceptName(Account.getUserName());
        model.setInterceptReason(failReason);
        // The timestamp is taken when the report is built, after the upload, not when the reason
        // was chosen.
        model.setInterceptTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        model.setInterceptAddress(position);
        model.setPhoto(url);
        model.setCarNo(mBean.getCarNo());
        model.setCarNoColor(mBean.getCarNoColor());
        model.setControlCode(mBean.getControlCode());
        model.setWarningTime(mBean.getWarningTime());
        model.setInterceptCarId(mBean.getInterceptCarId());
        model.setAxis(mBean.getAxis());
        model.setOverrunRate(mBean.getOverrunRate());
        mViewModel.interceptFail(model).observe(this, rspModelRspModel -> {
            LoadDialog.dismiss(_mActivity);
            if (rspModelRspModel.success()) {
                App.showToast("拦截失败");
                // startWithPop replaces this screen with the detail page, so back navigation does
                // not return to the map.
                startWithPop(InterceptDetailFragment.newInstance(mBean.getInterceptCarId()));
            } else {
                Factory.decodeRspCode(rspModelRspModel);
            }
        });

    }

    private void upImageLoad(String url) {
        // The dialog is shown before the file check, so each early exit below must dismiss it.
        LoadDialog.show(_mActivity);
        PostRequest postRequest = OkGo.<RspModel<AttachFileBean>>post("http://203.0.113.10:10090/zc-biz/sysAttach/uploadFileNoSave");
        File file = new File(url);
        if (!file.exists()) {
            App.showToast("截图不存在");
            LoadDialog.dismiss(_mActivity);
            return;
        }
        // Passing a File makes OkGo send the request as a multipart upload.
        postRequest.params("file", file);
        postRequest.execute(new JsonCallback<RspModel<AttachFileBean>>() {

            @Override
            public void onSuccess(Response<RspModel<AttachFileBean>> response) {
                RspModel<AttachFileBean> body = response.body();
                // Only the server-side path goes on to registerSaveFail; on a failed body the
                // dialog is closed here because registerSaveFail is not reached.
                if (body.success()) {
                    AttachFileBean data = body.getData();
                    registerSaveFail(data.getPath());
                } else {
                    LoadDialog.dismiss(_mActivity);
                    Factory.decodeRspCode(body);
                }
            }

            @Override
            public void onError(Response<RspModel<AttachFileBean>> response) {
                super.onError(response);
                LoadDialog.dismiss(_mActivity);
                // Shows the exception message from the response, which must be non-null here.
                App.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * 申请管控端拦截
     */
    private void applyInterceptSource() {
        // Called from the pass button and again on every fix once isHandUp is set, so the nearby
        // user list and radar refresh with each location update.
        ApplyInterceptModel model = new ApplyInterceptModel(mBean.getCarNo(),
                mBean.getCarNoColor(),
                mBean.getControlCode(),
                Account.getAccount(),
                Account.getUserName(),
                mBean.getInterceptStatus(),
                mBean.getId());

        mViewModel.applyInterceptSource(model).observe(this, userGpsBeanRspModel -> {
            if (userGpsBeanRspModel.success()) {
                isHandUp = true;
                mBtnNoPass.setText("拦截失败");
                mBtnPass.setText("已拦截");
                userList = userGpsBeanRspModel.getData();
                // Publishes the users through the activity-scoped view model so other screens
                // sharing it can read the same list.
                mViewModel.setUserGpsLiveData(userList);
                addCarSurround(userList);
                addMapScannerMark();
            } else {
                Factory.decodeRspCode(userGpsBeanRspModel);
            }
        });
    }

    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听，获取位置对象
        if (location != null) {
            //当坐标点为（0，0）时不处理
            if (location.getLatitude() == 0) {
                return;
            }
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            addMyMark(myLocation);
            // isMove limits this framing to the first fix that has both points; requestData still
            // reframes whenever its response carries a positive user latitude.
            if (!isMove) {
                if (myLocation != null && carLocation != null) {
                    //移动地图，同时显示个人与车辆
                    changeLocationCamera(myLocation, carLocation);
                    isMove = true;
                }
            }
            //重新检测是否在管控范围之内
            requestData();
            getTrace();
            if (location instanceof Inner_3dMap_location) {
                Inner_3dMap_location location1 = (Inner_3dMap_location) location;
                position = location1.getAddress();
            }
            if (isHandUp) {
                applyInterceptSource();
            }
        } else {
            Logger.show("okgo", "定位失败");
        }
    }


    /**
     * 调整地图视角，同时显示两个地点
     */
    private void changeLocationCamera(LatLng startLatlng, LatLng endLatLng) {
        // Bounds hold exactly the two points, and the 300 px padding applies on each side so both
        // markers stay clear of the screen edges; camera exceptions are printed and the view stays
        // unchanged.
        CameraUpdate cameraUpdate;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startLatlng);
        builder.include(endLatLng);
        Logger.show("okgo", "改变位置newLatLngBounds");
        try {
            //LatLngBounds tmpBounds, int paddingPixel 每一个方向都有 padding
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 300);
            aMap.animateCamera(cameraUpdate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // The callback may be null, as every caller here passes.
        aMap.animateCamera(update, 1000, callback);//在 duration 毫秒的时间，以动画方式更新地图视角。
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map manager is assumed non-null, as initStateView creates it; its smooth move is
        // stopped before the map view is destroyed.
        mMapManager.onDestroySmoothMove();
        mMapView.onDestroy();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker is stopped with the view so it does not outlive the layout it would touch.
        if (sDisposable != null) {
            sDisposable.dispose();
        }
        // 取消定位蓝点显示
        if (aMap != null) {
            // Turning the location layer off stops further onMyLocationChange callbacks after the
            // view is gone.
            aMap.setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infowindow = null;
        //加载弹框布局 自定义 InfoWindow Ui 与 数据(点击 Inspection Marker 时)
        if (null != marker && marker.getObject() != null) {
            infowindow = getLayoutInflater().inflate(R.layout.custom_car_info_window, null);
            // render casts the object to InspectionCarInFo, so this window may only open for car
            // markers; user markers carry a UserGpsBean and would fail that cast.
            render(marker, infowindow);
        }
        return infowindow;
    }

    /**
     * 自定义 InfoWindow Ui 与 数据(点击 Inspection Marker 时)
     */
    private void render(Marker marker, View infowindow) {

        LinearLayout ll_background = infowindow.findViewById(R.id.ll_background);
        //内容显示
        TextView tv_carNumber = infowindow.findViewById(R.id.tv_carNumber);

        InspectionCarInFo carInFo = (InspectionCarInFo) marker.getObject();
        tv_carNumber.setText(carInFo.getCarNo());
    }

    /**
     * Always returns true, which consumes the tap so the map's default marker handling does not
     * run. Car markers only log their number, and other users' markers open their detail page.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // marker 对象被点击时回调的接口 返回 ，true 则表示接口已响应事件，否则返回 false
        if (null != marker && marker.getObject() != null) {
            Object obj = marker.getObject();
            if (obj instanceof InspectionCarInFo) {
                InspectionCarInFo carObj = (InspectionCarInFo) marker.getObject();
                //checkout carObj has parameter
                if (null != carObj && !TextUtils.isEmpty(carObj.getCarNo())) {
                    Logger.show("okgo", "getCarNo" + carObj.getCarNo());
                }
            } else if (obj instanceof UserGpsBean) {
                UserGpsBean userObj = (UserGpsBean) marker.getObject();
                if (userObj == null) return true;
                // getUserAccount must be non-null; tapping the user's own marker shows a toast
                // instead of opening a detail page.
                if (userObj.getUserAccount().equals(Account.getAccount())) {
                    App.showToast("点击的是您自己");
                    return true;
                }
                start(MapUserInfoFragment.newInstance(userObj));
            }
        }
        return true;
    }

    /**
     * @param marker 被点击 InfoWindow 所属的 Marker
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Re-shows the window for car markers that have a plate number; other markers are ignored.
        if (null != marker && marker.getObject() != null) {
            if (marker.getObject() instanceof InspectionCarInFo) {
                InspectionCarInFo object = (InspectionCarInFo) marker.getObject();
                Logger.show("okgo", "getCarNo" + object.getCarNo());
                if (null != object && !TextUtils.isEmpty(object.getCarNo())) {
                    marker.showInfoWindow();
                }
            }
        }
    }


    /**
     * 添加站点标记
     */
    private void addSite(List<TraceFlowBean> cctvList) {
        // Adds one untracked marker per site, so these markers cannot be removed later from this
        // class.
        for (TraceFlowBean bean : cctvList) {
            LatLng latLng = new LatLng(bean.getSite_lat(), bean.getSite_lon());
            aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.ico_zz_jcz)));
        }
    }

    /**
     * 车辆周边人员
     *
     * @param list
     */
    private void addCarSurround(List<UserGpsBean> list) {
        //每次定位结束都会重新获取周边人员
        //重新定义之前先清空车辆周边之前的用户
        for (Marker marker : userMarks) {
            marker.remove();
        }
        userMarks.clear();

        for (UserGpsBean bean : list) {
            //去掉自己的
            if (bean.getUserAccount().equals(Account.getAccount()))
                continue;
            //自定义绘制效果
            View view = LayoutInflater.
                    from(_mActivity).
                    inflate(R.layout.avator_view, null);

            PortraitView portraitView = view.findViewById(R.id.iv_portrait);

            //判断是否已经被拦截
            if (bean.getIsIntercept() == 1) {
                portraitView.setBorderColor(ContextCompat.getColor(_mActivity, R.color.textRed));
            } else {
                portraitView.setBorderColor(ContextCompat.getColor(_mActivity, R.color.textBlue));
            }
            portraitView.setPic(Glide.with(this), R.drawable.ic_user_deafault_man);
            TextView tvDistance = view.findViewById(R.id.tv_distance);
            double range = bean.getRange();
            // A negative range leaves the label blank; otherwise, for example, 1.234 is shown as
            // 1.23km, with the decimal separator of the default locale.
            if (range < 0) {
                tvDistance.setText("");
            } else {
                tvDistance.setText(String.format(Locale.getDefault(), "%.2fkm", range));
            }
            //自定义绘制效果后需要给点一个标记点
            LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.
                            fromView(view));
            //平贴地图
            options.setFlat(true);
            Marker addMarker = aMap.addMarker(options);
            userMarks.add(addMarker);

            // The attached bean is how onMarkerClick tells user markers from car markers and which
            // user to open.
            addMarker.setObject(bean);

            // Scaling from 0 to 1 over 1000 ms makes each marker grow in from nothing.
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            //动画时长
            animation.setDuration(1000);
            //设置动画
            addMarker.setAnimation(animation);
            //开始动画
            addMarker.startAnimation();
        }

    }

    private void addMyMark(LatLng latLng) {
        //自定义绘制效果
        View view = LayoutInflater.
                from(_mActivity).
                inflate(R.layout.avator_view, null);

        PortraitView portraitView = view.findViewById(R.id.iv_portrait);
        TextView tvDistance = view.findViewById(R.id.tv_distance);

        //判断是否已经申请拦截
        if (isHandUp) {
            portraitView.setBorderColor(ContextCompat.getColor(_mActivity, R.color.textRed));
        } else {
            portraitView.setBorderColor(ContextCompat.getColor(_mActivity, R.color.textBlue));
        }
        portraitView.setPic(Glide.with(this), R.drawable.ic_user_deafault_man);
        // Distance is measured between the fields carLocation and myLocation, not the parameter.
        // For example, 2500 m becomes 2.50km; without both points the label keeps its layout
        // default.
        if (carLocation != null && myLocation != null) {
            float distance = AMapUtils.calculateLineDistance(carLocation, myLocation);
            distance = distance / 1000;

            tvDistance.setText(String.format(Locale.getDefault(), "%.2fkm", distance));
        }

        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.
                        fromView(view));
        //平贴地图
        options.setFlat(true);
        // The first call adds the marker and jumps to zoom 15 on it; later calls update the same
        // marker in place.
        if (myMarker == null) {
            myMarker = aMap.addMarker(options);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        } else {
            myMarker.setMarkerOptions(options);
        }
    }


    /**
     * 在车辆周围画出管控范围
     */
    private void drawCircle() {
        // Without a car position there is no centre, so nothing is drawn.
        if (carLocation == null) return;
        //离车辆距离多少米圈画一个闭圈
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        CircleOptions options = new CircleOptions();
        //填充颜色
        int fillColor = ContextCompat.getColor(_mActivity, R.color.fill);
        options.fillColor(fillColor);
        //轮廓颜色
        options.strokeColor(ContextCompat.getColor(_mActivity, R.color.stroke));

        options.strokeWidth(4);
        //设置画圆内部的半径，单位：米
        options.radius(mBean.getPunishRange() * 1000);
        options.center(carLocation);
        circle = aMap.addCircle(options);
    }

    /**
     * Runs after a successful application and after every camera change, so the radar is resized
     * to the current zoom. It needs isHandUp, a car position and a positive punish range.
     */
    private void addMapScannerMark() {
        if (!isHandUp) return;
        if (carLocation == null) return;


        double punishRange = mBean.getPunishRange();
        if (punishRange <= 0) return;
        //换算成米比例尺
        long SCALE = Math.round(punishRange * 1000 / aMap.getScalePerPixel());
        View view = LayoutInflater.
                from(_mActivity).
                inflate(R.layout.map_scanner_view, null);
        //雷达动画
        RadarView radarView = view.findViewById(R.id.radaView);
        radarView.start();
        // The cast applies before the multiply, so the rounded radius is doubled as an int.
        radarView.setDefaultSize((int) SCALE * 2);
        //雷达图
        BitmapDescriptor description = BitmapDescriptorFactory.fromView(view);
        // When the view cannot be turned into a bitmap, the radar marker is dropped and a plain
        // circle is drawn instead; otherwise any circle is removed so only one range display
        // shows.
        if (description == null) {
            if (scannerMarker != null) {
                scannerMarker.remove();
                scannerMarker = null;
            }
            drawCircle();
        } else {
            if (circle != null) {
                circle.remove();
                circle = null;
            }
            MarkerOptions options = new MarkerOptions()
                    .position(carLocation)
                    .icon(description);
            //锚点设置为图片中心
            options.anchor(0.5f, 0.5f);

            // The rotation starts only when the marker is first created; later calls only swap the
            // icon and position.
            if (scannerMarker == null) {
                scannerMarker = aMap.addMarker(options);
                startRotateAnimation();
            } else {
                scannerMarker.setMarkerOptions(options);
            }
        }


    }


    /**
     * 查询轨迹
     */
    private void getTrace() {
        // The start time comes from TimeUtils.getEndOfTenM applied to now with -30, and the end
        // time is the current moment.
        CarTrackModel model = new CarTrackModel(mBean.getCarNo(), mBean.getCarNoColor());
        model.setStartTime(TimeUtils.getEndOfTenM(new Date(), -30));
        model.setEndTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
        mViewModel.getCarTrack(model).observe(this, result -> {
            if (result.isSuccess()) {
                recordPath(result.getData().getBasCarGpsTrackList());
            } else {
                Factory.decodeRspCode(result);
            }
        });
    }

    private Polyline carPolyline;

    private void recordPath(List<BasCarGpsTrackListBean> mLatLonList) {
        // Fewer than two points cannot form a line, so the previous track stays on screen.
        if (mLatLonList.size() < 2) return;

        BasCarGpsTrackListBean bean = mLatLonList.get(0);
        BasCarGpsTrackListBean end = mLatLonList.get(mLatLonList.size() - 1);
        // Null end entries abort the redraw.
        if (bean == null || end == null) return;

        LatLng p1 = new LatLng(bean.getLatitude(), bean.getLongitude());
        LatLng p2 = new LatLng(end.getLatitude(), end.getLongitude());

        mHistoryLatLngList = LocationUtils.parseTrackLatLngList(mLatLonList);
        PolylineOptions options = new PolylineOptions();
        options.width(20);
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        options.addAll(mHistoryLatLngList);

        // One polyline is created and then updated in place, so repeated fixes do not stack
        // duplicate tracks.
        if (carPolyline == null) {
            carPolyline = aMap.addPolyline(options);
        } else {
            carPolyline.setOptions(options);
        }

    }

    private void startRotateAnimation() {
        if (scannerMarker != null) {
            // One turn from 359 to 0 degrees takes 3000 ms, and a repeat count of -1 loops it with
            // constant speed.
            RotateAnimation animation = new RotateAnimation(359, 0);
            animation.setDuration(3000);
            //无限循环
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator());
            scannerMarker.setAnimation(animation);
            scannerMarker.startAnimation();
        }
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // A null bitmap ends the failure flow here with a toast, before any dialog has been shown.
        if (bitmap == null) {
            App.showToast("地图截屏失败");
            return;
        }
        try {
            String mapShotFile = App.getMapShotFile();
            FileOutputStream fos = new FileOutputStream(mapShotFile);

            // For PNG the quality argument is ignored; b is false when encoding fails.
            boolean b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            //关闭流
            try {
                // The stream is flushed and closed before upload so the file on disk is complete
                // when it is read.
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (b) {
                upImageLoad(mapShotFile);
            } else {
                App.showToast("地图截屏失败");
            }


            // A status of 0 only adds a warning toast; the upload has already started with the
            // screenshot as taken.
            if (i == 0) {
                App.showToast("地图未渲染完成，截屏有网格");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * A zoom change alters metres per pixel, so the radar is rebuilt here to keep its size
     * matching the real range.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        Logger.show("okgo", "缩放级别" + position.zoom);
        addMapScannerMark();

    }

}
