/*
 * Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map), which no registry serves: an
 * icon at a position, made by BaiduMap.addOverlay(MarkerOptions). It keeps the options it was
 * made from and any later changes.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;
    boolean mDraggable;
    int mPeriod;
    MarkerOptions.MarkerAnimateType mAnimateType;

    Marker() {
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        changed();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Draws this marker above the others: it moves to the end of the map's drawing order.
     */
    public void setToTop() {
        BaiduMap map = mMap;
        if (map != null) {
            map.bringToTop(this);
        }
    }
}
