/*
 * Looks up a vehicle's track within a time window shorter than 72 hours and shows it on a map with
 * its pass records. The plate comes from the fragment arguments (which locks the search field),
 * from the search box, or from a photographed plate that is recognised. The window defaults to the
 * current day. getTrace copies the plate and both displayed times into one request model and asks
 * FenceRailViewModel for the track. On success it fills a bottom-sheet list, redraws the route
 * with a rotated end marker and then adds station markers. The map view is driven through the
 * fragment's lifecycle callbacks, and aMap comes from initLocation, which every map call depends
 * on.
 */
package com.evnovo.highwayplatform.ui.fence.trace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.AppDateMgr;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;
import com.evnovo.highwayplatform.model.bean.waring.trace.CarTraceResultBean;
import com.evnovo.highwayplatform.model.bean.waring.trace.TrackListBean;
import com.evnovo.highwayplatform.model.request.control.CarTrackModel;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarTraceSearchFragment extends BaseFragment {
    /**
     * Argument key for the plate. A non-blank value switches the screen to tracking mode with the
     * plate fixed.
     */
    public static final String CAR_NO = "CAR_NO";
    /**
     * Request code that lets onActivityResult recognise the return from the plate camera.
     */
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.ll_search_view)
    LinearLayout mLlSearchView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.edit_search)
    AppCompatEditText mEditSearch;
    @BindView(R.id.iv_camera)
    AppCompatImageView mIvCamera;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.cardView_zoom)
    CardView mCardViewZoom;
    @BindView(R.id.cardView_location)
    CardView mCardViewLocation;
    @BindView(R.id.ll_EndTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.iv_EndTime)
    AppCompatImageView mIvEndTime;
    @BindView(R.id.tv_EndTime)
    AppCompatTextView mTvEndTime;
    @BindView(R.id.ll_StartTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.iv_StartTime)
    AppCompatImageView mIvStartTime;
    @BindView(R.id.tv_StartTime)
    AppCompatTextView mTvStartTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_show)
    FrameLayout mFlShow;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private String carNo;
    private FenceTraceStationAdapter mAdapter;
    @BindView(R.id.nestedScrollView)
    LinearLayout llScrollView;

    private BottomSheetBehavior mSheetBehavior;

    public static CarTraceSearchFragment newInstance(String no) {
        Bundle args = new Bundle();
        args.putString(CAR_NO, no);
        CarTraceSearchFragment fragment = new CarTraceSearchFragment();
        fragment.setArguments(args);
        return fragment;

    }

    private AMap aMap;
    private FenceRailViewModel mViewModel;
    /**
     * Single request model reused by every query; its plate is set from the arguments, the search
     * action or recognition, and its times are refreshed in getTrace.
     */
    private CarTrackModel mCarTrackModel = new CarTrackModel();
    private MovingPointOverlay smoothMarker;
    private Marker marker;
    /**
     * Parsed route points shared between the polyline drawing and getBounds.
     */
    private List<LatLng> mOriginLatLngList;
    private int mSequenceLineID = 1000;
    private Polyline mOriginPolyline; //原始路线
    private Marker mOriginStartMarker,  mOriginEndMarker;//起点、终点覆盖物
    private UiSettings uiSettings;
    private TimePickerPopup startPopup, endPopup;
    /**
     * Both are formatted as "yyyy-MM-dd HH:mm:ss". endTime becomes null when a newly picked start
     * leaves no valid window.
     */
    private String startTime, endTime;
    private Calendar startTimer, endTimer, nowTimer;
    private LoadingPopupView popupView;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        carNo = bundle.getString(CAR_NO);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_trace_search;
    }



    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // With a plate from the arguments, the search field and camera are disabled so the plate
        // cannot change; otherwise both stay editable.
        if (StringUtils.isNotBlank(carNo)) {
            mTvTitle.setText("轨迹跟踪");
            mCarTrackModel.setCarNo(carNo);
            mEditSearch.setText(carNo);
            mEditSearch.setEnabled(false);
            mIvCamera.setEnabled(false);
        } else {
            mTvTitle.setText("轨迹查询");
            mEditSearch.setEnabled(true);
            mIvCamera.setEnabled(true);
        }
        visible(mLlSearchView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new FenceTraceStationAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Only the photo icon in a row reacts. It opens an image viewer anchored on that row's
        // iv_pic, and only when the row has a non-blank photo URL.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            int id1 = view1.getId();
            if (id1 == R.id.iv_photo) {
                String photo = mAdapter.getData().get(position).getPhoto1();
                ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_pic);
                if (StringUtils.isNotBlank(photo)) {
                    new XPopup.Builder(_mActivity).asImageViewer(imageView
                            , photo, new ImageLoader())
                            .show();
                }
            }
        });
        // The bottom sheet wraps llScrollView, so fl_show can toggle it and getTrace can expand it
        // when records arrive.
        mSheetBehavior = BottomSheetBehavior.from(llScrollView);
        // Scoped to the hosting activity, so the same ViewModel instance is shared with other
        // fragments of that activity.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        // Handles only the keyboard search action. A blank plate shows a toast and still consumes
        // the event; any other action returns false so the default handling runs.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String no = mEditSearch.getText().toString().trim();
                if (StringUtils.isBlank(no)) {
                    App.showToast("请输入车牌");
                    return true;
                }
                mCarTrackModel.setCarNo(no);
                getTrace();
                hideSoftInput();
                return true;
            }
            return false;
        });
        initTime();
        // One loading popup reused across queries, shown and dismissed by getTrace.
        popupView = new XPopup.Builder(getContext())
                .asLoading("正在加载中");
    }

    /*
     * 初始化时间
     */
    private void initTime() {
        // Defaults the window to the start and end of the current day as computed by TimeUtils,
        // and mirrors both into the text views that getTrace reads.
        nowTimer = Calendar.getInstance();
        startTimer = TimeUtils.getStartOfDay(nowTimer.getTime());
        endTimer = TimeUtils.getEndOfDay(nowTimer.getTime());
        startTime = TimeUtils.StringDateFormat(startTimer.getTime(),"yyyy-MM-dd HH:mm:ss");
        endTime = TimeUtils.StringDateFormat(endTimer.getTime(),"yyyy-MM-dd HH:mm:ss");
        mTvStartTime.setText(startTime);
        mTvEndTime.setText(endTime);
        // The start picker opens on the default start; the end picker below has no default date.
        startPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setDefaultDate(startTimer)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) { // 选中时间回调

                    }
                    @Override
                    public void onTimeConfirm(Date date, View view) { // 选中时间回调
                        startTime = TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss");
                        mTvStartTime.setText(startTime);
                        //如果在3天内 则刷新
                        long time = AppDateMgr.secondBetweenTwoDate(startTime, endTime);
                        if (time >0  && time< 3L*24*3600) {
                            getTrace();
                        } else {
                            // An invalid window clears the end time and its label, so getTrace
                            // refuses to run until a new end is picked.
                            endTime=null;
                            mTvEndTime.setText(null);
                        }
                    }
                });
        endPopup = new TimePickerPopup(_mActivity)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) { // 选中时间回调

                    }
                    @Override
                    public void onTimeConfirm(Date date, View view) { // 选中时间回调
                        String time = TimeUtils.StringFormat(date,"yyyy-MM-dd HH:mm:ss");
                        long seconds = AppDateMgr.secondBetweenTwoDate(startTime, time);
                        // The same 72-hour rule in int arithmetic; 259200 fits easily in an int.
                        if (seconds >0  && seconds< 3  *24*3600) {
                            endTime = time;
                            mTvEndTime.setText(endTime);
                            getTrace();
                        } else {
                            // A rejected end leaves the previous endTime and its label unchanged.
                            App.showToast("请输入不大于72小时的查询时间");

                        }
                    }
                });
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        //调用mapView.ConCreate时会创建一个地图引擎，如同Activity.create调用
        mMapView.onCreate(savedInstanceState);
        initLocation();

    }

    private void initLocation() {
        // The map and its UI settings are fetched once and reused on later calls.
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();

        }

        uiSettings.setZoomControlsEnabled(false);//缩放按钮
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        String localLatitude = Account.getLat();
        String localLongitude = Account.getLng();
        // Centres on the stored account position only when both values are present; a parse
        // failure is logged and the camera keeps its default.
        if (!StringUtils.isBlank(localLatitude) && !StringUtils.isBlank(localLongitude)) {
            try {

                LatLng localLatLng = new LatLng(Double.parseDouble(localLatitude), Double.parseDouble(localLongitude));
                //缩放级别为8
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(localLatLng, 8, 0, 0)));

            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }

        }
    }

    @Override
    protected void initData() {
        super.initData();
        getTrace();
    }

    private void getTrace() {

        // The times are taken from the labels, not from the startTime and endTime fields, so a
        // cleared end label makes the blank check below stop the query.
        mCarTrackModel.setStartTime(mTvStartTime.getText().toString());//起始时间
        mCarTrackModel.setEndTime(mTvEndTime.getText().toString());//截止时间
        if (StringUtils.isBlank(mCarTrackModel.getStartTime()) || StringUtils.isBlank(mCarTrackModel.getEndTime())) {
            App.showToast("请输入完成的时间查询");
            return;
        }
        // The loading popup is dismissed on the first result the observer receives, whether the
        // request succeeded or failed.
        popupView.show();
        // Each call observes the LiveData returned by this call of getCarTrack, tied to this
        // fragment's lifecycle.
        mViewModel.getCarTrack(mCarTrackModel).observe(this, carTraceResultModel -> {
            popupView.dismiss();
            if (carTraceResultModel.isSuccess()) {
                CarTraceResultBean data = carTraceResultModel.getData();
                List<RecordsBean> passList = data.getPassList();

                mAdapter.setNewInstance(passList);
                // The sheet is shown and expanded only when there are pass records; an empty list
                // hides it.
                if (passList.size() > 0) {
                    visible(llScrollView);
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    gone(llScrollView);
                }
                //画轨迹线（会清空地图，需在添加基站之前）
                recordPolylinePath(data.getTrackList());

                //添加基站
                addSite(data.getStationList());
            } else {
                Factory.decodeRspCode(carTraceResultModel);
            }
        });
    }

    private void addSite(List<OffsiteSiteListBean> list){
        // Stations without a latitude or longitude are skipped; the other values must parse as
        // doubles.
        for (OffsiteSiteListBean b : list) {
            if (!StringUtils.isBlank(b.getLat()) && !StringUtils.isBlank(b.getLon())) {
                LatLng latLng  = new LatLng(Double.parseDouble(b.getLat()), Double.parseDouble(b.getLon()));
                aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_jcz)));

            }
        }
    }

    @OnClick({R.id.ll_StartTime, R.id.ll_EndTime, R.id.iv_camera, R.id.iv_location, R.id.iv_add, R.id.iv_reduce, R.id.iv_back,R.id.fl_show})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_camera:
                // The camera screen writes the photo to FileUtil's save file, and onActivityResult
                // reads recognition input from that same path.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);
                break;
            case R.id.iv_location:
                // Rapid repeated taps are ignored so the query is not sent twice.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                getTrace();
                break;
            case R.id.iv_add: //缩放级别
                // Zooms one level in with the one-second animation in changeCamera.
                changeCamera(CameraUpdateFactory.zoomIn(), null);

                break;
            case R.id.iv_reduce://缩放级别
                changeCamera(CameraUpdateFactory.zoomOut(), null);

                break;
            case R.id.ll_EndTime:
                new XPopup.Builder(_mActivity)
                        .asCustom(endPopup)
                        .show();
                break;
            case R.id.ll_StartTime:
                new XPopup.Builder(_mActivity)
                        .asCustom(startPopup)
                        .show();


                break;
            case R.id.fl_show:
                // Toggles the sheet: any state other than expanded expands it, and expanded
                // collapses it.
                if(mSheetBehavior.getState()!=BottomSheetBehavior.STATE_EXPANDED){

                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                else{
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }


                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //识别拍摄的车牌
        if (requestCode == REQUEST_CODE_LICENSE_PLATE && resultCode == Activity.RESULT_OK) {
            // Runs plate recognition on the saved photo; the listener gets the raw JSON result or
            // an error string.
            RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    Logger.show("okgo", "获取到request:" + result);
                    BaiDuCarNumber rspModel = Factory.getGson().fromJson(result, BaiDuCarNumber.class);
                    // A recognised plate goes into the request model and the search field with the
                    // cursor at the end; no query runs until the user searches or changes a time.
                    if (rspModel.getWords_result() != null && !TextUtils.isEmpty(rspModel.getWords_result().getNumber())) {
                        String carNo = rspModel.getWords_result().getNumber();
                        mCarTrackModel.setCarNo(carNo);
                        mEditSearch.setText(carNo);
                        if (StringUtils.isNotBlank(carNo))
                            mEditSearch.setSelection(mEditSearch.getText().length());

                    } else {

                        // On failure the service's error message is only logged, and the user sees
                        // a generic toast.
                        String words = rspModel.getError_msg();
                        App.showToast("识别出错,未识别成功");
                        Logger.show(TAG, words);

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
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mMapView.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 动画改变相机。
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {

        // Animates over 1000 ms; both zoom buttons pass a null callback.
        aMap.animateCamera(update, 1000, callback);
    }

    @Override
    protected void onRetry() {

    }

    private void recordPolylinePath(List<TrackListBean> list) {

        // Clearing removes every overlay, including earlier station markers, so the map is emptied
        // even when the new track has no points.
        aMap.clear();
        if (list.size() == 0) {
            return;
        }
        // Only the first and last parsed points are checked for null before drawing.
        mOriginLatLngList = MapUtils.INSTANCE.parseFenceMapTrack(list);
        LatLng start = mOriginLatLngList.get(0);
        LatLng end = mOriginLatLngList.get(mOriginLatLngList.size() - 1);
        if (start == null || end == null) {
            return;
        }
        // The end marker's heading comes from the track entry at the index of the last parsed
        // point.
        addOriginTrace(start, end,list.get(mOriginLatLngList.size()-1).getDirection());
    }

    private void addOriginTrace(LatLng start, LatLng end,String head) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // Draws the full route as a 30-wide polyline textured with the blue map drawable.
        polylineOptions.width(30).setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        polylineOptions.addAll(mOriginLatLngList);
        mOriginPolyline = aMap.addPolyline(polylineOptions);

        mOriginEndMarker = aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_car_over)));
        if(StringUtils.isNotBlank(head)){
            // The direction string is parsed as a float and used as the marker's rotation angle.
            mOriginEndMarker.setRotateAngle(Float.parseFloat(head));
        }
        try {
            // Fits the camera to every route point with 100 px padding; any exception is printed
            // and the camera stays where it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 根据多个经纬度点取得可显示的矩形区域
     *
     * @return LatLngBounds
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        // With no parsed route, the builder is built without any points.
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }
}
