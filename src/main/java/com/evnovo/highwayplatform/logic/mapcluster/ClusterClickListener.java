package com.evnovo.highwayplatform.logic.mapcluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Hears a tap on a cluster's marker, with the items the cluster holds.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterMarkItem> clusterItems);
}
