/*
 * Stand-in for the Baidu map SDK's PolygonOptions (com.baidu.mapapi.map), which no registry
 * serves: the points, stroke and fill colour of a Polygon to add.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of three or more points, plus stroke and fill; createOverlay hands that same
 * copied list to the new Polygon.
 */
public final class PolygonOptions extends OverlayOptions {

    private List<LatLng> mPoints;
    private Stroke mStroke = new Stroke(5, 0xFF000000);
    private int mFillColor = 0xFF000000;

    public PolygonOptions points(List<LatLng> points) {
        // 与SDK一致：多边形至少需要3个点
        if (points == null || points.size() < 3) {
            throw new IllegalArgumentException("BDMapSDKException: points count can not less than three");
        }
        mPoints = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        mStroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        mFillColor = fillColor;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (mPoints == null) {
            throw new IllegalStateException("BDMapSDKException: when you add polygon, you must at least supply 3 points");
        }
        Polygon polygon = new Polygon();
        polygon.mPoints = mPoints;
        polygon.mStroke = mStroke;
        polygon.mFillColor = mFillColor;
        return polygon;
    }
}
