/*
 * Base class for map screens built on an AMap MapView. initStateView creates the map, sets the
 * camera and cluster overlay from the account's stored coordinates, and registers this fragment as
 * the marker-click, map-click and info-window handler. Subclasses override the empty callbacks and
 * use moveCenter, moveNewLatLngBounds and showMarkAnim. The MapView's lifecycle follows the
 * fragment's through the overrides at the end.
 */
package com.evnovo.highwayplatform.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.logic.mapcluster.Cluster;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterClickListener;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterMarkItem;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterOverlay;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterRenderListener;
import com.evnovo.highwayplatform.model.bean.waring.fence.MakerBean;

import java.util.List;

public abstract class BaseMapFragment extends BaseFragment
        implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, ClusterRenderListener, ClusterClickListener {
    /**
     * Alpha is the first argument of Color.argb, so an alpha of 0 makes both colors fully
     * transparent whatever their RGB parts.
     */
    public static final int STROKE_COLOR = Color.argb(0, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(0, 0, 0, 180);

    protected AMap aMap;
    private UiSettings uiSettings;
    @BindView(R.id.map)
    MapView map;
    /**
     * Given in dp and converted to pixels with dp2px when the ClusterOverlay is built.
     */
    private final int clusterRadius = 100;
    private Marker mCurrentMemMarker;
    protected ClusterOverlay mClusterOverlay;

    @Override
    protected void initStateView(Bundle savedInstanceState) {
        super.initStateView(savedInstanceState);
        // map.onCreate runs before initMap so the MapView is already created when getMap is read;
        // the listeners are attached after aMap is set.
        map.onCreate(savedInstanceState);
        initMap();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }

    private void initMap() {
        // aMap and uiSettings are fetched only once; later calls reuse them.
        if (aMap == null) {
            aMap = map.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        String lat = Account.getLat();
        String lng = Account.getLng();
        // With no stored latitude or longitude the method returns early, so mClusterOverlay stays
        // null and the camera keeps its default position; subclasses must check for null.
        if (StringUtils.isBlank(lat) || StringUtils.isBlank(lng)) return;
        mClusterOverlay = new ClusterOverlay(aMap, null, VersionUtils.dp2px(clusterRadius), Factory.app());
        mClusterOverlay.setClusterRenderer(this);
        mClusterOverlay.setOnClusterClickListener(this);
        // The stored strings must parse as doubles.
        moveCenter(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
    }

    public void moveCenter(LatLng latLng) {
        try {
            // CameraPosition takes target, zoom, tilt and bearing, so this centers at zoom 8 with
            // no tilt or rotation; a failure is only logged.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 8, 0, 0)));
        } catch (Exception e) {
            Logger.show(TAG, e.getMessage());
        }
    }

    public void moveNewLatLngBounds(MakerBean bean) {
        try {
            LatLngBounds latLngBounds = MapUtils.INSTANCE.getBounds(bean);
            // Fits the bounds built from bean, leaving 200 pixels of padding; exceptions are
            // logged, not thrown.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 200));
        } catch (Exception e) {
            Logger.show(TAG, e.getMessage());
        }
    }

    public void showMarkerWindow(Marker marker) {
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null from both adapter methods leaves the info window to the map's default.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public BitmapDescriptor getDrawAble(Cluster cluster) {
        return null;
    }

    @Override
    public void onClick(Marker marker, List<ClusterMarkItem> clusterItems) {
        Logger.show("okgo", "点击聚合的数据" + clusterItems.size());
    }

    /**
     * Only one marker is enlarged at a time. The previous marker shrinks from 1.5 back to 1.0
     * before the new one grows from 1.0 to 1.5, each over 500 ms. Clicking the same marker again
     * shrinks it and then grows it.
     */
    public void showMarkAnim(Marker marker) {
        if (mCurrentMemMarker != null) {
            setNotClickedMarkerAnim(mCurrentMemMarker);
        }

        mCurrentMemMarker = marker;
        setClickedMarkerAnim(marker);
    }

    private void setNotClickedMarkerAnim(Marker marker) {
        if (marker != null) {
            Animation animation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f);
            animation.setDuration(500);
            animation.setFillMode(0);
            marker.setAnimation(animation);
            marker.startAnimation();
        }
    }

    private void setClickedMarkerAnim(Marker marker) {
        if (marker != null) {
            Animation animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f);
            animation.setDuration(500);
            animation.setFillMode(0);
            marker.setAnimation(animation);
            marker.startAnimation();
        }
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
}
