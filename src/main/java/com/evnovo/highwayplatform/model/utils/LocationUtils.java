/*
 * Converts several track-point types into map LatLng lists through one shared filter, add. The
 * filter drops points with a missing coordinate, the 0,0 point, and coordinates outside the valid
 * latitude and longitude ranges. Each public method returns a new list, empty rather than null for
 * a null input, and skips null elements.
 */
package com.evnovo.highwayplatform.model.utils;

import com.amap.api.maps.model.LatLng;
import com.evnovo.highwayplatform.model.bean.axis.CarTrackBean;
import com.evnovo.highwayplatform.model.bean.control.BasCarGpsTrackListBean;
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;

import java.util.ArrayList;
import java.util.List;

/**
 * Track points to map coordinates; only valid points (in range, not 0,0) are kept.
 */
public class LocationUtils {

    /**
     * 获取有效点
     */
    public static List<LatLng> trackLatLngList(List<LatLng> list) {
        List<LatLng> result = new ArrayList<>();
        if (list == null) return result;
        // Even LatLng input is filtered again, so out-of-range or 0,0 points already in the list
        // are dropped too.
        for (LatLng latLng : list) {
            if (latLng != null) add(result, latLng.latitude, latLng.longitude);
        }
        return result;
    }

    /**
     * 轴重车辆轨迹：y为纬度，x为经度
     */
    public static List<LatLng> parseLatLngList(List<CarTrackBean> list) {
        List<LatLng> result = new ArrayList<>();
        if (list == null) return result;
        for (CarTrackBean bean : list) {
            if (bean != null) add(result, bean.getY(), bean.getX());
        }
        return result;
    }

    public static List<LatLng> parseTrackLatLngList(List<BasCarGpsTrackListBean> list) {
        List<LatLng> result = new ArrayList<>();
        if (list == null) return result;
        for (BasCarGpsTrackListBean bean : list) {
            if (bean != null) add(result, bean.getLatitude(), bean.getLongitude());
        }
        return result;
    }

    public static List<LatLng> parseInspectionCarLatLngList(List<InspectionCarInFo> list) {
        List<LatLng> result = new ArrayList<>();
        if (list == null) return result;
        for (InspectionCarInFo bean : list) {
            if (bean != null) add(result, bean.getLat(), bean.getLon());
        }
        return result;
    }

    /**
     * Takes boxed Doubles so that null coordinates can be rejected. For example, lat 91 with lng
     * 120 fails the range check and is skipped, while lat 30 with lng 0 passes, because a point is
     * excluded only when both values are 0.
     */
    private static void add(List<LatLng> result, Double lat, Double lng) {
        if (lat == null || lng == null) return;
        if (lat == 0 && lng == 0) return;
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return;
        result.add(new LatLng(lat, lng));
    }
}
