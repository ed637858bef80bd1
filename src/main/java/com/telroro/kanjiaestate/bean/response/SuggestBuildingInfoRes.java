package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 搜索联想: suggestions for the typed text, each a text with the page link it opens.
 */
public class SuggestBuildingInfoRes extends BaseResBean {

    public List<BuildingEntity> list;

    public static class BuildingEntity {
        public String desc;
        /**
         * A path such as a house page, or a plain keyword search.
         */
        public String jump_url;
    }
}
