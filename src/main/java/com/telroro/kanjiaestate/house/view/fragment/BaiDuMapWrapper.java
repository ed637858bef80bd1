/*
 * Wraps one Baidu MapView and its BaiduMap behind a lazily created, process-wide instance that
 * screen code configures and then drives. A caller gets the instance, calls init with the map
 * view, the map and a context, and optionally calls configDistrictSearchInstance. The UI setters,
 * camera moves and zoom call checkInit first and throw IllegalStateException until init has run.
 * Polygon recoloring is queued onto the main thread, marker visibility and icons are changed
 * directly, and getScreenViewPoints turns the screen corners into longitude,latitude strings in a
 * list the caller owns.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.view.view.DistrictBubbleView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Describe:百度地图封装
 */
public class BaiDuMapWrapper {

    private static final String TAG = BaiDuMapWrapper.class.getSimpleName();

    private MapView mBaiDuMapView;
    private BaiduMap mBaiDuMap;
    /**
     * Used to build bubble views in changeDistrictMarkerStatus and cast to Activity in
     * getScreenViewPoints, so that method needs init to have received an Activity.
     */
    private Context mContext;
    /**
     * Created on first use by getInstance and never released, so it keeps the last map view and
     * context passed to init, shared by every caller.
     */
    private static BaiDuMapWrapper mInstance;
    /**
     * Set only by configDistrictSearchInstance; requestDistrictSearch throws until it has been
     * set.
     */
    private DistrictSearch mDistrictSearch;
    /**
     * Cached thread pool. The polygon recoloring calls post to mMainHandler instead.
     */
    private ExecutorService mExecutorService = Executors.newCachedThreadPool();
    /**
     * Runs the polygon recoloring tasks on the main thread, one at a time in the order they were
     * posted. Those calls return before any color changes.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());


    /**
     * The lock is taken only while no instance exists yet. The second null check inside it stops
     * two threads that both saw null from each creating an instance.
     */
    public static BaiDuMapWrapper getInstance() {
        if (mInstance == null) {
            synchronized (BaiDuMapWrapper.class) {
                if (mInstance == null) {
                    mInstance = new BaiDuMapWrapper();
                }
            }
        }
        return mInstance;
    }

    private BaiDuMapWrapper() {
    }

    /**
     * Only mapview and baiduMap are checked; context is not. Calling init again rebinds the shared
     * instance to the new objects for all callers.
     */
    public void init(@NonNull MapView mapview, @NonNull BaiduMap baiduMap, @NonNull Context context) {
        if (mapview == null || baiduMap == null) {
            throw new IllegalArgumentException();
        }
        this.mBaiDuMapView = mapview;
        this.mBaiDuMap = baiduMap;
        this.mContext = context;

    }

    public void configDistrictSearchInstance(DistrictSearch districtSearch) {
        this.mDistrictSearch = districtSearch;
    }

    public void setZoomButtonVisibility(boolean show) {
        checkInit();
        /**
         * 设置缩放按钮是否显示
         */
        mBaiDuMapView.showZoomControls(show);
    }

    public void setMapScaleVisibility(boolean show) {
        checkInit();
        mBaiDuMapView.showScaleControl(show);
    }

    /**
     * 隐藏百度地图logo
     */
    public void setMapLogoVisibility(boolean show) {
        checkInit();
        // Looks only at the child at index 1. It is shown or hidden when it is an ImageView or
        // ZoomControls; any other child is left as it is.
        View child = mBaiDuMapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setCompassEnabled(boolean show) {
        checkInit();
        mBaiDuMap.getUiSettings().setCompassEnabled(show);
    }

    public void setOverlookingGesturesEnabled(boolean enable) {
        checkInit();
        mBaiDuMap.getUiSettings().setOverlookingGesturesEnabled(enable);
    }

    public void setRotateGesturesEnabled(boolean enable) {
        checkInit();
        mBaiDuMap.getUiSettings().setRotateGesturesEnabled(enable);
    }

    /**
     * Needs no init, since it only touches the Marker objects: every value in the map gets the
     * same visibility, and an empty map does nothing. setBuildingMarkersVisibility runs the same
     * loop for String-keyed maps.
     */
    public void setMarkersVisibility(@NonNull final Map<Object, Marker> markerMap, final boolean show) {
        Iterator<Map.Entry<Object, Marker>> iterator = markerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, Marker> entry = iterator.next();
            entry.getValue().setVisible(show);
        }
    }

    public void setBuildingMarkersVisibility(@NonNull final Map<String, Marker> markerMap, final boolean show) {
        Iterator<Map.Entry<String, Marker>> iterator = markerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Marker> entry = iterator.next();
            entry.getValue().setVisible(show);
        }
    }

    /**
     * 把地图移动到某个点（经纬度），并设置缩放比例
     */
    public void moveToPlaceByLatLng(double latitude, double longitude, float zoom) {
        checkInit();
        // Latitude comes first here, as in LatLng. The camera is animated to the point and zoom
        // over 500 ms.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom);
        mBaiDuMap.animateMapStatus(update, 500);
    }

    /**
     * Only starts the search; the results arrive through the listener registered on the
     * DistrictSearch, not through this class. One of the two names may be empty, but when both are
     * empty the call throws IllegalArgumentException.
     */
    public void requestDistrictSearch(@NonNull String cityName, @NonNull String districtName) {
        if (mDistrictSearch == null) {
            throw new IllegalStateException("Please invoke configDistrictSearchInstance");
        }
        if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(districtName)) {
            throw new IllegalArgumentException();
        }
        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(cityName).districtName(districtName));
    }

    public void setPolygonsColorByName(@NonNull final String districtName, final int color, @NonNull final Map<String, Overlay> overlays) {

        if (districtName == null || overlays == null) {
            throw new IllegalArgumentException();
        }
        // The map is iterated later on the main thread, so it must not be changed before the task
        // runs.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<String, Overlay>> entries = overlays.entrySet();
                for (Map.Entry<String, Overlay> entry : entries) {
                    // Matching is by substring, not equality. With districtName "East", the keys
                    // "East" and "North East" both match and their polygons get color; non-polygon
                    // overlays and non-matching entries keep their current fill.
                    if (entry.getKey().contains(districtName) && entry.getValue() instanceof Polygon) {
                        ((Polygon) entry.getValue()).setFillColor(color);
                    }
                }
            }
        });
    }

    /**
     * Unlike the overload above, this one touches every polygon: those whose key contains
     * districtName get fill 0x00000000, and all others get 0x1400C0EB, the same fill that
     * resetPolygonsStatus restores.
     */
    public void setPolygonsColorByName(@NonNull final String districtName, @NonNull final Map<String, Overlay> overlays) {

        if (districtName == null || overlays == null) {
            throw new IllegalArgumentException();
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<String, Overlay>> entries = overlays.entrySet();
                for (Map.Entry<String, Overlay> entry : entries) {
                    if (entry.getKey().contains(districtName)) {
                        if (entry.getValue() instanceof Polygon) {
                            ((Polygon) entry.getValue()).setFillColor(0x00000000);
                        }
                    } else {
                        if (entry.getValue() instanceof Polygon) {
                            ((Polygon) entry.getValue()).setFillColor(0x1400C0EB);
                        }
                    }
                }
            }
        });
    }

    /**
     * 重置多边形填充色
     */
    public void resetPolygonsStatus(final Map<String, Overlay> overlays) {
        // Sets every polygon back to 0x1400C0EB regardless of key. overlays is not checked here,
        // so a null map fails later inside the posted task, not in this call.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Set<Map.Entry<String, Overlay>> entries = overlays.entrySet();
                for (Map.Entry<String, Overlay> entry : entries) {
                    if (entry.getValue() instanceof Polygon) {
                        ((Polygon) entry.getValue()).setFillColor(0x1400C0EB);
                    }


                }
            }
        });

    }

    /**
     * 切换行政区覆盖物的背景用于显示选择状态
     *
     * @param marker 要切换的覆盖物
     * @param flag   气泡状态
     */
    public void changeDistrictMarkerStatus(Marker marker, int flag) {
        // Does nothing when the marker has no extra Bundle or when the Bundle holds no
        // DistrictInfo under the derived key.
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            //取用bundle时使用Marker的title中"@"之前的部分作为key
            DistrictEntity.DistrictInfo districtInfo = (DistrictEntity.DistrictInfo) bundle.getSerializable(marker.getTitle().split("@")[0]);
            if (districtInfo != null) {
                // A new bubble view is built on every call from the stored info plus flag and then
                // rendered into a bitmap icon, so the marker shows the new state without the view
                // being kept.
                DistrictBubbleView districtBubbleView = new DistrictBubbleView(mContext);
                districtBubbleView.setIsHot(districtInfo.getIsHotDistrict());
                districtBubbleView.setNameAndCount(districtInfo.getDistrictName(), districtInfo.getProjectTotal());
                districtBubbleView.setPrice(districtInfo.getMinPrice());
                districtBubbleView.setArea(districtInfo.getMinAcreage());
                districtBubbleView.setDistrictBubbleStatus(flag);

                marker.setIcon(BitmapDescriptorFactory.fromView(districtBubbleView));
            }
        }
    }


    /**
     * 检查初始化
     */
    private void checkInit() {
        if (mBaiDuMapView == null || mBaiDuMap == null) {
            throw new IllegalStateException("Please invoke init");
        }
    }

    /**
     * Converts four screen points to map coordinates and writes them into regionPointParamList in
     * the order top-right, bottom-right, bottom-left, top-left. The top-right and bottom-left
     * points come from the arguments; for example, 1080 and 1920 give (1080,0) and (0,1920). The
     * bottom-right point comes from the display's full pixel size instead, so it differs from the
     * argument-based corners when the given size is not the display size.
     */
    public void getScreenViewPoints(List<String> regionPointParamList, int screenWidth, int screenHeight) {
        Point screenPOINT1 = new Point(screenWidth, 0);
        Point screenPOINT2 = new Point(0, screenHeight);
        DisplayMetrics dm = new DisplayMetrics();
        // Throws ClassCastException unless init was given an Activity.
        Activity activity = (Activity) mContext;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Point screenPOINT3 = new Point();
        screenPOINT3.x = dm.widthPixels;
        screenPOINT3.y = dm.heightPixels;
        Point screenPOINT4 = new Point();
        screenPOINT4.x = 0;
        screenPOINT4.y = 0;

        LatLng point1 = mBaiDuMap.getProjection().fromScreenLocation(screenPOINT1);
        LatLng point3 = mBaiDuMap.getProjection().fromScreenLocation(screenPOINT3);
        LatLng point2 = mBaiDuMap.getProjection().fromScreenLocation(screenPOINT2);
        LatLng point4 = mBaiDuMap.getProjection().fromScreenLocation(screenPOINT4);
        addPointParam(regionPointParamList, point1, point3, point2, point4);
    }

    /**
     * If the first projected point is null, the list is left as it was rather than cleared.
     * Otherwise it is cleared and refilled with exactly four "longitude,latitude" strings in the
     * order point1, point3, point2, point4.
     */
    private void addPointParam(List<String> regionPointParamList, LatLng point1, LatLng point3, LatLng point2, LatLng point4) {
        if (point1 == null) return;
        regionPointParamList.clear();
        String point1Latlng = String.valueOf(point1.longitude) + "," + String.valueOf(point1.latitude);//经度,纬度
        String point3Latlng = String.valueOf(point3.longitude) + "," + String.valueOf(point3.latitude);//经度,纬度
        String point2Latlng = String.valueOf(point2.longitude) + "," + String.valueOf(point2.latitude);//经度,纬度
        String point4Latlng = String.valueOf(point4.longitude) + "," + String.valueOf(point4.latitude);//经度,纬度
        regionPointParamList.add(point1Latlng);
        regionPointParamList.add(point3Latlng);
        regionPointParamList.add(point2Latlng);
        regionPointParamList.add(point4Latlng);
    }

    public void changeMapZoom(int zoomLevel) {
        checkInit();
        // Goes to an absolute zoom level using the map's default animation duration, unlike the
        // fixed 500 ms in moveToPlaceByLatLng.
        MapStatusUpdate status = MapStatusUpdateFactory.zoomTo(zoomLevel);
        mBaiDuMap.animateMapStatus(status);
    }

    /**
     * Static and independent of init: returns true when either the GPS or the network location
     * provider is enabled, and false only when both are off.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }
}
