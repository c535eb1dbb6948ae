/*
 * Shows one inspection's GPS track on an AMap map, along with the tag markers placed on it.
 * initData asks the activity-shared FlowLawViewModel for the track points and the tag list. The
 * track points are copied into mOriginList and sent to LBSTraceClient for correction. onFinished
 * draws the corrected points, and onRequestFailed draws the raw copy instead. Tag lists arriving
 * on tagListLiveData replace all existing tag markers, and a successful upload on upTagLiveData
 * fetches the list again. Refresh clears the map and repeats both requests.
 */
package com.evnovo.highwayplatform.ui.flowlaw;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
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
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.flow.InspectGpsModel;
import com.evnovo.highwayplatform.model.poptab.AddQueryRemarkPopView;
import com.evnovo.highwayplatform.model.utils.LocationUtils;
import com.evnovo.highwayplatform.viewmodel.FlowLawViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 巡查轨迹
 */
public class InspectTrackFragment extends BaseFragment implements TraceListener, AMap.OnMarkerClickListener {

    /**
     * The view fields below are assigned by InspectTrackFragment_ViewBinding, which also routes
     * clicks on iv_back, rl_refresh and btn_intercept_tag to onClick.
     */
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.btn_intercept_tag)
    AppCompatButton btnInterceptTag;

    /**
     * Taken from the MapView only once, in initStateView. The null check there keeps the same map
     * instance if initStateView runs again.
     */
    private AMap aMap;

    private UiSettings uiSettings;

    /**
     * Read from the "trackId" argument and used for the track request, the tag list request and
     * the tag popup.
     */
    private Long id;

    private FlowLawViewModel mViewModel;

    private LBSTraceClient mTraceClient;

    /**
     * Passed unchanged to every queryProcessedTrace call. Nothing in this class changes it.
     */
    private int mSequenceLineID = 1000;

    // 推算后的经纬度索引
    private List<Integer> texIndexList = new ArrayList<>();

    // 原轨迹 经纬度
    private List<LatLng> mOriginList = new ArrayList<>();

    // 原轨迹 显示
    private List<LatLng> mOriginLatLngList;
    /**
     * Hold the drawn track objects. aMap.clear on refresh removes them from the map, and the next
     * draw assigns new ones.
     */
    private Polyline mOriginPolyline;
    private Marker mOriginStartMarker, mOriginEndMarker;

    /**
     * Holds each tag marker added to the map, so its size equals the tags drawn so far. The three-tag
     * limit in onClick reads this size.
     */
    private List<Marker> markerTagList = new ArrayList<>();
    /**
     * Keeps the options of every tag from the current response.
     */
    private final ArrayList<MarkerOptions> markerOptionsTagList = new ArrayList<>();

    /**
     * Compared with FlowLawItemBean.XUNCHAZHONG to decide whether the tag button is shown and
     * which end-point icon is drawn.
     */
    int status;

    // 标记
    private AddQueryRemarkPopView popView; // 上报标记视图

    /**
     * Stores the id and status under the same keys that initArgs reads back.
     */
    public static InspectTrackFragment newInstance(Long id, int status) {
        Bundle args = new Bundle();
        args.putLong("trackId", id);
        args.putInt("status", status);
        InspectTrackFragment fragment = new InspectTrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getLong yields a primitive, which is boxed into the Long field. A missing key gives 0.
        id = bundle.getLong("trackId");
        status = bundle.getInt("status");
    }

    @Override
    protected void initStateView(Bundle bundle) {
        super.initStateView(bundle);
        // The MapView must receive onCreate before getMap is used. The lifecycle overrides below
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        map.onCreate(bundle);
        // 初始化高德地图
        if (aMap == null) {
            aMap = map.getMap();
            uiSettings = aMap.getUiSettings();
        }
        //设置logo位置
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);
        aMap.setOnMarkerClickListener(this);
        // If construction throws, mTraceClient stays null. traceGrasp then returns without
        // requesting correction or drawing anything.
        try {
            mTraceClient = new LBSTraceClient(Factory.app());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 以账号保存的经纬度作为地图初始中心
        String lat = Account.getLat();
        String lng = Account.getLng();
        // The camera is centered on the saved position only when both values are non-blank, at
        // zoom 8 with no tilt or bearing. Parse errors are logged and the map keeps its default
        // view.
        if (!StringUtils.isBlank(lat) && !StringUtils.isBlank(lng)) {
            try {
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 8f, 0f, 0f)));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
        }
    }

    private LocationFactory mFactory;

    /**
     * 停止间断定位
     */
    private void stopLocation() {
        // Nulling the field after destroying it makes repeated calls do nothing.
        if (mFactory != null) {
            mFactory.onDestroy();
            mFactory = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        stopLocation();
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspect_track;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        //获取activity中的ViewModel，对象共享
        mViewModel = new ViewModelProvider(_mActivity).get(FlowLawViewModel.class);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initData() {
        super.initData();
        // The track and tag requests run independently, so the track and the tag markers are drawn
        // in whichever order their responses arrive.
        requestTrack(id);
        getTag(id);
        if(status == FlowLawItemBean.XUNCHAZHONG){
            btnInterceptTag.setVisibility(View.VISIBLE);
        }
        else{
            btnInterceptTag.setVisibility(View.GONE);
        }

        // A successful tag upload triggers a fresh tag list fetch, so the new marker appears
        // through the tagListLiveData observer below.
        mViewModel.upTagLiveData.observe(this, model -> {
            if (model.success()) {
                getTag(id);
            } else {
                Factory.decodeRspCode(model);
            }
        });

        // Every response fully replaces the tags. For example, with 2 old markers and a response
        // of 3 items, 2 markers are removed and 3 are added, so markerTagList ends at size 3.
        mViewModel.tagListLiveData.observe(this, model -> {
            if (model.success()) {
                List<InspectGpsModel> gpsModels = model.getData();
                for (Marker marker : markerTagList) {
                    marker.remove();
                }
                markerTagList.clear();
                markerOptionsTagList.clear();
                for(InspectGpsModel gpsModel : gpsModels){
                    addTagMarker(gpsModel);
                }
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * 抓取轨迹
     *
     * @param id
     */
    private void requestTrack(Long id) {
        mViewModel.getInspectTrack(id).observe(this, new Observer<RspModel<List<InspectGpsModel>>>() {
            @Override
            public void onChanged(RspModel<List<InspectGpsModel>> model) {
                if (model.success()) {
                    List<InspectGpsModel> todayGpsLogList = model.getData();
                    // 显示原轨迹
                    mOriginList.clear();
                    for (InspectGpsModel todayGpsLog : todayGpsLogList) {
                        LatLng latLng = new LatLng(todayGpsLog.getLatitude(), todayGpsLog.getLongitude());
                        mOriginList.add(latLng);
                    }
                    // 轨迹矫正
                    traceGrasp(todayGpsLogList);
                } else {
                    Factory.decodeRspCode(model);
                }
            }
        });
    }

    /**
     * Only starts the request. The result arrives through the tagListLiveData observer registered
     * in initData.
     */
    private void getTag(Long id){
        mViewModel.getTagList(id);
    }

    /**
     * 上报标记
     */
    private void openMarkPop() {
        // A new popup is built for every open and is bound to the current track id.
        popView = new AddQueryRemarkPopView(_mActivity, id);
        new XPopup.Builder(_mActivity)
                .asCustom(popView)
                .show();
    }

    /**
     * 添加标记
     *
     * @param gpsModel
     */
    private void addTagMarker(InspectGpsModel gpsModel){
        // zIndex 1 draws tags above markers with a lower z-index. The snippet shown in the info
        // window is the tag's notes, or "未发现问题" when the notes are blank.
        MarkerOptions options = MapUtils.INSTANCE.getFollowTagOfSelfView(_mActivity,gpsModel);
        options.zIndex(1f);
        options.title("备注:");
        if(StringUtils.isNotBlank(gpsModel.getNotes())){
            options.snippet(gpsModel.getNotes());
        }
        else{
            options.snippet("未发现问题");
        }
        markerOptionsTagList.add(options);
        // Adding a single marker leaves the track-fitting camera in place.
        markerTagList.add(aMap.addMarker(options));
    }

    /**
     * The loading dialog is shown before the asynchronous query and is dismissed in onFinished or
     * onRequestFailed. Both callbacks arrive here because this fragment is passed as the listener.
     */
    private void traceGrasp(List<InspectGpsModel> todayGpsLogList) {
        if (null == mTraceClient) {
            return;
        }
        // sequence_line_id 轨迹ID 确保轨迹和纠偏一一对应
        LoadDialog.show(_mActivity);
        mTraceClient.queryProcessedTrace(mSequenceLineID, traceLocationToMap(todayGpsLogList), LBSTraceClient.TYPE_AMAP, InspectTrackFragment.this);
    }

    /**
     * 转换为纠偏所需的轨迹点
     */
    public List<TraceLocation> traceLocationToMap(List<InspectGpsModel> todayGpsLogList) {
        // Builds one TraceLocation per GPS point in the same order, setting only latitude and
        // longitude. texIndexList is also cleared here.
        List<TraceLocation> locationList = new ArrayList<>();
        TraceLocation location;
        texIndexList.clear();
        for (InspectGpsModel todayGpsLog : todayGpsLogList) {
            location = new TraceLocation();
            location.setLatitude(todayGpsLog.getLatitude());
            location.setLongitude(todayGpsLog.getLongitude());
            locationList.add(location);
        }
        return locationList;
    }

    /**
     * 绘制轨迹
     *
     * @param mOriginList
     */
    private void recordPolylinePath(List<LatLng> mOriginList) {
        // Applies to both corrected and raw lists. For example, a one-point response shows the
        // toast and draws nothing.
        if (mOriginList.size() < 2) {
            App.showToast("人员轨迹点少于2个");
            return;
        }
        LatLng startLatLng = mOriginList.get(0);
        LatLng endLatLng = mOriginList.get(mOriginList.size() - 1);
        if (startLatLng != null && endLatLng != null) {
            // 获取有效点
            mOriginLatLngList = LocationUtils.trackLatLngList(mOriginList);
            // 原轨迹
            addOriginTrace(startLatLng, endLatLng);
        }
    }

    /**
     * 添加原轨迹
     *
     * @param startLatLng
     * @param endLatLng
     */
    private void addOriginTrace(LatLng startLatLng, LatLng endLatLng) {
        PolylineOptions polylineOptions = new PolylineOptions();
        // A 20-pixel-wide line textured with the ico_map_blue drawable.
        polylineOptions.width(20);
        // 绘制轨迹 样式
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ico_map_blue));
        // 添加所有点
        polylineOptions.addAll(mOriginLatLngList);
        mOriginPolyline = aMap.addPolyline(polylineOptions);
        mOriginStartMarker = aMap.addMarker(new MarkerOptions()
                .position(startLatLng)
                .icon(BitmapDescriptorFactory.
                        fromResource(R.drawable.ico_zz_start)));
        // A track still in the XUNCHAZHONG state gets ico_delaute_head_s at its last point. Any
        // other status gets ico_zz_end.
        if(status == FlowLawItemBean.XUNCHAZHONG){
            mOriginEndMarker = aMap.addMarker(new MarkerOptions()
                    .position(endLatLng)
                    .icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.ico_delaute_head_s)));
        }
        else{
            mOriginEndMarker = aMap.addMarker(new MarkerOptions()
                    .position(endLatLng)
                    .icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.ico_zz_end)));
        }
        // Fits every filtered point with 100 pixels of padding. If fitting the camera throws, the
        // error is only printed and the drawn track stays on the map.
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Includes each filtered point. A null list yields whatever an empty builder builds.
     */
    private LatLngBounds getBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (mOriginLatLngList == null) {
            return builder.build();
        }
        for (int i = 0; i < mOriginLatLngList.size(); i++) {
            builder.include(mOriginLatLngList.get(i));
        }
        return builder.build();
    }

    @OnClick({R.id.iv_back,R.id.rl_refresh,R.id.btn_intercept_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.rl_refresh:
                // clear removes the polyline, the start and end markers and the tag markers from
                // the map. markerTagList keeps its entries until the next tag response replaces
                // them.
                aMap.clear();
                requestTrack(id);
                getTag(id);
                break;
            case R.id.btn_intercept_tag:
                // For example, with 2 tags the popup opens, and with 3 the toast is shown instead.
                if(markerTagList.size() < 3){
                    openMarkPop();
                }
                else{
                    App.showToast("只能标记3处");
                }
                break;

        }
    }

    @Override
    public void onRequestFailed(int i, String s) {
        // Correction failed, so the uncorrected points saved in requestTrack are drawn instead.
        LoadDialog.dismiss(_mActivity);
        recordPolylinePath(mOriginList);
    }

    /**
     * Progress updates are ignored. Only the final corrected result is drawn.
     */
    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {
        LoadDialog.dismiss(_mActivity);
        // Draws the corrected points returned by the trace client.
        recordPolylinePath(list);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            marker.showInfoWindow();
        }
        // Returning false leaves the click to the map's default handling as well, after the info
        // window with the tag's note has been shown.
        return false;
    }
}
