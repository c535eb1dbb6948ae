/*
 * Shows axle-weight vehicles on an AMap map and lets the user filter them by car number, online
 * status, city and county. Every filter change writes into the shared mModel and then calls
 * requestData. requestData observes the view model's result, clears the map, fits the camera to
 * the returned cars and asks MapManager to add each one. initStateView needs mViewModel from
 * initWidget, and initData needs aMap from initStateView, so those hooks must run in that order.
 * The info-window code treats each marker's attached object as an AxisWeightCarInfo, renders it,
 * and opens the detail fragment when the window is tapped.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.CarLatLng;
import com.evnovo.highwayplatform.factory.locate.MapManager;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.evnovo.highwayplatform.model.bean.axis.RealTimeDataForApiDTOBean;
import com.evnovo.highwayplatform.model.poptab.CityBottomPopupView;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.model.request.AxisWeightModel;
import com.evnovo.highwayplatform.viewmodel.AxisWeightViewModel;

import java.util.List;
import java.util.Locale;

public class AxisWeightMapFragment extends BaseFragment
        implements AMap.OnMyLocationChangeListener,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.cardView_location)
    CardView mCardViewLocation;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.cardView_zoom)
    CardView mCardViewZoom;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    @BindView(R.id.tv_select_areaCode)
    TextView mTvSelectAreaCode;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * The accuracy circle has a mostly opaque blue border (alpha 180 of 255), while FILL_COLOR, at
     * alpha 10, leaves the fill almost transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    private MapManager mMapManager;

    private AxisWeightViewModel mViewModel;
    /**
     * Holds the current filters; handlers change one field and reload, so filters add up across
     * requests, e.g. picking a status keeps the city chosen earlier.
     */
    private AxisWeightModel mModel = new AxisWeightModel();

    private CommonDataPopupView statusPopupView;
    private CityBottomPopupView mCitySelectPopView;
    /**
     * Set only by the city popup; the county picker refuses to open while this is blank.
     */
    private String cityCode;

    public static AxisWeightMapFragment newInstance() {
        Bundle args = new Bundle();
        AxisWeightMapFragment fragment = new AxisWeightMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_axis_weight_map;
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);

        //创建地图
        mMapView.onCreate(savedInstanceState);

        initLocation();

        // The manager is built once, on the aMap just obtained in initLocation; the guard keeps an
        // existing manager if this hook runs again.
        if (mMapManager == null) {
            mMapManager = new MapManager(aMap);
        }

        // Fetches vehicle locations with an empty filter only to log how many came back; nothing
        // from this result is drawn.
        mViewModel.getVehicleLocation("").observe(this, new Observer<List<CarLatLng>>() {
            @Override
            public void onChanged(List<CarLatLng> carLatLngs) {
                Log.d(TAG, carLatLngs.size() + "");
            }
        });
        // The first load uses mModel as constructed, before any filter has been chosen.
        requestData();
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewModel = new ViewModelProvider(_mActivity).get(AxisWeightViewModel.class);
        initXpop();
        // Only the keyboard's search action triggers a reload, using the trimmed text, even if
        // that text is empty. Returning true consumes the action; other actions return false so
        // the editor handles them itself.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String carNo = mEditSearch.getText().toString().trim();
                mModel.setCarNo(carNo);
                requestData();
                //隐藏软键盘
                hideSoftInput();
                return true;
            }
            return false;
        });
    }

    private void requestData() {
        // On success the old markers are cleared first, the camera is then fitted to all returned
        // cars, and each car is handed to MapManager. On failure the error goes to
        // Factory.decodeRspCode and the markers already on the map stay.
        mViewModel.getListCarAndRealTime(mModel).observe(this, rspModel -> {
            if (rspModel.success()) {
                List<AxisWeightCarInfo> resultData = rspModel.getData();
                mMapManager.clearMap();
                mMapManager.zoomToSpan(resultData);
                for (AxisWeightCarInfo carInfo : resultData) {
                    mMapManager.addLatLngByCarID(carInfo);
                }
            } else {
                //对返回的错误code进行统一的错误处理
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    private void initXpop() {
        // A chosen status shows its name and sets its id as the online filter before reloading.
        statusPopupView = new CommonDataPopupView(_mActivity, CommonDataPopupView.TYPE_AXIS_STATUS,
                data -> {
                    mTvStatus.setText(data.getName());
                    mModel.setIsOnline(data.getId());
                    requestData();
                });

        // Lists the cities of the account's province. Choosing a city also clears the county
        // filter and label, since the old county need not lie in the new city.
        mCitySelectPopView = new CityBottomPopupView(_mActivity, CityBottomPopupView.LEVEL_CITY, Account.getAreaProvince(),
                new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean data) {
                        mTvSelectCity.setText(data.getName());
                        mModel.setAreaCity(data.getCode());
                        cityCode = data.getCode();
                        mModel.setAreaCounty(null);
                        mTvSelectAreaCode.setText(null);
                        requestData();
                    }
                });

    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The map and its UI settings are fetched only once, but the settings below are applied
        // again on every call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);

        //设置一些amap的属性
        aMap.setOnMyLocationChangeListener(this);

        String latitude = Account.getLat();
        String longitude = Account.getLng();
        // The camera moves to the stored account position at zoom 8 only when both values are
        // present and parse. A value such as "abc" throws, gets logged, and leaves the camera
        // where it was.
        if (!StringUtils.isBlank(latitude) && !StringUtils.isBlank(longitude)) {
            try {
                double lat = Double.parseDouble(latitude);
                double lng = Double.parseDouble(longitude);
                LatLng location = new LatLng(lat, lng);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new
                        CameraPosition(location, 8, 0, 0)));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
        }
    }

    /**
     * 定位
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.ico_zz_realcar));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);

        // The locate-once type finds the position one time and moves the view to it; the 2000 ms
        // interval sets how often fixes are taken.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 定位间隔
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
        // Results reach onMyLocationChange, which initLocation registered as the listener.
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        // 设置自定义InfoWindow样式
        aMap.setInfoWindowAdapter(this);
        // 设置点击marker事件监听器
        aMap.setOnMarkerClickListener(this);
        // 设置点击infoWindow事件监听器
        aMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns off the location layer when the view goes away; the MapView itself is destroyed
        // later, in onDestroy.
        if (null != aMap) {
            aMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapManager is created in initStateView, and this call relies on it being set by then.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_back, R.id.iv_location, R.id.iv_add, R.id.iv_reduce
            , R.id.tv_status, R.id.tv_select_city, R.id.tv_select_areaCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_add:
                // Zooms one level in, or out for iv_reduce, animated over 1000 ms with no
                // completion callback.
                changeCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.iv_reduce:
                changeCamera(CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.iv_location:
                // Each tap rebuilds the custom location style and turns on the location layer.
                setupLocationStyle();
                break;
            case R.id.tv_status:
                new XPopup.Builder(_mActivity).asCustom(statusPopupView).show();
                break;
            case R.id.tv_select_city:
                new XPopup.Builder(_mActivity).asCustom(mCitySelectPopView).show();
                break;
            case R.id.tv_select_areaCode:
                // Counties are listed per city, so the county picker needs a city first; without
                // one a toast asks for it.
                if (StringUtils.isBlank(cityCode)) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // A new county popup is built on every tap because its list depends on the current
                // cityCode.
                CityBottomPopupView cityPopView = new CityBottomPopupView(_mActivity, CityBottomPopupView.LEVEL_COUNTRY,
                        cityCode, new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean data) {
                        mTvSelectAreaCode.setText(data.getName());
                        mModel.setAreaCounty(data.getCode());
                        requestData();
                    }
                });
                new XPopup.Builder(_mActivity).asCustom(cityPopView).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only logs the fix. Bundle.getInt returns 0 for a missing errorCode or locationType key.
        if (location != null) {
            Logger.show("amap", "onMyLocationChange 定位成功， " +
                    "lat: " + location.getLatitude() + " " +
                    "lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
                int locationType = bundle.getInt("locationType");

                Logger.show("amap", "定位信息， code: " + errorCode + " errorInfo: "
                        + errorInfo + " locationType: " + locationType);
            } else {
                Logger.show("amap", "定位信息， bundle is null ");
            }
        } else {
            Logger.show("amap", "定位失败");
        }
    }

    /**
     * Jumps without animation to fixed coordinates at zoom 18, tilt 30 and bearing 30.
     */
    private void changeCamera() {
        LatLng latLng = new LatLng(39.983456, 116.315495);
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, 18, 30, 30));
        aMap.moveCamera(cameraUpdate);
    }

    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Animates any camera update over 1000 ms and passes the callback through, which may be
        // null.
        aMap.animateCamera(update, 1000, callback);
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here makes AMap keep its default window frame and ask getInfoContents for
        // the body.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = null;
        // A marker with no attached object gets no content, so no info window is shown for it.
        if ((marker != null) && marker.getObject() != null) {
            infoContent = getLayoutInflater().inflate(R.layout.custom_info_window, null);
            render(marker, infoContent);
        }
        return infoContent;
    }

    private void render(Marker marker, View view) {
        ImageView ivCarColor = view.findViewById(R.id.iv_carColor);
        TextView tvCarNumber = view.findViewById(R.id.tv_carNumber);
        TextView tvStatus = view.findViewById(R.id.tv_status);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOverrun = view.findViewById(R.id.tv_overrun);
        // The total weight comes from the real-time record and the overrun from the car record.
        // Both are shown with two decimals, e.g. a weight of 49.5 becomes 车辆总重：49.50吨.
        AxisWeightCarInfo carInfo = (AxisWeightCarInfo) marker.getObject();
        RealTimeDataForApiDTOBean realTime = carInfo.getRealTimeDataForApiDTO();
        ImageLoaderUtil.loadImage(getContext(),
                StringUtils.getCarNoColor(carInfo.getCarNoColor()), ivCarColor);
        tvCarNumber.setText(carInfo.getCarNo());
        tvContent.setText(String.format(Locale.getDefault(), "车辆总重：%.2f吨", realTime.getWeight()));
        tvOverrun.setText(String.format(Locale.getDefault(), "超限：%.2f吨", carInfo.getOverrun()));
        // A status of exactly 1 shows online; any other value shows offline.
        if (realTime.getStatus() == 1) {
            tvStatus.setText("在线");
        } else {
            tvStatus.setText("离线");
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps AMap's default marker-click handling, which shows the info window
        // that getInfoContents fills.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker != null && marker.getObject() != null) {
            Object object = marker.getObject();
            AxisWeightCarInfo carInfo = (AxisWeightCarInfo) object;
            // Only a car with a non-empty device id opens the detail screen; otherwise the tap
            // does nothing.
            if (carInfo != null && !TextUtils.isEmpty(carInfo.getDeviceId())) {
                start(AxisWeightDetailMapFragment.newInstance(carInfo));
            }
        }
    }

    public void onClick() {
    }

}
