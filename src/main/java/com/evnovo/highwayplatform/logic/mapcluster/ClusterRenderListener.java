package com.evnovo.highwayplatform.logic.mapcluster;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * Gives the icon of a cluster's marker; null leaves the map's default marker.
 */
public interface ClusterRenderListener {
    BitmapDescriptor getDrawAble(Cluster cluster);
}
