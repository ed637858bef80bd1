package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 首页信息流配置. Only its coupon card is read, from the copy the home page keeps in the
 * preferences (SPUtils.JD_CARD).
 */
public class ConfigResponse extends BaseResBean {

    public static class JDCard {
        /**
         * text : the whole line shown in the dialog
         * value : the part of text that is highlighted
         */
        public String text;
        public String value;
    }
}
