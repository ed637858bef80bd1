/*
 * City list response: a list of city id and name pairs, both kept as strings and read through
 * getters; the list is null when the response omits it.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * 城市列表
 */
public class LocationEntity {

    private List<CityListInfo> list;

    public List<CityListInfo> getList() {
        return list;
    }

    public static class CityListInfo {
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
