// Stand-in for AMap's trace correction (com.amap.api.trace, in navi-3dmap 10.0.800), a service on AMap's servers, unreachable here: hears a trace query's outcome.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineID, String errorInfo);

    void onTraceProcessing(int lineID, int index, List<LatLng> segments);

    void onFinished(int lineID, List<LatLng> linePoints, int distance, int waitingTime);
}
