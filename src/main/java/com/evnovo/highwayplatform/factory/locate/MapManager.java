/*
 * Animates vehicle markers on an AMap map from real-time position updates. addLatLngByCarID turns
 * each update into a short path, queues it under the device id and posts a message to the main
 * thread. The handler takes the oldest queued path and moves that device's MovingPointOverlay
 * along it, creating the marker the first time. mCarLastLatLng keeps each device's last drawn
 * point, so later paths start where the marker stopped. clearMap and onDestroySmoothMove tear down
 * all overlays, and zoomToSpan fits the camera to a list of positions.
 */
package com.evnovo.highwayplatform.factory.locate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.model.bean.axis.AxisWeightCarInfo;
import com.evnovo.highwayplatform.model.bean.axis.RealTimeDataForApiDTOBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class MapManager {
    /**
     * 发送添加线段的消息
     */
    private static final int MESSAGE_ID_PATH_ADD = 0;
    /**
     * Sent when the device already has a queue; handlePathUpdate then prepends the previous end
     * point to the polled path.
     */
    private static final int MESSAGE_ID_PATH_CONSUMED = 1;
    private static String TAG = "MapManager";

    /**
     * 根据carId缓存 MovingPointOverlay
     */
    private Map<String, MovingPointOverlay> mMovingPointOverlayMap = new ConcurrentHashMap<>();
    /**
     * Pending paths per device id. addLatLngByCarID adds one path per message it sends, and each
     * handled message polls one, so paths are drawn in the order they arrived.
     */
    private Map<String, Queue<List<LatLng>>> mCarLatLngMap = new ConcurrentHashMap<>();
    /**
     * End point of the path most recently drawn for each device, used as the start of that
     * device's next path.
     */
    private Map<String, LatLng> mCarLastLatLng = new ConcurrentHashMap<>();
    private AMap mAMap;
    /**
     * Bound to the main looper, so all marker and overlay work happens on the UI thread, whichever
     * thread called addLatLngByCarID.
     */
    private Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AxisWeightCarInfo obj = (AxisWeightCarInfo) msg.obj;
            int what = msg.what;
            switch (what) {
                case MESSAGE_ID_PATH_ADD:
                    handlePathAdd(obj);
                    break;
                case MESSAGE_ID_PATH_CONSUMED:
                    handlePathUpdate(obj);
                    break;
            }
        }

    };

    /**
     * Handles a device's first update: the oldest queued path is taken, its end point is recorded,
     * and then it is animated. An empty path draws nothing.
     */
    private void handlePathAdd(AxisWeightCarInfo carInfo) {
        Queue<List<LatLng>> list = mCarLatLngMap.get(carInfo.getDeviceId());
        List<LatLng> latngs = list.poll();
        if (latngs != null && latngs.size() > 0) {
            mCarLastLatLng.put(carInfo.getDeviceId(), latngs.get(latngs.size() - 1));
            addSmoothMarkerByCarId(carInfo, latngs);
        }
    }

    private void handlePathUpdate(AxisWeightCarInfo carInfo) {
        Queue<List<LatLng>> list = mCarLatLngMap.get(carInfo.getDeviceId());
        List<LatLng> latngs = list.poll();


        // Example: last point (30.0,120.0) and new path [(30.1,120.1),(30.1,120.1)] become three
        // points starting at (30.0,120.0). The new end point (30.1,120.1) is stored for the next
        // update.
        LatLng lastLatLng = mCarLastLatLng.get(carInfo.getDeviceId());
        if (lastLatLng != null && latngs != null) {
            ((LinkedList<LatLng>) latngs).addFirst(lastLatLng);
        }
        if (latngs != null) {
            // The cast holds because addLatLngByCarID only ever queues LinkedList paths.
            LatLng last = ((LinkedList<LatLng>) latngs).getLast();
            mCarLastLatLng.put(carInfo.getDeviceId(), last);
            addSmoothMarkerByCarId(carInfo, latngs);
        } else {
            Logger.show(TAG, "我是空的");
        }

    }


    /**
     * @param carInfo 车辆信息
     */
    public void addLatLngByCarID(AxisWeightCarInfo carInfo) {
        // Updates without real-time data return before anything is queued or sent.
        if (carInfo == null || carInfo.getRealTimeDataForApiDTO() == null) {
            return;
        }
        LinkedList<LatLng> latings = new LinkedList<>();
        String carId = carInfo.getDeviceId();
        RealTimeDataForApiDTOBean realTimeDataForApiDTO = carInfo.getRealTimeDataForApiDTO();
        // getY is used as the latitude and getX as the longitude.
        LatLng latLng = addLatLngByCarID(realTimeDataForApiDTO.getY(), realTimeDataForApiDTO.getX());
        // The point is added twice, so every queued path holds two entries before handlePathUpdate
        // prepends the previous end point.
        latings.add(latLng);
        latings.add(latLng);
        Message message = sHandler.obtainMessage();
        message.obj = carInfo;
        // The first update for a device creates its queue and sends PATH_ADD. Later updates append
        // to the existing queue and send PATH_CONSUMED.
        if (mCarLatLngMap.containsKey(carId)) {
            Logger.show(TAG, "更新");

            Queue<List<LatLng>> lists = mCarLatLngMap.get(carId);
            lists.add(latings);
            message.what = MESSAGE_ID_PATH_CONSUMED;
        } else {
            Logger.show(TAG, "新增");
            Queue<List<LatLng>> lists = new LinkedList<>();
            lists.add(latings);
            mCarLatLngMap.put(carId, lists);
            message.what = MESSAGE_ID_PATH_ADD;
        }
        // The message carries only carInfo. The path itself is taken from the queue when the
        // handler runs.
        sHandler.sendMessage(message);
    }



    /**
     * @param lat 纬度
     * @param lon 经度
     */
    private LatLng addLatLngByCarID(double lat,double lon) {
        return new LatLng(lat, lon);
    }


    /**
     * @param loctions       轨迹点
     */
    private void addSmoothMarkerByCarId(AxisWeightCarInfo carInfo, List<LatLng> loctions) {
        // The caller has already polled the path and updated the last point before this check
        // runs.
        if (mAMap == null) {
            return;
        }
        RealTimeDataForApiDTOBean realTimeDataForApiDTO = carInfo.getRealTimeDataForApiDTO();
        MovingPointOverlay smoothMarker = null;
        // One overlay is created per device id. Its icon is picked from the status at that moment:
        // 1 selects ico_car_nor_ver and any other value selects ico_car_off. Later updates reuse
        // the overlay and leave the icon as it is.
        if (!mMovingPointOverlayMap.containsKey(carInfo.getDeviceId())) {
            BitmapDescriptor bitmapDescriptor = null;
            if (realTimeDataForApiDTO.getStatus() == 1) {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_car_nor_ver);
            } else {
                bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_car_off);
            }
            Marker marker = mAMap.addMarker(new MarkerOptions().icon(bitmapDescriptor).anchor(0.5f, 0.5f));
            // The carInfo from the first update stays attached to the marker; later updates do not
            // replace it.
            marker.setObject(carInfo);
            smoothMarker = new MovingPointOverlay(mAMap, marker);
            mMovingPointOverlayMap.put(carInfo.getDeviceId(), smoothMarker);
        } else {
            smoothMarker = mMovingPointOverlayMap.get(carInfo.getDeviceId());
        }
        smoothMarker.setPoints(loctions);
        // The duration equals the point count: a three-point path gets a total duration of 3.
        smoothMarker.setTotalDuration(loctions.size());
        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double v) {
            }
        });
        smoothMarker.startSmoothMove();

    }


    /**
     * 释放所有车辆的平滑移动对象。
     *
     */
    public void onDestroySmoothMove() {
        // Every marker is removed and every overlay destroyed, then the cache is emptied.
        // mCarLatLngMap and mCarLastLatLng are kept, so a device's next update builds a new marker
        // whose path starts at the stored last point.
        if (!mMovingPointOverlayMap.isEmpty()) {
            for (String carId : mMovingPointOverlayMap.keySet()) {
                MovingPointOverlay smoothMarker = mMovingPointOverlayMap.get(carId);
                if (smoothMarker != null) {
                    Logger.show("smoothMarker", "onDestroy");
                    smoothMarker.removeMarker();
                    smoothMarker.setMoveListener(null);
                    smoothMarker.destroy();
                }
            }
            mMovingPointOverlayMap.clear();
        } else {
            Logger.show("smoothMarker", "no car on map");
        }
    }

    public void setOnMarkerClickForAction(MapManager.onMarkerClickForAction listener) {
        mOnMarkerClickForAction = listener;
    }

    /**
     * 点击某个车辆
     */
    public interface onMarkerClickForAction {
        void action(String carId);
    }

    private onMarkerClickForAction mOnMarkerClickForAction;

    /**
     * If aMap is null, addSmoothMarkerByCarId returns without drawing.
     */
    public MapManager(AMap aMap) {
        mAMap = aMap;
    }

    /**
     * Performs the same teardown as onDestroySmoothMove, with the same effect on the cached queues
     * and last points.
     */
    public void clearMap(){
        if (!mMovingPointOverlayMap.isEmpty()) {
            for (String carId : mMovingPointOverlayMap.keySet()) {
                MovingPointOverlay smoothMarker = mMovingPointOverlayMap.get(carId);
                if (smoothMarker != null) {
                    Logger.show("smoothMarker", "onDestroy");
                    smoothMarker.removeMarker();
                    smoothMarker.setMoveListener(null);
                    smoothMarker.destroy();
                }
            }
            mMovingPointOverlayMap.clear();
        } else {
            Logger.show("smoothMarker", "no car on map");
        }
    }

    public void zoomToSpan (List<AxisWeightCarInfo> carInfoList) {
        // The camera stays where it is if the list is empty or no entry has real-time data.
        if (carInfoList.size() <= 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean included = false;
        for (AxisWeightCarInfo info : carInfoList ) {
            RealTimeDataForApiDTOBean realTimeDataForApiDTO = info.getRealTimeDataForApiDTO();
            if (realTimeDataForApiDTO == null) {
                continue;
            }
            LatLng latLng = addLatLngByCarID(realTimeDataForApiDTO.getY(), realTimeDataForApiDTO.getX());
            builder.include(latLng);
            included = true;
        }
        if (!included) {
            return;
        }

        // Animates to the bounds of all included points with 200 pixels of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
    }
}
