// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: turns a marker's icon.
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {
    private final float fromDegree, toDegree;

    public RotateAnimation(float fromDegree, float toDegree) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }

    @Override
    public void transform(float f, float[] out) {
        out[2] = fromDegree + (toDegree - fromDegree) * f;
    }
}
