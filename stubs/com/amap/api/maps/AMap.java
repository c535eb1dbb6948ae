// Stand-in for AMap's map SDK (com.amap.api.maps, 3D map 10.0.800), whose map engine is native ARM code that can't run here: the map's overlays, camera (Web Mercator, 256 px tiles, bearing and tilt not drawn), listeners and "my location" (fed from Android's LocationManager).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private static final double EARTH_RADIUS = 6378137;
    private static final String CAMERA_STATE = "com.amap.api.maps.camera";

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<Polygon> polygons = new CopyOnWriteArrayList<>();
    private final List<Circle> circles = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Markers in the order of the options; with moveToCenter the camera fits them all. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
            if (o.getPosition() != null) {
                bounds.include(o.getPosition());
            }
        }
        if (moveToCenter && !added.isEmpty()) {
            try {
                moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
            } catch (IllegalStateException noPositions) {
                // nothing to centre on
            }
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        refresh();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        refresh();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        refresh();
        return circle;
    }

    /** The markers whose position lies inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) {
            if (m.getPosition() != null) {
                PointF p = toScreen(m.getPosition());
                if (p.x >= 0 && p.y >= 0 && p.x <= view.getWidth() && p.y <= view.getHeight()) {
                    shown.add(m);
                }
            }
        }
        return shown;
    }

    /** Removes every marker, line, polygon and circle. */
    public void clear() {
        for (Marker m : markers) {
            m.remove();
        }
        polylines.clear();
        polygons.clear();
        circles.clear();
        refresh();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target.apply(this));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /** Applied at once; the callback then hears it finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // The update is applied at once and durationMs is ignored. The callback's onFinish runs
        // synchronously, before this method returns, and onCancel is never called. AMap instead
        // animates the camera over the given duration and reports cancellation if another camera
        // change interrupts it.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Metres per pixel at the camera's centre and zoom. */
    public float getScalePerPixel() {
        return (float) (2 * Math.PI * EARTH_RADIUS * Math.cos(Math.toRadians(camera.target.latitude)) / worldSize());
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        restartMyLocation();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            restartMyLocation();
        }
    }

    /** The view drawn into a bitmap of its size, handed over on the main thread; null while the view has no size. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap shot = null;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(shot));
            }
            listener.onMapScreenShot(shot);
            listener.onMapScreenShot(shot, shot == null ? 0 : 1);
        });
    }

    /** What a tap on the marker does: the listener first; unless it consumes the click, the info window opens. */
    public boolean performMarkerClick(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
        }
        return consumed;
    }

    /** What a tap on the map at this point does. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    // Hooks the overlays call.

    public void refresh() {
        view.postInvalidate();
    }

    public void removeOverlay(Object overlay) {
        if (overlay == infoWindowMarker) {
            hideInfoWindow(infoWindowMarker);
        }
        markers.remove(overlay);
        polylines.remove(overlay);
        polygons.remove(overlay);
        circles.remove(overlay);
        refresh();
    }

    /**
     * Shows the adapter's window (or its contents, or the title and snippet) for the marker as a child of
     * the map view; one window at a time, and a click on it goes to the OnInfoWindowClickListener.
     */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    FrameLayout frame = new FrameLayout(view.getContext());
                    frame.setBackgroundColor(Color.WHITE);
                    frame.addView(contents);
                    window = frame;
                }
            }
        }
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        hideInfoWindow(infoWindowMarker);
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        infoWindowMarker = marker;
        infoWindow = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            view.removeView(infoWindow);
            infoWindowMarker = null;
            infoWindow = null;
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    // Used by MapView and CameraUpdateFactory.

    void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        clear();
    }

    void saveState(Bundle out) {
        out.putDoubleArray(CAMERA_STATE, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom, camera.tilt, camera.bearing});
    }

    void restoreState(Bundle in) {
        double[] c = in.getDoubleArray(CAMERA_STATE);
        if (c != null) {
            camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
        }
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        double x1 = mercatorX(bounds.southwest.longitude), x2 = mercatorX(bounds.northeast.longitude);
        double y1 = mercatorY(bounds.northeast.latitude), y2 = mercatorY(bounds.southwest.latitude);
        LatLng center = new LatLng(latitudeOf((y1 + y2) / 2), (x1 + x2) / 2 * 360 - 180);
        float zoom = camera.zoom;
        int w = view.getWidth() - 2 * padding, h = view.getHeight() - 2 * padding;
        if (w > 0 && h > 0) {
            zoom = (float) Math.min(log2(w / (256 * Math.max(x2 - x1, 1e-12))), log2(h / (256 * Math.max(y2 - y1, 1e-12))));
        }
        return new CameraPosition(center, zoom, camera.tilt, camera.bearing);
    }

    /**
     * Only a finger lifting reaches this method, and each lift counts as a tap. There is no pan,
     * fling or pinch-zoom handling, so the camera moves only through moveCamera/animateCamera,
     * unlike AMap, whose gestures move the camera and fire the camera listener.
     */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.getPosition() != null && iconRect(m).contains(x, y)) {
                performMarkerClick(m);
                return;
            }
        }
        performMapClick(fromScreen(x, y));
    }

    /**
     * Only overlays, the location circle and markers are painted, over a blank background. AMap
     * draws base map tiles under them.
     */
    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Polygon polygon : polygons) {
            PolygonOptions o = polygon.getOptions();
            Path path = path(o.getPoints());
            path.close();
            fillAndStroke(canvas, paint, path, o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth());
        }
        for (Circle circle : circles) {
            CircleOptions o = circle.getOptions();
            if (o.getCenter() != null) {
                Path path = new Path();
                PointF c = toScreen(o.getCenter());
                path.addCircle(c.x, c.y, (float) (o.getRadius() / getScalePerPixel()), Path.Direction.CW);
                fillAndStroke(canvas, paint, path, o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth());
            }
        }
        for (Polyline polyline : polylines) {
            PolylineOptions o = polyline.getOptions();
            fillAndStroke(canvas, paint, path(o.getPoints()), 0, o.getColor(), o.getWidth());
        }
        if (myLocation != null && myLocationStyle.isMyLocationShowing()) {
            PointF c = toScreen(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            Path path = new Path();
            path.addCircle(c.x, c.y, myLocation.getAccuracy() / getScalePerPixel(), Path.Direction.CW);
            fillAndStroke(canvas, paint, path, myLocationStyle.getRadiusFillColor(), myLocationStyle.getStrokeColor(), myLocationStyle.getStrokeWidth());
            BitmapDescriptor icon = myLocationStyle.getMyLocationIcon();
            if (icon != null) {
                canvas.drawBitmap(icon.getBitmap(), c.x - icon.getWidth() / 2f, c.y - icon.getHeight() / 2f, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                canvas.drawCircle(c.x, c.y, 8, paint);
            }
        }
        List<Marker> ordered = new ArrayList<>(markers);
        ordered.sort((a, b) -> Float.compare(a.getOptions().getZIndex(), b.getOptions().getZIndex()));
        for (Marker m : ordered) {
            if (m.getPosition() == null) {
                continue;
            }
            RectF r = iconRect(m);
            float[] t = m.getAnimationTransform();
            canvas.save();
            canvas.rotate(-(m.getRotateAngle() + t[2]), r.centerX(), r.centerY());
            BitmapDescriptor icon = m.getOptions().getIcon();
            if (icon != null) {
                canvas.drawBitmap(icon.getBitmap(), null, r, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawOval(r, paint);
            }
            canvas.restore();
        }
        if (infoWindow != null && infoWindowMarker != null && infoWindowMarker.getPosition() != null) {
            RectF r = iconRect(infoWindowMarker);
            MarkerOptions o = infoWindowMarker.getOptions();
            infoWindow.setTranslationX(r.centerX() - infoWindow.getWidth() / 2f + o.getInfoWindowOffsetX());
            infoWindow.setTranslationY(r.top - infoWindow.getHeight() + o.getInfoWindowOffsetY());
        }
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        refresh();
        // Both callbacks fire once, back to back, for every camera change, including moves the app
        // makes itself. AMap calls onCameraChange repeatedly while the camera moves or animates,
        // and calls onCameraChangeFinish only when the motion ends.
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Location types 0 and 1 locate once, the others keep locating; 1 to 4 centre the camera on each fix. */
    private void restartMyLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        if (!myLocationEnabled) {
            myLocation = null;
            refresh();
            return;
        }
        if (locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationListener(this::onMyLocation);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(myLocationStyle.getMyLocationType() <= 1);
        option.setInterval(myLocationStyle.getInterval());
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void onMyLocation(AMapLocation fix) {
        Inner_3dMap_location location = new Inner_3dMap_location(fix, fix.getAddress());
        Bundle extras = new Bundle();
        extras.putInt(MyLocationStyle.ERROR_CODE, fix.getErrorCode());
        extras.putString(MyLocationStyle.ERROR_INFO, fix.getErrorInfo());
        location.setExtras(extras);
        if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            myLocation = location;
            int type = myLocationStyle.getMyLocationType();
            // Types 1 to 4 re-centre the camera on each fix, but neither the map nor the location
            // icon is rotated. In AMap, the rotate types turn the map or the icon to follow the
            // device's heading.
            if (type >= 1 && type <= 4) {
                setCamera(new CameraPosition(new LatLng(fix.getLatitude(), fix.getLongitude()), camera.zoom, camera.tilt, camera.bearing));
            }
            refresh();
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    private RectF iconRect(Marker m) {
        MarkerOptions o = m.getOptions();
        BitmapDescriptor icon = o.getIcon();
        float[] t = m.getAnimationTransform();
        float w = (icon != null ? icon.getWidth() : 24) * t[0], h = (icon != null ? icon.getHeight() : 24) * t[1];
        PointF p = toScreen(m.getPosition());
        float left = p.x - w * o.getAnchorU(), top = p.y - h * o.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    private Path path(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    private static void fillAndStroke(Canvas canvas, Paint paint, Path path, int fill, int stroke, float width) {
        if (fill != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stroke);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private PointF toScreen(LatLng p) {
        double s = worldSize();
        // The projection ignores camera.tilt and camera.bearing. For example, a camera with
        // bearing 90 still draws north up. AMap rotates the map by the bearing and tilts it by the
        // tilt, so screen points, hit tests and fit zooms would differ there.
        return new PointF((float) ((mercatorX(p.longitude) - mercatorX(camera.target.longitude)) * s + view.getWidth() / 2.0),
                (float) ((mercatorY(p.latitude) - mercatorY(camera.target.latitude)) * s + view.getHeight() / 2.0));
    }

    private LatLng fromScreen(float x, float y) {
        double s = worldSize();
        double mx = mercatorX(camera.target.longitude) + (x - view.getWidth() / 2.0) / s;
        double my = mercatorY(camera.target.latitude) + (y - view.getHeight() / 2.0) / s;
        return new LatLng(latitudeOf(my), mx * 360 - 180);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        /** status 1: the map was fully drawn. */
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
