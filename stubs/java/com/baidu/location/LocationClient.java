/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry
 * serves. It plays the device's position: after start() the registered listeners get one answer
 * from the main looper. The answer is the location given to setStandInLocation, else the one in
 * the system property "baidu.location" ("latitude,longitude[,address]"), else a "no fix" answer
 * with loc type TypeServerError.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    public static final String LOCATION_PROPERTY = "baidu.location";

    private static volatile BDLocation sStandInLocation;

    private final Context mContext;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
        mContext = context;
    }

    /**
     * Sets the location every client answers with (stand-in only); null falls back to the system
     * property, then to "no fix".
     */
    public static void setStandInLocation(BDLocation location) {
        sStandInLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted) {
                    return;
                }
                BDLocation location = currentLocation();
                // 监听者可能在回调中注销自己，所以遍历副本
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }

    private static BDLocation currentLocation() {
        BDLocation location = sStandInLocation;
        if (location != null) {
            return location;
        }
        String property = System.getProperty(LOCATION_PROPERTY);
        if (property != null) {
            String[] parts = property.split(",", 3);
            if (parts.length >= 2) {
                try {
                    BDLocation fix = new BDLocation();
                    fix.setLatitude(Double.parseDouble(parts[0].trim()));
                    fix.setLongitude(Double.parseDouble(parts[1].trim()));
                    fix.setRadius(40f);
                    fix.setAddrStr(parts.length == 3 ? parts[2].trim() : null);
                    fix.setLocType(BDLocation.TypeNetWorkLocation);
                    return fix;
                } catch (NumberFormatException ignored) {
                    // 格式不对按无定位处理
                }
            }
        }
        BDLocation noFix = new BDLocation();
        noFix.setLocType(BDLocation.TypeServerError);
        return noFix;
    }
}
