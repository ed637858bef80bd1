/*
 * Stand-in for the Baidu map SDK's MarkerOptions (com.baidu.mapapi.map), which no registry serves:
 * the position, icon, title and extras of a Marker to add.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Collects a marker's settings by chained calls; createOverlay refuses a missing position or icon
 * with IllegalArgumentException, then copies every setting into a new Marker.
 */
public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;
    private int mZIndex;
    private Bundle mExtraInfo;
    private boolean mDraggable;
    private int mPeriod = 20;
    private MarkerAnimateType mAnimateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions period(int period) {
        mPeriod = period;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        mAnimateType = animateType;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // 与SDK一致：没有位置或图标的Marker不能添加
        if (mPosition == null) {
            throw new IllegalArgumentException("when you add marker, you must set the position");
        }
        if (mIcon == null) {
            throw new IllegalArgumentException("marker's icon can not be null");
        }
        Marker marker = new Marker();
        marker.mPosition = mPosition;
        marker.mIcon = mIcon;
        marker.mTitle = mTitle;
        marker.mZIndex = mZIndex;
        marker.mExtraInfo = mExtraInfo;
        marker.mDraggable = mDraggable;
        marker.mPeriod = mPeriod;
        marker.mAnimateType = mAnimateType;
        return marker;
    }
}
