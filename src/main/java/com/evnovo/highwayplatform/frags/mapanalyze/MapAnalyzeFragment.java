/*
 * Shows an AMap map screen with a title bar, a search field and a card that opens a bottom popup
 * for choosing map layers. Setup is spread over the base-class hooks. initStateView restores the
 * map view, moves the camera to the stored account position and builds two map managers around the
 * same AMap object. initWidget creates the popup, and initData attaches the info window hooks.
 * Each MapView lifecycle call is forwarded from the matching fragment callback, and a system back
 * press is handed to the polygon manager before the activity sees it.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.locate.MapManager;
import com.evnovo.highwayplatform.factory.locate.MapPolygonManager;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;

import java.util.List;

public class MapAnalyzeFragment extends BaseFragment implements AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.card_canvas)
    CardView mCardCanvas;
    /**
     * Taken from the activity's provider, so every fragment of the same activity gets this one
     * instance.
     */
    private MapAnalyzeViewModel mViewModel;
    /**
     * Set once in initMap and shared by both managers, the info window hooks and the camera move.
     */
    private AMap aMap;
    private UiSettings uiSettings;
    private MapManager mMapManager;
    private MapPolygonManager mMapPolygonManager;
    /**
     * Built once in initWidget and shown again on each card tap, so its selection listener stays
     * the same.
     */
    private SelectMapResourcePopView mSelectMapResourcePopView;

    /**
     * Gives the fragment an empty arguments Bundle; no argument is read back anywhere.
     */
    public static MapAnalyzeFragment newInstance() {
        Bundle args = new Bundle();
        MapAnalyzeFragment fragment = new MapAnalyzeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_map_analyze;
    }

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // Gives the map view its saved state first, because initMap, which runs next, asks this
        // view for its AMap.
        mMapView.onCreate(savedInstanceState);// 必须要写
        //初始化地图工具
        initMap();
        // The null checks keep existing managers if the view is built again. initSearchMapDistrict
        // therefore runs only once per fragment instance, when the polygon manager is first
        // created.
        if (mMapManager == null) mMapManager = new MapManager(aMap);
        if (mMapPolygonManager == null) {
            mMapPolygonManager = new MapPolygonManager(aMap);
            mMapPolygonManager.initSearchMapDistrict("430000");
        }
    }

    /**
     * Fetches the map and its settings only on the first call, then centres the camera on the
     * account's stored position if it has one.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setLogoPosition(0);
        //缩放至当前定位点
        String strLat = Account.getLat();//纬度
        String strLng = Account.getLng();
        // Blank strings are skipped here, so a missing position leaves the camera where the map
        // starts.
        if (!StringUtils.isBlank(strLat) && !StringUtils.isBlank(strLng)) {
            try {
                double Lat = Double.parseDouble(strLat);
                double Lng = Double.parseDouble(strLng);
                LatLng latLng = new LatLng(Lat, Lng);
                // With stored values "28.2" and "112.9", the camera jumps to that point at zoom 8
                // with no tilt and no rotation.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 8, 0, 0)));
            } catch (Exception e) {
                Logger.show(TAG, e.getMessage());
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back handling is given to the polygon manager; the callback hands the press on to the
        // activity.
        mMapPolygonManager.onBackPressed(o -> {
            _mActivity.onBackPressed();
        });
        // Returning true tells the base class that the fragment has consumed the press.
        return true;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewModel = new ViewModelProvider(_mActivity).get(MapAnalyzeViewModel.class);
        // Logs only the name of the first selected item; nothing is logged when the list is empty.
        mSelectMapResourcePopView = new SelectMapResourcePopView(_mActivity, new SendDataBeanListener<List<HomeIconBen>>() {
            @Override
            public void sendBean(List<HomeIconBen> list) {
                if (list.size() > 0)
                    Logger.show(TAG, list.get(0).getName());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on aMap having been set by initMap before this hook runs.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    //点击地图上标记点回调。
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    // Fragment中需重写生命周期方法。
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 必须要写
        mMapView.onSaveInstanceState(outState);
    }

    // Fragment中需重写生命周期方法。
    @Override
    public void onResume() {
        super.onResume();
        // 必须要写
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Frees the map view's resources when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.card_canvas})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.card_canvas:
                // Shows the same popup instance each time without a shadow backdrop behind it.
                new XPopup.Builder(_mActivity)
                        .hasShadowBg(false)//直接设置是否有阴影背景。如果你想做出没有阴影背景的效果，use it。
                        .asCustom(mSelectMapResourcePopView)
                        .show();
                break;
        }
    }
}
