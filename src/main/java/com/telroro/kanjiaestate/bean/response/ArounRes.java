package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 周边配套: the places of one kind (traffic, education, hospital, shopping) around a house.
 */
public class ArounRes extends BaseResBean {

    public List<AroundInfo> list;

    public static class AroundInfo {
        public String name;
        public String address;
        /**
         * Metres, as text.
         */
        public String distance;
        public String lat;
        public String lng;
    }
}
