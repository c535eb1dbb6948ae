/*
 * Shows the GPS track of one supervision task on an AMap map. newInstance packs the task id and
 * status into arguments that initArgs reads back. initWidget asks the activity-scoped
 * WorkSupervisionViewModel for the points and observes the reply. Each reply's raw points are kept
 * in mOriginList and sent to LBSTraceClient for correction: onFinished draws the corrected line,
 * and onRequestFailed draws the raw one instead. recordPolylinePath and addOriginTrace share
 * mOriginLatLngList with getBounds, which fits the camera to the drawn line, and the fragment's
 * lifecycle calls are forwarded to the MapView.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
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
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionGpsBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkInspectTrackFragment extends BaseFragment implements TraceListener {

    private static String WORK_TRACK_ID = "work_track_id";
    private static String WORK_TRACK_STATUE = "work_track_statue";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;

    @BindView(R.id.map)
    MapView map;

    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;

    private WorkSupervisionViewModel mViewModel;
    private Long id;
    private int statue;
    private AMap aMap;
    //接口返回的原始轨迹点坐标
    private List<LatLng> mOriginList = new ArrayList<>();
    private List<Integer> texIndexList = new ArrayList<>();
    // 当前描画的轨迹点集合
    private List<LatLng> mOriginLatLngList;

    private Polyline mOriginPolyline;

    private Marker mOriginStartMarker;

    private Marker mOriginEndMarker;
    /**
     * Stays null when its constructor throws in initStateView; traceGrasp then returns at once, so
     * no loading dialog is shown and nothing is drawn.
     */
    private LBSTraceClient mTraceClient;
    /**
     * Line ID sent with queryProcessedTrace and passed back in the TraceListener callbacks. It is
     * advanced for each request, so callbacks of an older request can be told apart by it.
     */
    private int mSequenceLineID = 1000;
    //描画轨迹所需的最少点数
    private static int MIN_POLY_LINE = 2;

    @BindView(R.id.btn_intercept_tag)
    AppCompatButton btnInterceptTag;

    /**
     * Stores wordId under WORK_TRACK_ID and statue under WORK_TRACK_STATUE, the keys initArgs
     * reads back; wordId must not be null, because putLong unboxes it.
     */
    public static WorkInspectTrackFragment newInstance(Long wordId, int statue) {
        Bundle args = new Bundle();
        args.putLong(WORK_TRACK_ID, wordId);
        args.putInt(WORK_TRACK_STATUE, statue);
        WorkInspectTrackFragment fragment = new WorkInspectTrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private UiSettings uiSettings;


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        id = bundle.getLong(WORK_TRACK_ID);
        statue = bundle.getInt(WORK_TRACK_STATUE);
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，
        // 创建地图
        map.onCreate(savedInstanceState);
        // getMap runs only once, so later calls of initStateView reuse the same aMap and
        // uiSettings.
        if (aMap == null) {
            aMap = map.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        try {
            mTraceClient = new LBSTraceClient(Factory.app());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Centers the camera on the account's stored coordinates at zoom 8, tilt 0 and bearing 0
        // when both strings are non-blank; a value that Double.parseDouble rejects is only logged,
        // and the camera stays where it was.
        String latitude = Account.getLat();
        String longitude = Account.getLng();
        if (!StringUtils.isBlank(latitude) && !StringUtils.isBlank(longitude)) {
            try {
                LatLng latLng =
                        new LatLng(Double.parseDouble(latitude),
                                Double.parseDouble(longitude));
                CameraPosition cameraPosition = new CameraPosition(latLng, 8, 0, 0);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }

        }
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause (), 暂停地图的绘制
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(bundle);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // For a task whose status is COMPLETE_SUPERVISION the refresh control is hidden, so its
        // track is loaded only by the request below.
        if (statue == WorkSupervisionItemBean.COMPLETE_SUPERVISION) {
            gone(rlRefresh);
        }
        gone(btnInterceptTag);
        tvStatus.setText("督查轨迹");
        // The ViewModel comes from _mActivity, so other fragments of the same activity share this
        // instance and its workSupervisionGpsLiveData.
        mViewModel = new ViewModelProvider(_mActivity).get(WorkSupervisionViewModel.class);
        // The request is sent before the observer is added; LiveData still hands its latest value
        // to an observer once that observer becomes active, so the reply is not lost.
        requestTrack();

        mViewModel.workSupervisionGpsLiveData.observe(this, trackIdBeanRspModel -> {
            if (trackIdBeanRspModel.success()) {
                WorkSupervisionGpsBean bean = trackIdBeanRspModel.getData();
                // mOriginList is rebuilt on each reply, so onRequestFailed falls back to the raw
                // points of the latest reply.
                mOriginList.clear();
                for (WorkSupervisionGpsBean.GpsListBean item : bean.getGpsList()) {
                    LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                    mOriginList.add(latLng);
                }
                traceGrasp(bean.getGpsList());
            } else {
                Factory.decodeRspCode(trackIdBeanRspModel);
            }
        });
    }

    /**
     * 轨迹纠偏
     */
    private void traceGrasp(List<WorkSupervisionGpsBean.GpsListBean> list) {
        if (mTraceClient == null) {
            return;
        }
        LoadDialog.show(this._mActivity);
        // The result arrives in onFinished or onRequestFailed on this fragment, and both dismiss
        // the loading dialog shown above when the line ID is the latest one.
        mSequenceLineID++;
        mTraceClient.queryProcessedTrace(mSequenceLineID, traceLocationToMap(list), 1, this);
    }

    /**
     * 把原始轨迹点集合转化成TraceLocation集合
     */
    public List<TraceLocation> traceLocationToMap(List<WorkSupervisionGpsBean.GpsListBean> list) {
        // Builds one TraceLocation per input point, in the same order, and copies only latitude
        // and longitude; an empty input gives an empty list.
        List<TraceLocation> traceLocationList = new ArrayList<TraceLocation>();
        texIndexList.clear();
        for (WorkSupervisionGpsBean.GpsListBean item : list) {
            TraceLocation location = new TraceLocation();
            location.setLatitude(item.getLatitude());
            location.setLongitude(item.getLongitude());
            traceLocationList.add(location);
        }
        return traceLocationList;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void requestTrack() {
        mViewModel.getWorkGpsTrack(id);
    }


    private void recordPolylinePath(List<LatLng> locationList) {
        // Fewer than two points cannot form a line. With one point the toast is shown and the map
        // keeps whatever it drew before.
        if (locationList.size() < MIN_POLY_LINE) {
            App.showToast("车辆轨迹点少用2个");
            return;
        }

        LatLng startPoint = locationList.get(0);
        LatLng endPoint = locationList.get(locationList.size() - 1);
        if (startPoint == null || endPoint == null) {
            return;
        }
        // mOriginLatLngList must be set before addOriginTrace, which draws this list and has
        // getBounds fit the camera around it.
        mOriginLatLngList = locationList;
        addOriginTrace(startPoint, endPoint);
    }

    /*
     * 描画轨迹
     */
    private void addOriginTrace(LatLng startPoint, LatLng endPoint) {
        //清除已有覆盖物
        aMap.clear();
        //构建 轨迹的显示图层
        PolylineOptions tracePolylineOption = new PolylineOptions();
        // aMap.clear has already removed the previous polyline and markers, so a refresh replaces
        // the track instead of stacking copies.
        tracePolylineOption.width(20);
        tracePolylineOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        tracePolylineOption.addAll(mOriginLatLngList);
        mOriginPolyline = aMap.addPolyline(tracePolylineOption);
        mOriginStartMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_zz_start)));
        mOriginEndMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_zz_end)));
        try {
            // Fits the camera to every drawn point with 100 pixels of padding; if the update
            // throws, only the stack trace is printed and the camera is left as it was.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private LatLngBounds getBounds() {
        // Includes each point of mOriginLatLngList. For example, (30.1, 120.2) and (30.3, 120.0)
        // give a box from southwest (30.1, 120.0) to northeast (30.3, 120.2).
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            b.include(mOriginLatLngList.get(i));
        }
        return b.build();
    }

    @OnClick({R.id.iv_back, R.id.rl_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.rl_refresh:
                // Each refresh sends a new GPS request. Its reply starts a correction with a
                // higher line ID, so a correction still pending from an earlier refresh is then
                // ignored.
                requestTrack();
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspect_track;
    }

    @Override
    public void onRequestFailed(int lineID, String errorInfo) {
        // A callback for an older line ID returns without dismissing the dialog, because the
        // latest request's callback dismisses it. A failure of the latest request draws the raw
        // points from mOriginList.
        if (lineID != mSequenceLineID) {
            return;
        }
        LoadDialog.dismiss(this._mActivity);
        recordPolylinePath(mOriginList);
    }

    @Override
    public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {

    }

    @Override
    public void onFinished(int lineID, List<LatLng> linepoints, int distance, int watingtime) {
        // Draws the corrected points returned by the trace service; the distance and waiting time
        // are not used.
        if (lineID != mSequenceLineID) {
            return;
        }
        LoadDialog.dismiss(this._mActivity);
        recordPolylinePath(linepoints);
    }

    @Override
    protected void onRetry() {

    }

}
