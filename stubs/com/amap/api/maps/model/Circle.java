// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: a circle on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Circle {
    private final AMap map;
    private final CircleOptions options;

    public Circle(AMap map, CircleOptions options) {
        this.map = map;
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
