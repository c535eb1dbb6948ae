/*
 * Shows one vehicle's track for a chosen time window on an AMap map, with a three-tab bottom sheet
 * under it. initWidget, initStateView and initData set the window to the current hour, prepare the
 * map and trace client, and trigger getTrace. getTrace clears the map and requests two things: the
 * checkpoint sites, which become markers, and the raw track records. The records go to the trace
 * client for correction, and the corrected points, or the raw ones if correction fails, are drawn
 * as a polyline coloured by overrun rate. A car marker is then animated along that line.
 * mOriginList, mOriginLatLngList and texIndexList carry the track between these asynchronous
 * steps.
 */
package com.evnovo.highwayplatform.frags.axis;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.PagerFragmentAdapter;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;
import com.evnovo.highwayplatform.model.bean.axis.TraceFlowBean;
import com.evnovo.highwayplatform.model.utils.LocationUtils;
import com.evnovo.highwayplatform.viewmodel.AxisWeightViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The Observer callback handles the checkpoint-site response, and the TraceListener callbacks
 * receive the corrected track and start the drawing.
 */
public class AxisWeightDetailMapFragment extends BaseFragment
        implements AMap.OnMyLocationChangeListener, TraceListener, Observer<RspModel<List<TraceFlowBean>>>, LocationSource {
    @BindView(R.id.cardView_zoom)
    CardView mCardViewZoom;
    @BindView(R.id.cardView_location)
    CardView mCardViewLocation;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_carColor)
    ImageView mIvCarColor;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.iv_StartTime)
    ImageView mIvStartTime;
    @BindView(R.id.tv_StartTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.iv_EndTime)
    ImageView mIvEndTime;
    @BindView(R.id.tv_EndTime)
    TextView mTvEndTime;
    @BindView(R.id.ll_EndTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tab_gank)
    TabLayout mTabGank;
    @BindView(R.id.vp_gank)
    ViewPager mVpGank;
    /**
     * Titles and child fragments are kept in two parallel lists, so the title at position i labels
     * the fragment at position i in the pager.
     */
    private ArrayList<String> mTitleList;
    private ArrayList<Fragment> mFragments;
    private PagerFragmentAdapter mAdapter;
    /**
     * Read from the "carNo" argument in initArgs and used by initData and getTrace. Arguments
     * built without newInstance would leave it null.
     */
    private AxisWeightCarInfo mAxisWeightCarInfo;
    /**
     * Query bounds in "yyyy-MM-dd HH:mm:ss" form. They are rewritten by the time pickers and sent
     * unchanged to both view-model requests.
     */
    private String startTime, endTime;
    private AMap aMap;
    private AxisWeightViewModel mViewModel;
    /**
     * Raw records from the last successful track response. onRequestFailed and matchTextureIndex
     * read it later, which works because traceGrasp runs only after it is assigned.
     */
    private List<CarTrackBean> mOriginList;
    /**
     * Points of the polyline currently drawn: parsed from raw records on fallback, or the trace
     * client's own list on success. startMove writes into it and animates over a view of it.
     */
    private List<LatLng> mOriginLatLngList;
    private Polyline mOriginPolyline;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    private MovingPointOverlay smoothMarker;
    /**
     * Fixed line id handed to every queryProcessedTrace call; onFinished does not check the id it
     * gets back.
     */
    private int mSequenceLineID = 1000;
    private LBSTraceClient mTraceClient;
    private Marker marker;
    private Calendar startTimer, nowTimer;
    private TimePickerPopup startPopup, endPopup;
    private UiSettings uiSettings;
    /**
     * Holds one entry per drawn point, filled by traceLocationToMap (and matched to corrected
     * points by matchTextureIndex): 0 selects the blue texture
     * and 1 selects the pink one in addOriginTrace. It must be refilled before a polyline is
     * built, which happens because drawing only starts from the trace callbacks.
     */
    private List<Integer> texIndexList = new ArrayList<>();

    /**
     * The lists are created here because initFragment appends to them before the adapter is built.
     */
    public AxisWeightDetailMapFragment() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    /**
     * Stores the whole car-info parcelable under "carNo", the key initArgs reads back.
     */
    public static AxisWeightDetailMapFragment newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        args.putParcelable("carNo", parcelable);
        AxisWeightDetailMapFragment fragment = new AxisWeightDetailMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mAxisWeightCarInfo = bundle.getParcelable("carNo");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_axis_weight_detail_map;
    }

    /**
     * initTime must run first so the time labels and popups exist. initFragment must fill both
     * lists before the adapter wraps them. The view model is scoped to the activity, so any
     * fragment getting it from the same activity shares the LiveData filled by this class.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initTime();
        initFragment();
        mAdapter = new PagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mVpGank.setAdapter(mAdapter);
        mTabGank.setupWithViewPager(mVpGank);
        BottomSheetUtils.setupViewPager(mVpGank);
        mViewModel = new ViewModelProvider(_mActivity).get(AxisWeightViewModel.class);
    }

    /**
     * The window runs from the Calendar TimeUtils.getStartOfHour returns for the current time up
     * to the current time. Both ends are formatted the way the server requests expect.
     */
    private void initTime() {
        nowTimer = Calendar.getInstance();
        startTimer = TimeUtils.getStartOfHour(nowTimer.getTime());
        startTime = TimeUtils.StringDateFormat(startTimer.getTime(), "yyyy-MM-dd HH:mm:ss");
        endTime = TimeUtils.StringDateFormat(nowTimer.getTime(), "yyyy-MM-dd HH:mm:ss");

        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);

        // Only the start picker gets a default date. Confirming either picker rewrites its string
        // and label, then calls getTrace, so each confirmation clears the map and refetches.
        startPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setDefaultDate(startTimer)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        startTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvStartTime.setText(startTime);
                        getTrace();
                    }
                });
        endPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        endTime = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvEndTime.setText(endTime);
                        getTrace();
                    }
                });
    }

    /**
     * mMapView.onCreate must run before initLocation calls getMap. The rest of the map lifecycle
     * is forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
     */
    @Override
    protected void initStateView(Bundle bundle) {
        super.initStateView(bundle);
        mMapView.onCreate(bundle);
        initLocation();
    }

    private void initFragment() {
        mTitleList.add("车辆信息");
        mTitleList.add("轨迹信息");
        mTitleList.add("称重信息");
        mFragments.add(AxisWeightCarFragment.newInstance(mAxisWeightCarInfo));
        mFragments.add(AxisWeightTraceFragment.newInstance());
        mFragments.add(AxisWeightChartFragment.newInstance());
    }

    /**
     * aMap and uiSettings are fetched only on the first call.
     */
    private void initLocation() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        aMap.setOnMyLocationChangeListener(this);

        // If the trace client cannot be built, mTraceClient stays null and traceGrasp returns
        // early, so no track is drawn at all.
        try {
            mTraceClient = new LBSTraceClient(Factory.app());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String locationLat = Account.getLat();
        String locationLon = Account.getLng();
        //判断定位是否存在
        if (!StringUtils.isBlank(locationLat) && !StringUtils.isBlank(locationLon)) {
            try {
                LatLng latLnng = new LatLng(Double.parseDouble(locationLat), Double.parseDouble(locationLon));
                CameraPosition cameraPosition = new CameraPosition(latLnng, 8, 0, 0);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
        }
    }

    /**
     * 配置定位的样式
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_realcar));
        // 设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Turns off the location layer when the view goes away, while the map itself is destroyed
     * later in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }
    }

    /**
     * Shows the plate colour icon and plate number, then makes the first fetch for the default
     * window.
     */
    @Override
    protected void initData() {
        super.initData();

        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(mAxisWeightCarInfo.getCarNoColor()), mIvCarColor);
        mTvCarNumber.setText(mAxisWeightCarInfo.getCarNo());
        mTvTitle.setText(mAxisWeightCarInfo.getCarNo());
        getTrace();
    }

    /**
     * aMap.clear removes every overlay from the previous window: site markers, polyline, start and
     * end markers, and the car marker. The two requests run independently, so sites and track may
     * arrive in either order; neither step clears the map again.
     */
    private void getTrace() {
        aMap.clear();
        mViewModel.getTraceFlowBean(mAxisWeightCarInfo.getCarNo(), mAxisWeightCarInfo.getCarNoColor(), startTime, endTime).observe(AxisWeightDetailMapFragment.this,this);
        // On success the records are published to the view model and then sent for correction. On
        // failure the response code is passed to Factory.decodeRspCode and nothing is drawn.
        mViewModel.getListTrackRecord(mAxisWeightCarInfo.getDeviceId(), startTime, endTime)
                .observe(this, model -> {
                    if (model.isSuccess()) {
                        mOriginList = model.getData();
                        mViewModel.setCarTrackBeanLiveData(mOriginList);
                        traceGrasp(mOriginList);
                    } else {
                        Factory.decodeRspCode(model);
                    }
                });
    }

    private void addOverRunTexture(List<CarTrackBean> mOriginList) {
        for (CarTrackBean carTrackBean : mOriginList) {
        }
    }

    /**
     * Back and close behave the same. The zoom buttons animate over one second with no callback.
     * The time rows reuse the popups built once in initTime.
     */
    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.iv_close, R.id.ll_StartTime, R.id.ll_EndTime, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_close:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_reduce:
                changeCamera(CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.iv_add:
                changeCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.ll_StartTime:
                new XPopup.Builder(_mActivity)
                        .asCustom(startPopup)
                        .show();
                break;
            case R.id.ll_EndTime:
                new XPopup.Builder(_mActivity)
                        .asCustom(endPopup)
                        .show();
                break;
        }
    }

    @Override
    protected void onRetry() {
    }

    /**
     * The moving overlay is destroyed before the map view that owns its marker.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smoothMarker != null) {
            smoothMarker.destroy();
            smoothMarker = null;
        }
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

    /**
     * Handles the checkpoint-site response from getTrace: on success the list is shared through
     * the view model and drawn as markers; otherwise the response code is passed to
     * Factory.decodeRspCode.
     */
    @Override
    public void onChanged(RspModel<List<TraceFlowBean>> model) {
        if (model.isSuccess()) {
            List<TraceFlowBean> traceFlow = model.getData();
            mViewModel.setTraceFlowLiveData(traceFlow);
            addSite(traceFlow);
        } else{
            Factory.decodeRspCode(model);
        }
    }

    /**
     * One marker per site at site_lat/site_lon. The markers are not stored, so only aMap.clear in
     * getTrace removes them.
     */
    private void addSite(List<TraceFlowBean> traceFlow) {
        for (TraceFlowBean bean :
                traceFlow) {
            LatLng start = new LatLng(bean.getSite_lat(), bean.getSite_lon());
            aMap.addMarker(new MarkerOptions()
                    .position(start)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_jcz)));
        }
    }

    /**
     * Fallback drawing of the raw records when correction fails. texIndexList still holds the
     * per-record entries from traceLocationToMap. A list with fewer than two records draws
     * nothing.
     */
    private void recordPolylinePath(List<CarTrackBean> projectTrackBeans) {
        if (projectTrackBeans.size() < 2) {
            return;
        }
        CarTrackBean mStartBean = projectTrackBeans.get(0);
        CarTrackBean mEndBean = projectTrackBeans.get(projectTrackBeans.size() - 1);
        if (mStartBean == null || mEndBean == null) {
            return;
        }
        //起点
        LatLng start = new LatLng(mStartBean.getY(), mStartBean.getX());
        //终点
        LatLng end = new LatLng(mEndBean.getY(), mEndBean.getX());
        mOriginLatLngList = LocationUtils.parseLatLngList(projectTrackBeans);
        addOriginTrace(start, end);
    }

    /**
     * Draws the polyline from mOriginLatLngList and colours each piece by texIndexList, so both
     * must already describe the same points. Then it adds start and end markers, fits the camera,
     * and starts the car animation.
     */
    private void addOriginTrace(LatLng start, LatLng end) {
        //添加路径
        List<BitmapDescriptor> listTexture = new ArrayList<>();
        // Order matters: index 0 (blue) is the texture for records at or below the overrun
        // threshold, and index 1 (pink) is the texture for records above it.
        listTexture.add(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        listTexture.add(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_pink));

        PolylineOptions options = new PolylineOptions();
        options.width(20);
        options.setCustomTextureList(listTexture);
        options.setCustomTextureIndex(texIndexList);
        options.addAll(mOriginLatLngList);
        mOriginPolyline = aMap.addPolyline(options);

        mOriginStartMarker = aMap.addMarker(new MarkerOptions()
                .position(start)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_start)));
        mOriginEndMarker = aMap.addMarker(new MarkerOptions()
                .position(end)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_end)));
        try {
            // Fits every drawn point in view with 100 px padding; if the camera move throws, the
            // exception is printed and the track is still animated.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startMove();
    }

    /**
     * Each call creates a new car marker at the centre anchor and replaces any previous moving
     * overlay.
     */
    private void startMove() {
        if (mOriginPolyline == null) {
            return;
        }
        marker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_car_nor_ver)).anchor(0.5f, 0.5f));
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        smoothMarker = new MovingPointOverlay(aMap, marker);

        // The search uses the track's own first point, so the animation normally starts at index
        // 0. Writing carPoint back pins that vertex exactly on the car's start. subList is a live
        // view of mOriginLatLngList, not a copy.
        LatLng carPoint = mOriginLatLngList.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(mOriginLatLngList, carPoint);
        mOriginLatLngList.set(pair.first, carPoint);
        List<LatLng> subList = mOriginLatLngList.subList(pair.first, mOriginLatLngList.size());

        smoothMarker.setPoints(subList);
        // The duration grows with the point count: a 120-point track gets 120, so the car's speed
        // per point stays the same whatever the track length.
        smoothMarker.setTotalDuration(subList.size());
        smoothMarker.startSmoothMove();
    }


    /**
     * Includes every drawn point, so the bounds span the whole visible track.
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
     * traceLocationToMap refills texIndexList as a side effect before the query starts. The
     * loading dialog shown here is dismissed in onFinished or onRequestFailed.
     */
    private void traceGrasp(List<CarTrackBean> projectTrackBeans) {
        if (mTraceClient == null) {
            return;
        }
        LoadDialog.show(_mActivity);
        mTraceClient.queryProcessedTrace(mSequenceLineID, traceLocationToMap(projectTrackBeans), 1, this);
    }

    /**
     * All button zooms animate over 1000 ms.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }


    /**
     * 将轨迹记录转换为纠偏用的定位点，并按超限率记录纹理序号
     */
    public List<TraceLocation> traceLocationToMap(List<CarTrackBean> recordList) {
        // Created inside the method, so the formatter is never shared between calls.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        List<TraceLocation> mapList = new ArrayList<TraceLocation>();
        texIndexList.clear();
        for (int i = 0; i < recordList.size(); i++) {
            CarTrackBean item = recordList.get(i);
            if (item.getOverrunRate() > 20) {
                texIndexList.add(1);
            } else {
                texIndexList.add(0);
            }
            TraceLocation mapItem = new TraceLocation();
            mapItem.setLatitude(item.getY());
            mapItem.setLongitude(item.getX());
            mapItem.setBearing(item.getCourse());
            mapItem.setSpeed(item.getSpeed());
            try {
                // If a date fails to parse, the point is still added, just without a time.
                mapItem.setTime(f.parse(item.getDate()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mapList.add(mapItem);
        }
        return mapList;
    }

    /**
     * 失败
     *
     * @param errorCode
     * @param errorInfo
     */
    @Override
    public void onRequestFailed(int errorCode, String errorInfo) {
        Logger.show("okgo", errorInfo);
        LoadDialog.dismiss(_mActivity);
        recordPolylinePath(mOriginList);
    }

    /**
     * Progress is only logged; drawing waits for onFinished.
     */
    @Override
    public void onTraceProcessing(int arg0, int arg1, List<LatLng> arg2) {
        Logger.show("okgo", "过程中");
    }

    @Override
    public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waittime) {
        LoadDialog.dismiss(_mActivity);
        traceClientPolylinePath(linepoints);
    }

    /**
     * The corrected track usually has a different point count from the raw records, so
     * matchTextureIndex must remap texIndexList before addOriginTrace reads it.
     */
    private void traceClientPolylinePath(List<LatLng> projectTrackBeans) {
        if (projectTrackBeans.size() < 2) {
            return;
        }
        LatLng mStartBean = projectTrackBeans.get(0);
        LatLng mEndBean = projectTrackBeans.get(projectTrackBeans.size() - 1);
        if (mStartBean == null || mEndBean == null) {
            return;
        }
        //起点
        LatLng start = mStartBean;
        //终点
        LatLng end = mEndBean;

        mOriginLatLngList = projectTrackBeans;
        matchTextureIndex(projectTrackBeans);
        addOriginTrace(start, end);

    }

    /**
     * Gives each corrected point the texture of the raw record it lies nearest to.
     */
    private void matchTextureIndex(List<LatLng> points) {
        List<LatLng> raw = LocationUtils.parseLatLngList(mOriginList);
        // The per-record entries are copied before texIndexList is cleared and refilled per
        // corrected point.
        List<Integer> rawIndex = new ArrayList<>(texIndexList);
        texIndexList.clear();
        for (LatLng p : points) {
            // The nearest segment's start, or its end when that is nearer: a point on a record
            // takes that record's texture.
            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(raw, p);
            // pair.first is the start index of the nearest raw segment, and pair.second is the
            // closest point on it.
            int index = pair == null ? -1 : pair.first;
            // Example: raw records A (rate 10, entry 0) and B (rate 30, entry 1). A corrected
            // point whose foot is 80 m from A and 20 m from B moves to index 1 and turns pink. The
            // bound check keeps the last record from looking past the end.
            if (pair != null && index + 1 < raw.size() && AMapUtils.calculateLineDistance(pair.second, raw.get(index + 1))
                    < AMapUtils.calculateLineDistance(pair.second, raw.get(index))) {
                index++;
            }
            // A missing match or an index beyond the per-record entries falls back to 0, the blue
            // texture.
            boolean found = index >= 0 && index < rawIndex.size();
            texIndexList.add(found ? rawIndex.get(index) : 0);
        }
    }


}
