/*
 * Shows one vehicle's recent driving track on an AMap map, together with the stations it passed,
 * both in a list and as map markers. newInstance packs the plate and plate colour into the
 * arguments, and initArgs reads them back. initWidget sets up the station list and the shared view
 * model. initStateView creates the map and centres it on the stored account location. initData
 * then calls getTrace, which requests the track and passes the result to addSite and
 * recordPolylinePath. The Android lifecycle callbacks are forwarded to the MapView, which needs
 * them to render and to release its resources.
 */
package com.evnovo.highwayplatform.frags.control;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.control.ControlStationAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.control.BasCarGpsTrackListBean;
import com.evnovo.highwayplatform.model.bean.control.CarRecordResultBean;
import com.evnovo.highwayplatform.model.bean.control.StationRecordBean;
import com.evnovo.highwayplatform.model.request.control.CarTrackModel;
import com.evnovo.highwayplatform.model.utils.LocationUtils;
import com.evnovo.highwayplatform.viewmodel.InspectionViewModel;

import java.util.Date;
import java.util.List;

public class TrackRecordFragment extends BaseFragment {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.cardView_location)
    CardView mCardViewLocation;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    LinearLayout llScrollView;
    public static final String CARNO = "carNo";
    public static final String CARNO_COLOR = "carNoColor";
    private InspectionViewModel mViewModel;
    private ControlStationAdapter mAdapter;
    private AMap aMap;
    private Polyline mOriginPolyline;
    private MovingPointOverlay smoothMarker;
    private Marker marker;
    private Marker mOriginStartMarker;
    private Marker mOriginEndMarker;
    private UiSettings uiSettings;
    //起终点序列号
    private int mSequenceLineID = 1000;

    private String carNo;
    private String carNoColor;
    private List<LatLng> mOriginLatLngList;

    /**
     * Use this instead of the constructor so the plate and colour travel in the arguments Bundle
     * and initArgs can read them back after the fragment is recreated.
     */
    public static TrackRecordFragment newInstance(String carNo, String carNoColor) {
        Bundle args = new Bundle();
        args.putString(CARNO, carNo);
        args.putString(CARNO_COLOR, carNoColor);
        TrackRecordFragment fragment = new TrackRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        carNo = bundle.getString(CARNO);
        carNoColor = bundle.getString(CARNO_COLOR);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_track_record;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mTvTitle.setText("轨迹跟踪");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new ControlStationAdapter();
        mRecyclerView.setAdapter(mAdapter);


        // The view model is scoped to the activity, not to this fragment, so the same instance is
        // shared with other fragments of that activity.
        mViewModel = new ViewModelProvider(_mActivity).get(InspectionViewModel.class);


    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);

        // The MapView must get onCreate with the saved state before getMap is used; this restores
        // what onSaveInstanceState stored.
        mMapView.onCreate(savedInstanceState);
        initLocation();
    }

    private void initLocation() {
        // The null check lets repeated calls reuse the same map and UiSettings instead of fetching
        // them again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);

        String lat = Account.getLat();
        String lng = Account.getLng();
        // Parsing runs only for non-blank coordinates, and any parse failure is logged, leaving
        // the camera at its default. On success the camera is placed at zoom 8 with no tilt or
        // bearing.
        if (!StringUtils.isBlank(lat) && !StringUtils.isBlank(lng))
            try {
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 8, 0, 0)));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
    }

    @Override
    protected void initData() {
        super.initData();

        getTrace();
    }

    /**
     * 获取轨迹信息
     */
    private void getTrace() {
        // Clearing first removes markers and polylines from an earlier fetch so overlays don't
        // stack. It relies on initLocation having already set aMap.
        aMap.clear();
        CarTrackModel carTrackModel = new CarTrackModel(carNo, carNoColor);
        // The window ends at the current time from TimeUtils.getDayToS and starts at the date from
        // TimeUtils.getLastWeek; both use the same yyyy-MM-dd HH:mm:ss pattern.
        Date lastWeek = TimeUtils.getLastWeek(new Date(), 1);
        carTrackModel.setStartTime(TimeUtils.StringFormat(lastWeek, "yyyy-MM-dd HH:mm:ss"));
        carTrackModel.setEndTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));

        // Stations are drawn before the track. On a failed response only Factory.decodeRspCode
        // runs and nothing is drawn.
        mViewModel.getCarTrack(carTrackModel).observe(this, rspModel -> {
            if (rspModel.isSuccess()) {
                CarRecordResultBean result = rspModel.getData();
                List<StationRecordBean> passDataList = result.getPassDataList();
                addSite(passDataList);

                List<BasCarGpsTrackListBean> basCarGpsTrackList = result.getBasCarGpsTrackList();
                recordPolylinePath(basCarGpsTrackList);
            } else Factory.decodeRspCode(rspModel);
        });
    }

    /**
     * The list must not be null. An empty list hides the list container, gives the adapter an
     * empty list and adds no markers.
     */
    private void addSite(List<StationRecordBean> passDataList) {
        if (passDataList.size() == 0)
            gone(llScrollView);

        mAdapter.setNewInstance(passDataList);

        // Adds one station-icon marker per entry at the entry's latitude and longitude.
        for (StationRecordBean station : passDataList) {
            LatLng latLng = new LatLng(station.getLatitude(), station.getLongitude());

            aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_jcz)));
        }
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Each button is wired by ButterKnife to this method, which dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_reduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_add:
                changeCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.iv_reduce:
                changeCamera(CameraUpdateFactory.zoomOut(), null);
                break;
        }
    }

    /**
     * Animates over 1000 ms; with a null callback nothing is told when the animation ends or is
     * cancelled.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * 记录点数据，划线
     *
     * @param basCarGpsTrackListBeanList 数据列表
     */
    private void recordPolylinePath(List<BasCarGpsTrackListBean> basCarGpsTrackListBeanList) {

        // With fewer than two points a toast is shown and nothing is drawn, so the camera stays at
        // the account location. For example, a one-point track gives only the toast.
        if (basCarGpsTrackListBeanList.size() < 2) {
            App.showToast("车辆轨迹点少用2个");
            return;
        }

        BasCarGpsTrackListBean originStartGpsBean = basCarGpsTrackListBeanList.get(0);
        BasCarGpsTrackListBean originEndGpsBean = basCarGpsTrackListBeanList.get(basCarGpsTrackListBeanList.size() - 1);
        // A null first or last entry returns silently without drawing.
        if (originStartGpsBean == null || originEndGpsBean == null) {
            return;
        }
        LatLng originStartLatLng = new LatLng(originStartGpsBean.getLatitude(), originStartGpsBean.getLongitude());
        LatLng originEndLatLng = new LatLng(originEndGpsBean.getLatitude(), originEndGpsBean.getLongitude());
        // Stored in a field because both addOriginTrace and getBounds read it.
        mOriginLatLngList = LocationUtils.parseTrackLatLngList(basCarGpsTrackListBeanList);
        addOriginTrace(originStartLatLng, originEndLatLng);


    }

    /**
     * Draws the whole track as one 20-px textured polyline, then puts the end-of-trip car marker
     * on the last point.
     */
    private void addOriginTrace(LatLng originStart, LatLng originEnd) {
        //添加轨迹线
        PolylineOptions options = new PolylineOptions();
        options.width(20f);
        options.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        options.addAll(mOriginLatLngList);
        mOriginPolyline = aMap.addPolyline(options);

        mOriginEndMarker = aMap.addMarker(new MarkerOptions()
                .position(originEnd)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_car_over)));
        try {
            // Fits the camera to every track point with 100 px padding; any exception is printed
            // and the camera stays where it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getBounds() {
        // Extends the builder with each point so the result encloses them all. For example, points
        // (30,120) and (31,121) give bounds from southwest (30,120) to northeast (31,121).
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }
}
