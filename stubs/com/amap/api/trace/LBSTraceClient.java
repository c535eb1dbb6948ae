// Stand-in for AMap's trace correction (com.amap.api.trace, in navi-3dmap 10.0.800), a service on AMap's servers, unreachable here: hands back the given points, uncorrected, as the processed trace.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    /** Points already in AMap's (GCJ-02) coordinates. */
    public static final int TYPE_AMAP = 1;
    public static final String MIN_GRASP_POINT_ERROR = "轨迹点太少或距离太近,轨迹纠偏失败";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
    }

    /**
     * On the main thread: fewer than two points fail with MIN_GRASP_POINT_ERROR; otherwise the points come back
     * as one processed segment and as the finished line, with its length in metres and the seconds spent
     * between timed points that did not move.
     */
    public void queryProcessedTrace(int lineID, List<TraceLocation> locations, int type, TraceListener listener) {
        List<TraceLocation> given = new ArrayList<>(locations);
        handler.post(() -> {
            if (given.size() < 2) {
                listener.onRequestFailed(lineID, MIN_GRASP_POINT_ERROR);
                return;
            }
            List<LatLng> line = new ArrayList<>();
            double distance = 0;
            long waiting = 0;
            for (int i = 0; i < given.size(); i++) {
                TraceLocation l = given.get(i);
                line.add(new LatLng(l.getLatitude(), l.getLongitude()));
                if (i > 0) {
                    float step = AMapUtils.calculateLineDistance(line.get(i - 1), line.get(i));
                    distance += step;
                    TraceLocation previous = given.get(i - 1);
                    if (step == 0 && previous.getTime() > 0 && l.getTime() > previous.getTime()) {
                        waiting += (l.getTime() - previous.getTime()) / 1000;
                    }
                }
            }
            listener.onTraceProcessing(lineID, 0, new ArrayList<>(line));
            listener.onFinished(lineID, line, (int) Math.round(distance), (int) waiting);
        });
    }
}
