/*
 * Stand-in for the Baidu map SDK's OnGetDistricSearchResultListener
 * (com.baidu.mapapi.search.district), which no registry serves: hears a district search's answer.
 */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult districtResult);
}
