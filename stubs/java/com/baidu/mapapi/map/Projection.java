/*
 * Stand-in for the Baidu map SDK's Projection (com.baidu.mapapi.map), which no registry serves:
 * converts between map coordinates and screen pixels of the MapView. The map's centre sits at the
 * middle of the view, and one pixel spans 360 / (256 * 2^zoom) degrees on both axes (north up).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double degrees = degreesPerPixel(status.zoom);
        double longitude = status.target.longitude + (point.x - mMap.viewWidth() / 2.0) * degrees;
        double latitude = status.target.latitude - (point.y - mMap.viewHeight() / 2.0) * degrees;
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = mMap.getMapStatus();
        double degrees = degreesPerPixel(status.zoom);
        int x = (int) Math.round(mMap.viewWidth() / 2.0 + (latLng.longitude - status.target.longitude) / degrees);
        int y = (int) Math.round(mMap.viewHeight() / 2.0 - (latLng.latitude - status.target.latitude) / degrees);
        return new Point(x, y);
    }

    private static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }
}
