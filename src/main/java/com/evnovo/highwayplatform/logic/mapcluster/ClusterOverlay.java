package com.evnovo.highwayplatform.logic.mapcluster;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 点聚合: items lying within clusterSize pixels of a cluster's position at the current zoom join
 * that cluster, and each cluster is drawn as one marker with the icon of the ClusterRenderListener.
 * The clusters are rebuilt whenever the camera stops moving. The overlay takes the map's camera
 * change listener; the map's marker clicks stay with the screen (BaseMapFragment registers itself
 * after creating the overlay), which can hand a marker to onMarkerClick: a cluster's goes to the
 * ClusterClickListener.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    /**
     * Zoom level at which single items are looked at.
     */
    public static final float MAP_DETAIL_LEVEL = 15f;

    private final AMap mAMap;
    private final int mClusterSize;
    private final List<ClusterMarkItem> mClusterItems = new ArrayList<>();
    private final List<Cluster> mClusters = new ArrayList<>();
    private ClusterRenderListener mClusterRender;
    private ClusterClickListener mClusterClickListener;

    /**
     * @param clusterSize cluster radius in pixels
     */
    public ClusterOverlay(AMap amap, List<ClusterMarkItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mClusterSize = clusterSize;
        if (clusterItems != null) {
            mClusterItems.addAll(clusterItems);
        }
        amap.setOnCameraChangeListener(this);
        assignClusters();
    }

    public void setClusterRenderer(ClusterRenderListener render) {
        mClusterRender = render;
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    /**
     * Replaces the items and clusters them again.
     */
    public void updateClusterOverlay(List<ClusterMarkItem> clusterItems) {
        mClusterItems.clear();
        mClusterItems.addAll(clusterItems);
        assignClusters();
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        assignClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!(marker.getObject() instanceof Cluster)) {
            return false;
        }
        if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, ((Cluster) marker.getObject()).getClusterItems());
        }
        return true;
    }

    private void assignClusters() {
        for (Cluster cluster : mClusters) {
            cluster.getMarker().remove();
        }
        mClusters.clear();
        // Metres that clusterSize pixels cover at the current zoom.
        double distance = mClusterSize * mAMap.getScalePerPixel();
        for (ClusterMarkItem item : mClusterItems) {
            Cluster cluster = null;
            for (Cluster c : mClusters) {
                if (AMapUtils.calculateLineDistance(item.getPosition(), c.getCenterLatLng()) < distance) {
                    cluster = c;
                    break;
                }
            }
            if (cluster == null) {
                cluster = new Cluster(item.getPosition());
                mClusters.add(cluster);
            }
            cluster.addClusterItem(item);
        }
        for (Cluster cluster : mClusters) {
            BitmapDescriptor icon = mClusterRender == null ? null : mClusterRender.getDrawAble(cluster);
            Marker marker = mAMap.addMarker(new MarkerOptions().position(cluster.getCenterLatLng()).anchor(0.5f, 0.5f).icon(icon));
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }
}
