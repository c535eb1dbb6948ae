// Stand-in for AMap's map SDK (com.autonavi.amap.mapcore, 3D map 10.0.800), whose map engine is native ARM code that can't run here: the fix AMap's "my location" hands to OnMyLocationChangeListener.
package com.autonavi.amap.mapcore;

import android.location.Location;

public class Inner_3dMap_location extends Location {
    private final String address;

    public Inner_3dMap_location(Location location, String address) {
        super(location);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
