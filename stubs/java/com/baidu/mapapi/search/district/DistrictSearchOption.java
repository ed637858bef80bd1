/*
 * Stand-in for the Baidu map SDK's DistrictSearchOption (com.baidu.mapapi.search.district), which
 * no registry serves: the city and district names to search.
 */
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public String mCityName;
    public String mDistrictName;

    public DistrictSearchOption cityName(String cityName) {
        mCityName = cityName;
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        mDistrictName = districtName;
        return this;
    }
}
