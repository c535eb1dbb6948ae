// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: a change of camera, applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> target;

    CameraUpdate(Function<AMap, CameraPosition> target) {
        this.target = target;
    }
}
