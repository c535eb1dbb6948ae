// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: scales a marker's icon.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    private final float fromX, toX, fromY, toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public void transform(float f, float[] out) {
        out[0] = fromX + (toX - fromX) * f;
        out[1] = fromY + (toY - fromY) * f;
    }
}
