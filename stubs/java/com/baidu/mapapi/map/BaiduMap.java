/*
 * Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), which no registry serves: the
 * map behind a MapView. It keeps its overlays, its status (centre and zoom) and the user's
 * location. Status updates apply at once; the status-change listener then hears start, change and
 * finish from the main looper, as after the SDK's animation. The loaded callback runs once the
 * view has a size. The perform* methods play a user's gestures for tests.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {

    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    private final MapView mMapView;
    private final List<Overlay> mOverlays = new CopyOnWriteArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    // 默认中心：北京天安门，缩放级别12
    private volatile MapStatus mMapStatus = new MapStatus(new LatLng(39.915119, 116.403963), 12f);
    private MyLocationData mLocationData;
    private boolean mMyLocationEnabled;
    private boolean mLoaded;

    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMapStatusChangeListener mOnMapStatusChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapClickListener mOnMapClickListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        redraw();
        return overlay;
    }

    /**
     * The overlays on the map, in drawing order (stand-in only: lets a test see what is drawn).
     */
    public final List<Overlay> getOverlays() {
        return new ArrayList<>(mOverlays);
    }

    public final void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        redraw();
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        overlay.mMap = null;
        redraw();
    }

    void bringToTop(Overlay overlay) {
        if (mOverlays.remove(overlay)) {
            mOverlays.add(overlay);
            redraw();
        }
    }

    public final MapStatus getMapStatus() {
        return mMapStatus;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(mMapStatus), REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(mMapStatus), REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        changeStatus(update.applyTo(mMapStatus), REASON_DEVELOPER_ANIMATION);
    }

    private void changeStatus(final MapStatus status, final int reason) {
        mMapStatus = status;
        redraw();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyStatusChange(status, reason);
            }
        });
    }

    private void notifyStatusChange(MapStatus status, int reason) {
        OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
        if (listener == null) {
            return;
        }
        listener.onMapStatusChangeStart(status);
        listener.onMapStatusChangeStart(status, reason);
        listener.onMapStatusChange(status);
        listener.onMapStatusChangeFinish(status);
    }

    public final Projection getProjection() {
        return mProjection;
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    public final void setMyLocationData(MyLocationData data) {
        mLocationData = data;
        redraw();
    }

    public final MyLocationData getLocationData() {
        return mLocationData;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        redraw();
    }

    public final boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    /**
     * Plays a user dragging or pinching the map to the given status (stand-in only): the status
     * applies and the status-change listener hears start, change and finish at once.
     */
    public void performMapStatusGesture(MapStatus status) {
        MapStatus current = mMapStatus;
        mMapStatus = new MapStatus(status.target != null ? status.target : current.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, status.zoom)));
        redraw();
        notifyStatusChange(mMapStatus, REASON_GESTURE);
    }

    /**
     * Plays a user tapping a marker (stand-in only). Returns what the listener returned, or false
     * without a listener or for a marker no longer on the map.
     */
    public boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener listener = mOnMarkerClickListener;
        if (listener == null || !mOverlays.contains(marker)) {
            return false;
        }
        return listener.onMarkerClick(marker);
    }

    /**
     * Plays a user tapping the map where no marker is (stand-in only).
     */
    public void performMapClick(LatLng latLng) {
        OnMapClickListener listener = mOnMapClickListener;
        if (listener != null) {
            listener.onMapClick(latLng);
        }
    }

    /**
     * 地图视图有了尺寸：地图加载完成，只通知一次
     */
    void onViewSized() {
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnMapLoadedCallback callback = mOnMapLoadedCallback;
                if (callback != null) {
                    callback.onMapLoaded();
                }
            }
        });
    }

    int viewWidth() {
        return mMapView.getWidth();
    }

    int viewHeight() {
        return mMapView.getHeight();
    }

    void redraw() {
        mMapView.postInvalidate();
    }
}
