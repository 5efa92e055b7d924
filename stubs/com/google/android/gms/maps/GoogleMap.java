// Stand-in for Google Play services' GoogleMap: no tiles are drawn (that is the Play services
// app's work). It keeps markers, polygons, polylines, the camera position, map type, flags and
// listeners as data, draws the shapes and markers on a plain background in Web Mercator around
// the camera, and calls the camera listeners (move, then idle) on the main thread when the camera
// moves. A tap on its view clicks a marker or the map; a drag pans the camera.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** The world is this many dp wide at zoom 0. */
    static final double TILE_DP = 256;
    private static final float MIN_ZOOM = 2f;
    private static final int BACKGROUND = 0xffe9e5dc;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private float maxZoom = 21f;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private CancelableCallback pendingCallback;
    private int cameraChanges;
    private final View view;

    /** Made by SupportMapFragment for its view. */
    GoogleMap(View view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Only stored: no traffic layer is drawn, unlike Play services.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag. Play services throws SecurityException here without a location
     * permission and shows a location dot; neither happens in this stub.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, maxZoomPreference);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        made[0] = new Marker(options, () -> {
            markers.remove(made[0]);
            view.invalidate();
        });
        markers.add(made[0]);
        view.invalidate();
        return made[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Removes every marker, polygon and polyline. */
    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    /**
     * Jumps at once, so getCameraPosition gives the end position right away, whereas Play services
     * moves the camera over time. The listeners still run later, from a task posted to the main
     * thread.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    /** The callback hears onFinish once the move is done, or onCancel if another move comes first. */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    private void changeCamera(CameraUpdate update, CancelableCallback callback) {
        CancelableCallback interrupted = pendingCallback;
        pendingCallback = callback;
        if (interrupted != null) interrupted.onCancel();
        setCamera(update.apply(cameraPosition, width(), height(), density()));
        int change = ++cameraChanges;
        main.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            if (callback != null && pendingCallback == callback) {
                pendingCallback = null;
                callback.onFinish();
            }
            if (change == cameraChanges && cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, position.zoom));
        cameraPosition = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.invalidate();
    }

    // ---- Web Mercator, in world units of 0..1 ----

    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    private int width() {
        int w = view.getWidth();
        // Before layout the display size is used. For newLatLngBounds on a map of size 0, Play
        // services throws IllegalStateException instead.
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double worldPx() {
        return TILE_DP * density() * Math.pow(2, cameraPosition.zoom);
    }

    private float screenX(LatLng p) {
        return (float) (width() / 2.0 + (mercatorX(p.longitude) - mercatorX(cameraPosition.target.longitude)) * worldPx());
    }

    private float screenY(LatLng p) {
        return (float) (height() / 2.0 + (mercatorY(p.latitude) - mercatorY(cameraPosition.target.latitude)) * worldPx());
    }

    private LatLng pointAt(float x, float y) {
        double mx = mercatorX(cameraPosition.target.longitude) + (x - width() / 2.0) / worldPx();
        double my = mercatorY(cameraPosition.target.latitude) + (y - height() / 2.0) / worldPx();
        return fromMercator(mx, Math.max(0, Math.min(1, my)));
    }

    // ---- the view's part: drawing, taps and drags ----

    void draw(Canvas canvas) {
        // Tilt and bearing are ignored in drawing, so the map always shows flat and north up,
        // unlike Play services.
        canvas.drawColor(BACKGROUND);
        for (Polygon polygon : polygons) {
            Path path = path(polygon.getPoints(), true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : polylines) {
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            canvas.drawPath(path(polyline.getPoints(), false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(0xffd93025);
                canvas.drawCircle(x, y, 8 * density(), paint);
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = screenX(points.get(i));
            float y = screenY(points.get(i));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        if (close) path.close();
        return path;
    }

    /** A tap: the topmost marker under it is clicked, else the map. */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            float mx = screenX(marker.getPosition());
            float my = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            boolean hit = icon != null
                    ? Math.abs(x - mx) <= icon.getWidth() / 2f && y <= my && y >= my - icon.getHeight()
                    : Math.hypot(x - mx, y - my) <= 16 * density();
            if (hit) {
                // Without a listener that consumes the click, the camera centres on the marker.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    // Play services also opens the marker's info window here; this stub only
                    // centres the camera.
                    animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(pointAt(x, y));
    }

    /** A drag step of dx, dy pixels moves the camera the other way. */
    void drag(float dx, float dy) {
        LatLng target = pointAt(width() / 2f - dx, height() / 2f - dy);
        setCamera(new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing));
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    void dragEnd() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }
}
