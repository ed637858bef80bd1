/*
 * Stand-in for the Baidu map SDK's DistrictResult (com.baidu.mapapi.search.district), which no
 * registry serves: the outline of the district found, its centre and its name (kept in cityName,
 * as in the SDK).
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    public String cityName;
    public LatLng centerPt;
    private List<List<LatLng>> mPolylines;

    public DistrictResult() {
    }

    public List<List<LatLng>> getPolylines() {
        return mPolylines;
    }

    void setPolylines(List<List<LatLng>> polylines) {
        mPolylines = polylines;
    }
}
