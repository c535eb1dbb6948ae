// Stand-in for AMap's location SDK (com.amap.api.location, in navi-3dmap 10.0.800), which locates through AMap's servers, unreachable here: receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
