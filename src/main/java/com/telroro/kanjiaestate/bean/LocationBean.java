package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * "data" query of the current city lookup: the located latitude and longitude as text, as the
 * location helper gets them. BaseRequest.toString turns it into the JSON the query carries.
 */
public class LocationBean extends BaseRequest {

    public String lat;
    public String lng;

    public LocationBean(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
