/*
 * Stand-in for the Baidu map SDK's Polygon (com.baidu.mapapi.map), which no registry serves: a
 * filled outline made by BaiduMap.addOverlay(PolygonOptions). It keeps its points, stroke and
 * fill colour.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {

    List<LatLng> mPoints;
    Stroke mStroke;
    volatile int mFillColor;

    Polygon() {
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public Stroke getStroke() {
        return mStroke;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        changed();
    }
}
