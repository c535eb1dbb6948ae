package com.evnovo.highwayplatform.logic.mapcluster;

import com.amap.api.maps.model.LatLng;

/**
 * An item ClusterOverlay can group on the map: its position, its id and the data it stands for.
 */
public interface ClusterMarkItem {
    LatLng getPosition();

    String getMarkId();

    Object getData();
}
