package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 闪屏广告. Kept as JSON in the preferences; only the first entry is shown.
 */
public class SplashRes extends BaseResBean {

    public List<SplashInfo> list;

    public static class SplashInfo {
        public String img_url;
        public String scheme_url;
        /**
         * Unix seconds as text; the ad shows only between them.
         */
        public String starttime;
        public String endtime;
    }
}
