/*
 * Stand-in for the Baidu map SDK's DistrictSearch (com.baidu.mapapi.search.district), which no
 * registry serves. It answers from its own small table of district centres (Beijing's districts;
 * addDistrict adds more): the outline is a square 0.1 degree wide around the centre, and the
 * answer reaches the listener from the main looper. A name is found when it contains a table name
 * or a table name contains it; the district name is searched when given, else the city name. An
 * unknown name answers RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DistrictSearch {

    private static final double HALF_SIDE = 0.05;
    private static final Map<String, LatLng> CENTRES = new LinkedHashMap<>();

    static {
        CENTRES.put("东城区", new LatLng(39.928353, 116.416357));
        CENTRES.put("西城区", new LatLng(39.912289, 116.366060));
        CENTRES.put("朝阳区", new LatLng(39.921506, 116.443558));
        CENTRES.put("海淀区", new LatLng(39.959912, 116.298056));
        CENTRES.put("丰台区", new LatLng(39.858427, 116.287149));
        CENTRES.put("石景山区", new LatLng(39.905540, 116.222982));
        CENTRES.put("通州区", new LatLng(39.909946, 116.656435));
        CENTRES.put("大兴区", new LatLng(39.726929, 116.341395));
        CENTRES.put("昌平区", new LatLng(40.220660, 116.231204));
        CENTRES.put("顺义区", new LatLng(40.130347, 116.654561));
        CENTRES.put("北京市", new LatLng(39.915119, 116.403963));
    }

    private OnGetDistricSearchResultListener mListener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    /**
     * Adds or replaces a district centre in the stand-in's table (stand-in only).
     */
    public static synchronized void addDistrict(String name, LatLng centre) {
        CENTRES.put(name, centre);
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null) {
            return false;
        }
        String name = !TextUtils.isEmpty(option.mDistrictName) ? option.mDistrictName : option.mCityName;
        final DistrictResult result = new DistrictResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        Map.Entry<String, LatLng> found = find(name);
        if (found != null) {
            LatLng centre = found.getValue();
            List<LatLng> square = new ArrayList<>(4);
            square.add(new LatLng(centre.latitude + HALF_SIDE, centre.longitude - HALF_SIDE));
            square.add(new LatLng(centre.latitude + HALF_SIDE, centre.longitude + HALF_SIDE));
            square.add(new LatLng(centre.latitude - HALF_SIDE, centre.longitude + HALF_SIDE));
            square.add(new LatLng(centre.latitude - HALF_SIDE, centre.longitude - HALF_SIDE));
            List<List<LatLng>> polylines = new ArrayList<>(1);
            polylines.add(square);
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.cityName = found.getKey();
            result.centerPt = centre;
            result.setPolylines(polylines);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetDistricSearchResultListener listener = mListener;
                if (listener != null) {
                    listener.onGetDistrictResult(result);
                }
            }
        });
        return true;
    }

    private static synchronized Map.Entry<String, LatLng> find(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (Map.Entry<String, LatLng> entry : CENTRES.entrySet()) {
            if (entry.getKey().equals(name)) {
                return entry;
            }
        }
        for (Map.Entry<String, LatLng> entry : CENTRES.entrySet()) {
            if (name.contains(entry.getKey()) || entry.getKey().contains(name)) {
                return entry;
            }
        }
        return null;
    }
}
