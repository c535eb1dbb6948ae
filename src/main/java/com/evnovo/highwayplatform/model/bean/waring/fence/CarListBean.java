/*
 * Adapts an inherited car record to the map-clustering interface, using its id as the marker id
 * and the object itself as the marker data.
 */
package com.evnovo.highwayplatform.model.bean.waring.fence;

import com.amap.api.maps.model.LatLng;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterMarkItem;

import java.io.Serializable;

public class CarListBean extends WaringItemBeen implements ClusterMarkItem, Serializable {
    private LatLng mLatLng;

    @Override
    public LatLng getPosition() {
        // Built once from the inherited coordinates and then cached, so later coordinate changes
        // are not reflected in the position.
        if (mLatLng == null) {
            mLatLng = new LatLng(getLatitude(), getLongitude(), false);
        }
        return mLatLng;
    }

    @Override
    public String getMarkId() {
        return getId();
    }

    @Override
    public Object getData() {
        return this;
    }
}
