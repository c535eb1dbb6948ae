/*
 * Holds the items grouped under one map position, together with the marker drawn for them.
 * ClusterOverlay creates a Cluster at an item's position, adds items while grouping, and then
 * calls setMarker after adding the marker to the map.
 */
package com.evnovo.highwayplatform.logic.mapcluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Items drawn as one marker: the cluster sits at the position of its first item.
 */
public class Cluster {
    /**
     * Fixed at construction and never moved as items join, so the cluster stays at its first
     * item's position.
     */
    private final LatLng mLatLng;
    private final List<ClusterMarkItem> mClusterItems = new ArrayList<>();
    /**
     * Null until setMarker is called, so getMarker returns null before then.
     */
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
    }

    void addClusterItem(ClusterMarkItem item) {
        mClusterItems.add(item);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public List<ClusterMarkItem> getClusterItems() {
        // Returns the list itself, so a caller that changes it changes the cluster's items.
        return mClusterItems;
    }

    LatLng getCenterLatLng() {
        return mLatLng;
    }

    Marker getMarker() {
        return mMarker;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }
}
