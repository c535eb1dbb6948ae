// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: moves a marker along points at constant speed over the total duration, turning it to its heading.
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the marker by distance travelled rather than by point index. startSmoothMove sums
 * cumulative metres per point, then maps each animation frame's fraction to a distance, finds its
 * segment, interpolates the position and heading, and reports the metres left. setPoints,
 * startSmoothMove, removeMarker and destroy each cancel a running move first.
 */
public class MovingPointOverlay {
    private Marker marker;
    private final List<LatLng> points = new ArrayList<>();
    private long durationMs = 10000;
    private MoveListener listener;
    private ValueAnimator animator;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** Puts the marker at the first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        if (marker != null && !points.isEmpty()) {
            marker.setPosition(points.get(0));
        }
    }

    /** Seconds. */
    public void setTotalDuration(int seconds) {
        durationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public LatLng getPosition() {
        return marker == null ? null : marker.getPosition();
    }

    public void startSmoothMove() {
        stopMove();
        if (marker == null || points.size() < 2) {
            return;
        }
        List<LatLng> path = new ArrayList<>(points);
        double[] at = new double[path.size()];
        for (int i = 1; i < path.size(); i++) {
            at[i] = at[i - 1] + AMapUtils.calculateLineDistance(path.get(i - 1), path.get(i));
        }
        double total = at[at.length - 1];
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            if (marker == null) {
                return;
            }
            double d = total * a.getAnimatedFraction();
            int i = 1;
            while (i < at.length - 1 && at[i] < d) {
                i++;
            }
            LatLng from = path.get(i - 1), to = path.get(i);
            double seg = at[i] - at[i - 1], t = seg == 0 ? 1 : (d - at[i - 1]) / seg;
            marker.setPosition(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                    from.longitude + (to.longitude - from.longitude) * t));
            if (seg > 0) {
                double heading = Math.toDegrees(Math.atan2((to.longitude - from.longitude) * Math.cos(Math.toRadians(from.latitude)),
                        to.latitude - from.latitude));
                marker.setRotateAngle((float) ((360 - heading) % 360));
            }
            if (listener != null) {
                listener.move(total - d);
            }
        });
        animator.start();
    }

    public void stopMove() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void removeMarker() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public void destroy() {
        stopMove();
        listener = null;
        points.clear();
    }

    public interface MoveListener {
        /** Metres still to go. */
        void move(double distance);
    }
}
