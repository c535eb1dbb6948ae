// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: nearest point of a line.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * The point of the line nearest to the given point, with the index of the line point its segment starts at
     * (locally flat: longitude scaled by the cosine of latitude). Null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) {
            return null;
        }
        double k = Math.cos(Math.toRadians(point.latitude));
        Pair<Integer, LatLng> best = new Pair<>(0, line.get(0));
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < Math.max(1, line.size() - 1); i++) {
            LatLng a = line.get(i), b = line.get(Math.min(i + 1, line.size() - 1));
            double dx = (b.longitude - a.longitude) * k, dy = b.latitude - a.latitude;
            double px = (point.longitude - a.longitude) * k, py = point.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / len));
            double ex = px - t * dx, ey = py - t * dy;
            double d = ex * ex + ey * ey;
            if (d < bestDistance) {
                bestDistance = d;
                best = new Pair<>(i, new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)));
            }
        }
        return best;
    }
}
