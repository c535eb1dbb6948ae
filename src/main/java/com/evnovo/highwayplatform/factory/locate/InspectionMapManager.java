/*
 * Animates inspection cars on an AMap map. addLatLngByCarID wraps each position update in a
 * two-point path, queues it by car id and posts it to a main-looper Handler. The handler polls
 * that car's queue and joins the path to the car's last recorded end point. It then moves the
 * car's MovingPointOverlay marker, creating the marker the first time a car is seen. Three
 * concurrent maps keyed by car id hold the overlays, the pending path queues and the last end
 * points. clearMap empties all three, while onDestroySmoothMove only destroys the overlays.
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
import com.evnovo.highwayplatform.model.bean.control.InspectionCarInFo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class InspectionMapManager {

    private static String TAG = "InspectionMapManager";
    private AMap mAMap;

    /**
     * 添加移动动画，更新路径
     */
    private static final int MESSAGE_ID_PATH_ADD        = 0;
    /**
     * Posted for every update after a car's first; that path is joined to the car's previous end
     * point.
     */
    private static final int MESSAGE_ID_PATH_CONSUMED   = 1;

    /**
     * key-车辆id
     * value-车辆的平滑移动覆盖物
     */
    private Map<String, MovingPointOverlay> mMovingPointOverlayMap = new ConcurrentHashMap<>();
    /**
     * key-车辆id
     * value-经纬度集合的队列
     */
    private Map<String, Queue<List<LatLng>>> mCarLatLngMap = new ConcurrentHashMap<>();

    /**
     * 缓存上次更新后的车辆终点，作为下一次要划分的路径的起点
     */
    private Map<String, LatLng> mCarLastLatLng = new ConcurrentHashMap<>();

    public InspectionMapManager(AMap aMap) {
        this.mAMap = aMap;
    }

    /**
     * Runs on the main looper, so every map and overlay change happens there whatever thread calls
     * addLatLngByCarID. msg.obj always carries the car info.
     */
    private Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            InspectionCarInFo inspectionCarInFo = (InspectionCarInFo) msg.obj;
            switch (msg.what) {
                case MESSAGE_ID_PATH_ADD:
                    handlePathAdd(inspectionCarInFo);
                    break;
                case MESSAGE_ID_PATH_CONSUMED:
                    handlePathUpdate(inspectionCarInFo);
                    break;
            }
        }
    };


    private void handlePathAdd(InspectionCarInFo inspectionCarInFo) {
        Queue<List<LatLng>> listQueue = mCarLatLngMap.get(inspectionCarInFo.getInterceptCarId());
        // The cast relies on addLatLngByCarID always queuing LinkedLists. The queue exists because
        // that method creates it before posting the message; clearMap may have dropped it since.
        LinkedList<LatLng> latLngs = listQueue == null ? null : (LinkedList<LatLng>) listQueue.poll();
        if (latLngs != null) {
            // On a car's first path both points are the same position, so the marker appears there
            // and that position is recorded as the end point.
            if (latLngs.size() > 0) {
                mCarLastLatLng.put(inspectionCarInFo.getInterceptCarId(), latLngs.getLast());
                addSmoothMarkerByCarId(inspectionCarInFo,latLngs);
            }
        }
    }

    /**
     * Returns without drawing when no map was given.
     */
    private void addSmoothMarkerByCarId(InspectionCarInFo inspectionCarInFo, List<LatLng> value) {
        if (mAMap == null) {
            return;
        }
        MovingPointOverlay movingPointOverlay;
        if (!mMovingPointOverlayMap.containsKey(inspectionCarInFo.getInterceptCarId())) {
            BitmapDescriptor fromResource;
            // Car type 2 gets the red icon and every other type the yellow one. The marker stores
            // the car info as its object and shows its info window at once.
            if (inspectionCarInFo.getCarType() == 2){
                fromResource = BitmapDescriptorFactory.fromResource(R.drawable.ico_map_bdw_red);
            }else {
                fromResource = BitmapDescriptorFactory.fromResource(R.drawable.ico_map_yujing_yellow);
            }
            Marker movingPoint = mAMap.addMarker(new MarkerOptions()
                    .icon(fromResource)
                    .setInfoWindowOffset(0, 30).anchor(0.5f, 0.5f));
            movingPoint.setObject(inspectionCarInFo);
            movingPoint.showInfoWindow();
            movingPointOverlay = new MovingPointOverlay(mAMap, movingPoint);
            mMovingPointOverlayMap.put(inspectionCarInFo.getInterceptCarId(), movingPointOverlay);
        } else {
            movingPointOverlay = mMovingPointOverlayMap.get(inspectionCarInFo.getInterceptCarId());

        }
        movingPointOverlay.setPoints(value);
        // The total duration equals the point count; for example, a joined update of three points
        // gets 3.
        movingPointOverlay.setTotalDuration(value.size());

        movingPointOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double v) {
            }
        });
        movingPointOverlay.startSmoothMove();
    }

    /**
     * Example: after a first update at A, the recorded end is A. An update at B queues [B, B];
     * this method prepends A to get [A, B, B], records B as the end, and the marker moves from A
     * to B.
     */
    private void handlePathUpdate(InspectionCarInFo inspectionCarInFo) {
        Queue<List<LatLng>> listQueue = mCarLatLngMap.get(inspectionCarInFo.getInterceptCarId());
        LinkedList<LatLng> latLngs = listQueue == null ? null : (LinkedList<LatLng>) listQueue.poll();

        LatLng preEndLatLng = mCarLastLatLng.get(inspectionCarInFo.getInterceptCarId());

        if (preEndLatLng != null && latLngs != null) {
            latLngs.addFirst(preEndLatLng);
        }

        if (latLngs != null) {
            LatLng lastLatLng = latLngs.getLast();
            mCarLastLatLng.put(inspectionCarInFo.getInterceptCarId(), lastLatLng);
            addSmoothMarkerByCarId(inspectionCarInFo,latLngs);
        } else {
            // Reached when the car's queue was already empty or was dropped by clearMap; nothing
            // is drawn.
            Logger.show(TAG, "我是空的");
        }


    }


    /**
     * 新增巡检车
     *
     * @param inspectionCarInFo
     */
    public void addLatLngByCarID(InspectionCarInFo inspectionCarInFo) {
        if (inspectionCarInFo == null) {
            return;
        }
        // The same position is added twice, so each queued path holds two points before any
        // joining, and getLast in the handler returns this position.
        LinkedList<LatLng> linkedList = new LinkedList<>();
        String carId = inspectionCarInFo.getInterceptCarId();
        LatLng latLng = addLatLngByCarID(inspectionCarInFo.getLat(), inspectionCarInFo.getLon());
        linkedList.add(latLng);
        linkedList.add(latLng);

        Message message = sHandler.obtainMessage();
        message.obj = inspectionCarInFo;
        // The first update for a car posts PATH_ADD and later ones post PATH_CONSUMED. PATH_ADD
        // also records the end point, so the car's second update starts from it.
        if (mCarLatLngMap.containsKey(carId)) {
            Logger.show(TAG, "更新");
            Queue<List<LatLng>> queue = mCarLatLngMap.get(carId);
            queue.add(linkedList);
            message.what = MESSAGE_ID_PATH_CONSUMED;
        } else {
            Logger.show(TAG, "新增");
            Queue<List<LatLng>> queue = new LinkedList<>();
            queue.add(linkedList);
            mCarLatLngMap.put(carId, queue);
            message.what = MESSAGE_ID_PATH_ADD;
        }
        // Each message polls exactly one path from its car's queue, so every queued update is
        // drawn once.
        sHandler.sendMessage(message);
    }

    private LatLng addLatLngByCarID(double lat, double lng) {
        return new LatLng(lat,lng);
    }



    /**
     * Removes and destroys each overlay's marker but leaves all three maps filled; clearMap does
     * both.
     */
    public void onDestroySmoothMove(){
        if (!mMovingPointOverlayMap.isEmpty()) {
            for (String carId : mMovingPointOverlayMap.keySet()) {
                MovingPointOverlay sMovingPoint = mMovingPointOverlayMap.get(carId);
                if (sMovingPoint != null) {
                    Logger.show("smoothMarker", "onDestroy");
                    sMovingPoint.removeMarker();//删除标记
                    sMovingPoint.setMoveListener(null);
                    sMovingPoint.destroy();
                }
            }
        } else {
            Logger.show("smoothMarker", "no car on map");
        }
    }

    private MapManager.onMarkerClickForAction mOnMarkerClickForAction;

    public void setOnMarkerClickForAction(MapManager.onMarkerClickForAction  onMarkerClickForAction) {
        this.mOnMarkerClickForAction = onMarkerClickForAction;
    }

    /**
     * The maps are cleared only when at least one overlay exists. If no car is on the map yet,
     * queued paths and end points are kept.
     */
    public void clearMap() {
        if (!mMovingPointOverlayMap.isEmpty()) {
            for (String carId : mMovingPointOverlayMap.keySet()) {
                MovingPointOverlay sMovingPoint = mMovingPointOverlayMap.get(carId);
                if (sMovingPoint != null) {
                    Logger.show("smoothMarker", "onDestroy");
                    sMovingPoint.removeMarker();//删除标记
                    sMovingPoint.setMoveListener(null);
                    sMovingPoint.destroy();
                }
            }
            mMovingPointOverlayMap.clear();
            mCarLatLngMap.clear();
            mCarLastLatLng.clear();
        } else {
            Logger.show("smoothMarker", "no car on map");
        }
    }

    public void zoomToSpan(List<InspectionCarInFo> list) {
        // An empty list leaves the camera unchanged. Otherwise the camera is animated to the
        // bounds of all the cars' positions, with a padding of 200.
        if (list.size() <= 0) {
            return;
        }
        LatLngBounds.Builder boundsBuilder= new LatLngBounds.Builder();
        for (InspectionCarInFo mapsBases : list){
            boundsBuilder.include(addLatLngByCarID(mapsBases.getLat(),mapsBases.getLon()));
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200));
    }

    public interface onMarkerClickForAction{
        void action(String id);
    }
}
