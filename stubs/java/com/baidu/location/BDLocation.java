/*
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which no registry serves:
 * one location answer. Without a fix the coordinates are 4.9E-324, as in the SDK.
 */
package com.baidu.location;

public class BDLocation {

    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private float mRadius;
    private String mAddrStr;
    private int mLocType;

    public BDLocation() {
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }
}
