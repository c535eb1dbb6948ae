/*
 * Shows one alarmed vehicle on an AMap map together with the enforcement staff around it. From
 * here the user can report the interception or inspection, request interception resources, or open
 * the vehicle's trace search. The alarm record and mapType come from the arguments, and initMap
 * must have set aMap before any data response is drawn. Each requestData call swaps the scope
 * subscription and feeds the response to addMapMark, which draws staff markers and calls
 * addCarMark for the car marker and its radar scanner. Data is fetched again on location updates,
 * the refresh button, a successful resource request, and changes to the shared view model's item.
 */
package com.evnovo.highwayplatform.ui.fence.map;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.CoordinateUtils;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.MakerBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestInspection;
import com.evnovo.highwayplatform.model.bean.waring.trace.CarRealGpsBean;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.ui.fence.record.AddReportFragment;
import com.evnovo.highwayplatform.ui.fence.trace.CarTraceSearchFragment;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;
import com.evnovo.highwayplatform.widget.RadarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *车辆监测
 */
public class VehicleMonitorFragment extends BaseFragment implements AMap.InfoWindowAdapter, AMap.OnMyLocationChangeListener {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.rl_zoom_out)
    RelativeLayout rlZoomOut;
    @BindView(R.id.ll_zoom)
    LinearLayout llZoom;
    @BindView(R.id.rl_zoom_in)
    RelativeLayout rlZoomIn;
    @BindView(R.id.rl_zoom)
    RelativeLayout rlZoom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_state_success)
    AppCompatTextView tvStateSuccess;
    @BindView(R.id.tv_state_defeat)
    AppCompatTextView tvStateDefeat;
    /**
     * Action button row: visible in the ALL and CAR panel states and hidden while a station or
     * staff panel is open.
     */
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.mon_waring_site_address)
    AppCompatImageView monWaringSiteAddress;
    @BindView(R.id.mon_waring_site_siteName)
    AppCompatTextView monWaringSiteSiteName;
    @BindView(R.id.mon_waring_site_siteCode)
    AppCompatTextView monWaringSiteSiteCode;
    @BindView(R.id.mon_waring_site_car)
    AppCompatTextView monWaringSiteCar;
    @BindView(R.id.mon_waring_site_location)
    AppCompatTextView monWaringSiteLocation;
    /**
     * Station detail panel. Only ShowMarkerWindow(MARKER_WINDOW_SITE) shows it, and the marker
     * click listener fills it from an OffsiteSiteListBean.
     */
    @BindView(R.id.include_mon_waring_site)
    ConstraintLayout includeMonWaringSite;
    //执法人员
    @BindView(R.id.tv_mon_waring_zcry_name)
    AppCompatTextView tvMonWaringZcryName;
    @BindView(R.id.tv_mon_waring_zcry_laction)
    AppCompatTextView tvMonWaringZcryLaction;
    @BindView(R.id.ll_mon_waring_zfry_phone)
    LinearLayout llMonWaringZfryPhone;
    @BindView(R.id.tv_mon_waring_zcry_number)
    AppCompatTextView tvMonWaringZcryNumber;
    @BindView(R.id.tv_mon_deptName)
    AppCompatTextView tvMonDeptName;
    @BindView(R.id.tv_mon_waring_zcry_car)
    AppCompatTextView tvMonWaringZcryCar;
    @BindView(R.id.tv_mon_waring_zcry_carHelp)
    AppCompatTextView tvMonWaringZcryCarHelp;
    @BindView(R.id.tv_mon_waring_zfry_phone)
    AppCompatTextView tvMonWaringZfryPhone;
    /**
     * Staff detail panel, shown when a marker carrying a LawPeopleListBean is clicked.
     */
    @BindView(R.id.include_mon_waring_zcry)
    ConstraintLayout includeMonWaringZcry;
    @BindView(R.id.btn_resource_apply)
    AppCompatButton btnResourceApply;
    @BindView(R.id.btn_end_intercept)
    AppCompatButton btnEndIntercept;
    @BindView(R.id.btn_track)
    AppCompatButton btnTrack;
    private FenceRailViewModel mViewModel;
    /**
     * Read from the "MAP_TGA" argument. The value 2 hides the resource button and labels the
     * report button for interception; any other value means inspection. It is also passed to
     * interceptButton, AddReportFragment and parseFenceApplyUser.
     */
    private int mapType;
    /**
     * Alarm record taken from the arguments and replaced whenever the view model posts a new item.
     * Its id, carNo and carNoColor key every request, and addCarMark overwrites its latitude and
     * longitude with the latest raw GPS fix.
     */
    private WaringItemBeen waringItemBeen;
    /**
     * Last successful scope response, null until the first one arrives. applyInterceptSource and
     * the radar radius both depend on it.
     */
    private MakerBean mMakerBean;
    /**
     * Car position from the latest response. addCarMark does nothing while it is null, so camera
     * changes before the first response draw nothing.
     */
    private CarRealGpsBean mCarRealGpsBean;
    /**
     * One-shot flag so only the first response fits the camera to all markers; later refreshes
     * leave the user's view alone.
     */
    boolean FIRST_CAMERA=true;
    private AMap aMap;
    private UiSettings uiSettings;
    private MyLocationStyle myLocationStyle;
    /**
     * After each addMapScannerMark call at most one of scannerMarker and circle exists, because
     * each branch removes the other before drawing.
     */
    private Marker scannerMarker;
    private Circle circle;
    private Marker carMarker;
    /**
     * Staff id to marker. A later put with the same id replaces the earlier marker.
     */
    Map<String, Marker> markerMap = new ConcurrentHashMap<>();
    private ArrayList<MarkerOptions> markerOptionsSiteList = new ArrayList<>();//非现场检测点
    private List<Marker> markerSiteList = new ArrayList<>();//非现场检测点
    /**
     * Options are collected here and added in one addMarkers call, so index i of the returned
     * markers matches index i of the options and of the user list.
     */
    private ArrayList<MarkerOptions> markerOptionsUserList = new ArrayList<>();//执法人员
    private List<Marker> markerUserList = new ArrayList<>();//执法人员
    /**
     * Current scope subscription. requestData removes its observers before subscribing to a new
     * request, so a response from an earlier request no longer reaches this fragment.
     */
    private LiveData<RspModel<MakerBean>> scopeLiveData;

    /**
     * Panel states for ShowMarkerWindow. ALL and CAR give the same layout: buttons shown, both
     * panels hidden.
     */
    private static final int MARKER_WINDOW_ALL = 0;//全部隐藏
    private static final int MARKER_WINDOW_CAR = 1;//车辆
    private static final int MARKER_WINDOW_SITE = 2;//非现场检测点
    private static final int MARKER_WINDOW_ZCRY = 3;//执法人员

    /**
     * initArgs casts "bean" to WaringItemBeen, so callers must pass that type or the cast throws.
     */
    public static VehicleMonitorFragment newInstance(Serializable serializable, int mapType) {
        Bundle args = new Bundle();
        args.putSerializable("bean", serializable);
        args.putInt("MAP_TGA", mapType);
        VehicleMonitorFragment fragment = new VehicleMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mapType = bundle.getInt("MAP_TGA");
        waringItemBeen = (WaringItemBeen)bundle.getSerializable("bean");
    }

    /**
     * Sets up the map, then registers camera, marker click, map click and info window handlers.
     */
    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // The MapView needs its lifecycle forwarded, starting with onCreate before getMap is used;
        // the overrides below forward resume, pause, destroy and state saving.
        map.onCreate(savedInstanceState);
        initMap();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The radar size in pixels comes from the current metres-per-pixel scale, so it is
                // redrawn after every camera move or zoom to keep covering the same ground
                // distance.
                addCarMark();
            }
        });
        // Dispatches on the type of object attached to the marker. Returning true consumes the
        // click, so the map's default handling does not run; the scanner marker carries a
        // WaringItemBeen, which matches no branch, so clicking it shows nothing.
        AMap.OnMarkerClickListener onMarkerClickListener = marker -> {
            //点击标记弹出对应窗口
            Logger.show(TAG, "onMarkerClick: "+marker.getObject());
            if (marker.getObject() instanceof OffsiteSiteListBean){
                ShowMarkerWindow(MARKER_WINDOW_SITE);
                marker.showInfoWindow();
                // Centres on the clicked marker at zoom 12 with no tilt or bearing.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 12, 0, 0)));
                OffsiteSiteListBean bean = (OffsiteSiteListBean) marker.getObject();
                monWaringSiteSiteName.setText(bean.getStationName());
                monWaringSiteSiteCode.setText(bean.getStationCode());
                monWaringSiteCar.setText("预警车辆");
                monWaringSiteLocation.setText(String.format("非现场检测点：%s", bean.getStationName()));
            }else if (marker.getObject() instanceof CarRealGpsBean){
                // Clicking the car only shows its info window and the button row; the camera stays
                // where it is.
                marker.showInfoWindow();
                ShowMarkerWindow(MARKER_WINDOW_CAR);
            } else if (marker.getObject() instanceof LawPeopleListBean){//执法人员
                ShowMarkerWindow(MARKER_WINDOW_ZCRY);
                marker.showInfoWindow();
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), 12, 0, 0)));
                LawPeopleListBean bean = (LawPeopleListBean) marker.getObject();
                tvMonWaringZcryName.setText(bean.getName());
                tvMonWaringZcryLaction.setText(String.format("当前位置:%s", bean.getAddress()));
                tvMonWaringZfryPhone.setText(bean.getPhone());
                tvMonWaringZcryNumber.setText(bean.getEnforcementCode());
                tvMonDeptName.setText(String.format("所属部门：%s", bean.getDeptName()));
                tvMonWaringZcryCar.setText(String.format("当月拦截车辆:%s", bean.getInterceptCarNum()));
                tvMonWaringZcryCarHelp.setText(String.format("当月协同拦截车辆:%s", bean.getSynergyInterceptCarNum()));
            }
            return true;
        };
        //点击空白处隐藏信息面板
        AMap.OnMapClickListener onMapClickListener = latLng -> ShowMarkerWindow(MARKER_WINDOW_ALL);
        aMap.setOnMarkerClickListener(onMarkerClickListener);
        aMap.setOnMapClickListener(onMapClickListener);
        aMap.setInfoWindowAdapter(this);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoped to the activity, so this instance is shared with other fragments that ask for
        // FenceRailViewModel from the same activity.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        // Both branches send the intercept request right away; they differ only in the visible
        // buttons and the report label.
        if (mapType==2){
            gone(btnResourceApply);
            btnEndIntercept.setText("拦截成功");
            //调用拦截接口
            interceptAlarmVehicle(mapType);
        }else {
            visible(btnResourceApply);
            btnEndIntercept.setText("稽查成功");
            //调用拦截接口
            interceptAlarmVehicle(mapType);
        }
        // If this LiveData already holds a value, it is delivered once the fragment becomes
        // active, so requestData can run in addition to the call from initData.
        mViewModel.getWaringItemBeenMutableLiveData().observe(this, new Observer<WaringItemBeen>() {
            @Override
            public void onChanged(WaringItemBeen itemBeen) {
                waringItemBeen = itemBeen;
                requestData();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts in the car state so the action buttons are visible before any marker is clicked.
        ShowMarkerWindow(MARKER_WINDOW_CAR);
        requestData();
        // Paired with updateNormalGspTime in onDestroyView, so the call made on entry is reversed
        // when the view is torn down.
        WorkService.updateMinuteGspTime();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turning off my-location stops the location callbacks, each of which would otherwise
        // trigger requestData.
        if (aMap!=null){
            aMap.setMyLocationEnabled(false);
        }
        WorkService.updateNormalGspTime();
    }

    /**
     * An unknown type leaves every view as it was.
     */
    private void ShowMarkerWindow(int type) {
        switch (type) {
            case MARKER_WINDOW_ALL:
                llBtn.setVisibility(View.VISIBLE);
                includeMonWaringSite.setVisibility(View.GONE);
                includeMonWaringZcry.setVisibility(View.GONE);
                break;
            case MARKER_WINDOW_CAR:
                llBtn.setVisibility(View.VISIBLE);
                includeMonWaringSite.setVisibility(View.GONE);
                includeMonWaringZcry.setVisibility(View.GONE);
                break;
            case MARKER_WINDOW_SITE:
                llBtn.setVisibility(View.GONE);
                includeMonWaringSite.setVisibility(View.VISIBLE);
                includeMonWaringZcry.setVisibility(View.GONE);
                break;
            case MARKER_WINDOW_ZCRY:
                llBtn.setVisibility(View.GONE);
                includeMonWaringSite.setVisibility(View.GONE);
                includeMonWaringZcry.setVisibility(View.VISIBLE);
                break;

        }
    }

    //拦截/稽查
    private void interceptAlarmVehicle(int mapType) {
        // Sends the current time as "yyyy-MM-dd HH:mm:ss", the account user id and name, and the
        // alarm id. On success with mapType 2 the local record gets status 1; other types change
        // nothing locally, and failures go to Factory.decodeRspCode.
        RequestInspection inspection = new RequestInspection(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"),Account.getUserId(),Account.getUserName(),waringItemBeen.getId());
        mViewModel.interceptButton(inspection,mapType).observe(this,rspModel -> {
            if(rspModel.success()){
                if (mapType==2){
                    waringItemBeen.setStatus(1);
                }
            }else{
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    /**
     * Creates aMap and uiSettings only once. Then it centres at zoom 8 on the stored account
     * coordinates and enables location tracking only when both coordinates are non-blank, so
     * without them no location-triggered refresh happens.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            uiSettings = aMap.getUiSettings();
        }
        //设置muiSettinglogo
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        String lat = Account.getLat();
        String lng = Account.getLng();
        if (!StringUtils.isBlank(lat) && !StringUtils.isBlank(lng)) {
            // Only the camera move is guarded; if parsing fails the error is logged and location
            // tracking is still set up.
            try {
                LatLng cameraLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraLatLng, 8, 0, 0)));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
            setupLocationStyle();
            aMap.setOnMyLocationChangeListener(this);
        }
    }

    private void setupLocationStyle() {
        if (myLocationStyle == null) {
            myLocationStyle = new MyLocationStyle();
        }
        myLocationStyle.myLocationType(6);

        myLocationStyle.strokeColor(MonWaringMapFragment.STROKE_COLOR);
        myLocationStyle.strokeWidth(3f);
        myLocationStyle.radiusFillColor(MonWaringMapFragment.FILL_COLOR);
        // A location fix every 5000 ms; each one reaches onMyLocationChange and fetches the data
        // again.
        myLocationStyle.interval(5000);
        // The location dot is hidden while updates keep arriving.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * The fast-click guard covers only resource apply, track and refresh. The zoom buttons animate
     * over 1000 ms, and the phone row dials the trimmed text of the staff phone field.
     */
    @OnClick({R.id.iv_back, R.id.btn_resource_apply,R.id.btn_end_intercept,R.id.btn_track, R.id.rl_refresh, R.id.rl_zoom_out, R.id.rl_zoom_in, R.id.ll_mon_waring_zfry_phone, R.id.tv_state_success, R.id.tv_state_defeat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.btn_end_intercept:
                // Opens the report page with the current record and mapType, passing false as the
                // first argument.
                start(AddReportFragment.newInstance(false,waringItemBeen,mapType));
                break;
            case R.id.btn_resource_apply:
                if (TimeUtils.isFastClick()) {
                    return;
                }
                applyInterceptSource();
                break;
            case R.id.btn_track:
                if (TimeUtils.isFastClick()) {
                    return;
                }
                start(CarTraceSearchFragment.newInstance(waringItemBeen.getCarNo()));
                break;
            case R.id.rl_refresh:
                if (TimeUtils.isFastClick()) {
                    return;
                }
                requestData();
                break;
            case R.id.rl_zoom_out:
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 1000, null);
                break;
            case R.id.rl_zoom_in:
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 1000, null);
                break;
            case R.id.ll_mon_waring_zfry_phone:
                dealPhone(tvMonWaringZfryPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * Needs a response in mMakerBean, or it returns. Staff are turned into requests by
     * parseFenceApplyUser, and an empty result stops with a toast. The loading dialog is dismissed
     * on any response, and success fetches the data again so the markers reflect the new state.
     */
    private void applyInterceptSource() {
        if (null == mMakerBean) return;
        List<LawPeopleListBean> list = mMakerBean.getUserList();
        List<RequestInspection> userList = JsonStatusCode.INSTANCE.parseFenceApplyUser(list,mapType,waringItemBeen.getId());
        if (userList.size() <= 0) {
            App.showToast("附近没有可下发人员");
            return;
        }
        LoadDialog.show(_mActivity);
        mViewModel.applyInterceptSource(userList).observe(this, rspModel -> {
            LoadDialog.dismiss(_mActivity);
            if (rspModel.success()) {
                App.showToast("拦截资源申请成功");
                requestData();
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    private void requestData() {
        if (scopeLiveData != null) {
            scopeLiveData.removeObservers(this);
        }
        // Queries by plate, plate colour and alarm id.
        scopeLiveData = mViewModel.getListScopeLawEnforcement(waringItemBeen.getCarNo(),waringItemBeen.getCarNoColor(),waringItemBeen.getId());
        scopeLiveData.observe(this,rspModel -> {
            if (rspModel.success()){
                mMakerBean=rspModel.getData();
                // mMakerBean is already updated at this point, but with no car position the
                // markers from the previous response stay on the map.
                if (mMakerBean.getCarRealGps()==null){
                    App.showToast("暂无车辆数据");
                    return;
                }
                addMapMark(mMakerBean);
            }else {
                Factory.decodeRspCode(rspModel);
            }
        });

    }

    /**
     * Removes the previous staff markers, redraws the car, then adds all staff markers in one
     * batch. The false argument keeps addMarkers from moving the camera. Objects are attached by
     * index; for example, with three users, marker 1 gets user 1.
     */
    private void addMapMark(MakerBean makerBean) {
        for (Marker marker : markerUserList) {
            marker.remove();
        }
        markerUserList.clear();
        mCarRealGpsBean = makerBean.getCarRealGps();
        addCarMark();
        List<LawPeopleListBean> userList = makerBean.getUserList();
        markerOptionsUserList.clear();
        for (LawPeopleListBean peopleListBean : userList) {
            AddPeopleMarker(peopleListBean);
        }
        markerUserList.clear();
        markerUserList = aMap.addMarkers(markerOptionsUserList, false);
        for (int i = 0; i < markerUserList.size(); i++) {
            markerUserList.get(i).setObject(userList.get(i));
            markerMap.put(userList.get(i).getId(),markerUserList.get(i));
        }
        if (FIRST_CAMERA){
            try {
                // The flag is cleared before the bounds move, so a failed first fit is not retried
                // on later responses.
                FIRST_CAMERA=false;
                if (mMakerBean!=null){
                    // Fits the bounds computed from the whole response with 100 px padding.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(MapUtils.INSTANCE.getBounds(mMakerBean),100));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * The map is drawn in GCJ-02, so the WGS-84 fix is converted before placing the radar. The
     * converter takes longitude first and returns [lon, lat], hence index 1 for latitude. The raw
     * WGS-84 values are written back into the record, which the car marker view is built from.
     */
    private void addCarMark() {
        if (null == mCarRealGpsBean) return;
        //添加车牌
        double[] gcjLatLon = CoordinateUtils.wgs84ToGcj02(mCarRealGpsBean.getLongitude(), mCarRealGpsBean.getLatitude());
        addMapScannerMark(new LatLng(gcjLatLon[1], gcjLatLon[0]));
        waringItemBeen.setLatitude(mCarRealGpsBean.getLatitude());
        waringItemBeen.setLongitude(mCarRealGpsBean.getLongitude());
        MarkerOptions markerCarNumber = MapUtils.INSTANCE.getCarMarkOfSelfView(_mActivity, waringItemBeen);
        // The first call creates the marker, copies the plate into the GPS bean so the info window
        // can show it, and opens the window; later calls update the same marker in place.
        if (carMarker==null){
            carMarker = aMap.addMarker(markerCarNumber);
            mCarRealGpsBean.setCarNo(waringItemBeen.getCarNo());
            carMarker.setObject(mCarRealGpsBean);
            carMarker.showInfoWindow();
        }else {
            carMarker.setMarkerOptions(markerCarNumber);
        }
    }

    /**
     * Parses the string coordinates, which throws on non-numeric input, and only appends options
     * to markerOptionsSiteList without adding anything to the map.
     */
    private void addStateMark(OffsiteSiteListBean data) {
        double lat = Double.parseDouble(data.getLat());
        double lon = Double.parseDouble(data.getLon());
        LatLng latLng = new LatLng(lat, lon);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_jcz);
        markerOptionsSiteList.add(new MarkerOptions().position(latLng).icon(icon).title(data.getStationName()));
    }

    /**
     * Only collects options; addMapMark creates the markers later in a single batch.
     */
    private void AddPeopleMarker(LawPeopleListBean fenceBeen) {
        MarkerOptions view = MapUtils.INSTANCE.getUserMarkOfSelfView(_mActivity, fenceBeen);
        markerOptionsUserList.add(view);
    }


    /**
     * fixdValue times 1000 gives metres, and dividing by metres per pixel gives the radius in
     * pixels. For example, 2 becomes 2000 m; at 10 m/px the radius is 200 px and the view is sized
     * 400 px. Nothing is drawn for a null position, before any response, or when fixdValue is not
     * positive.
     */
    private void addMapScannerMark(LatLng latLng) {
        long radar;
        if (latLng == null || mMakerBean == null) return;
        double fixdValue = mMakerBean.getFixdValue();
        if (fixdValue <= 0) {
            return;
        }
        radar = Math.round((fixdValue * 1000) / aMap.getScalePerPixel());
        View scannerView = LayoutInflater.from(_mActivity).inflate(R.layout.map_scanner_view, null);
        RadarView radarView = scannerView.findViewById(R.id.radaView);
        radarView.start();
        // The long radius is cast to int and then doubled to get the diameter.
        radarView.setDefaultSize((int) radar * 2);
        BitmapDescriptor bitmapScanner = BitmapDescriptorFactory.fromView(scannerView);
        // If no bitmap can be made from the view, any scanner marker is removed and a circle of
        // the same ground radius is drawn.
        if (bitmapScanner == null) {//雷达图无法生成时改为画圆
            if (scannerMarker != null) {
                scannerMarker.remove();
                scannerMarker = null;
            }
            drawCircle(latLng);

        } else {
            if (circle != null) {
                circle.remove();
                circle = null;
            }
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapScanner);
            markerOptions.anchor(0.5f, 0.5f);
            if (scannerMarker == null) {
                scannerMarker = aMap.addMarker(markerOptions);
                startRotateAnimation();
            } else {
                scannerMarker.setMarkerOptions(markerOptions);
            }
            // The WaringItemBeen object makes getInfoWindow show the plate for the scanner marker.
            scannerMarker.setObject(waringItemBeen);
        }
    }

    /**
     * 以围栏半径画圆
     */
    private void drawCircle(LatLng location) {
        // The radius is set in metres on the map, so unlike the radar bitmap it keeps its ground
        // size without redrawing on zoom.
        if (location == null) return;
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.fillColor(ContextCompat.getColor(_mActivity, R.color.fill));
        circleOptions.strokeColor(ContextCompat.getColor(_mActivity, R.color.stroke));
        circleOptions.strokeWidth(4);
        double fixdValue = mMakerBean.getFixdValue();
        if (fixdValue <= 0) {
            return;
        }
        circleOptions.radius(fixdValue * 1000);
        circleOptions.center(location);
        circle = aMap.addCircle(circleOptions);
    }


    private void startRotateAnimation() {
        if (scannerMarker != null) {
            // Rotates from 359 to 0 degrees, one turn per 3000 ms, repeated without end at
            // constant speed. It starts only when the scanner marker is first created.
            Animation animation = new RotateAnimation(359, 0);
            animation.setDuration(3000); // 设置动画周期3000
            animation.setRepeatCount(-1); // 循环转动
            animation.setInterpolator(new LinearInterpolator());
            scannerMarker.setAnimation(animation);
            scannerMarker.startAnimation();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_vehicle_monitor;
    }

    /**
     * Builds the window from the marker's attached object and returns null for markers without
     * one. The car number comes from a WaringItemBeen or CarRealGpsBean, the name from a
     * LawPeopleListBean and the station name from an OffsiteSiteListBean.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        if (marker != null && marker.getObject() != null) {
            view = getLayoutInflater().inflate(R.layout.infowindow_waring_marker, null);
            AppCompatTextView tvInfo = view.findViewById(R.id.inforwindow_waring_tv);
            if (marker.getObject() instanceof WaringItemBeen) {
                WaringItemBeen fenceBeen = (WaringItemBeen) marker.getObject();
                tvInfo.setText(fenceBeen.getCarNo());
            }
            if (marker.getObject() instanceof CarRealGpsBean) {
                CarRealGpsBean fenceBeen = (CarRealGpsBean) marker.getObject();
                tvInfo.setText(fenceBeen.getCarNo());
            } else if (marker.getObject() instanceof LawPeopleListBean) {
                LawPeopleListBean fenceBeen = (LawPeopleListBean) marker.getObject();
                tvInfo.setText(fenceBeen.getName());
            } else if (marker.getObject() instanceof OffsiteSiteListBean) {
                OffsiteSiteListBean bean = (OffsiteSiteListBean) marker.getObject();
                tvInfo.setText(bean.getStationName());
            }
        }

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * A latitude of exactly 0 is treated as having no fix; every other update fetches the data
     * again.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (location == null) return;
        double latitude = location.getLatitude();
        if (latitude == 0) {
            return;
        }
        requestData();

    }

    @Override
    protected void onRetry() {

    }

}
