/*
 * Gallery response that groups images by type: each ListsInfo gives a type name, a type code and a
 * count, plus its img_list of title and url pairs. Every level implements Serializable, including
 * the outer response, so the whole tree can go through Java serialization.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe : 楼盘实景图列表
 *
 */

public class EastateImageResponse extends BaseResBean implements Serializable {

    /**
     * total : 464
     */

    public String total;

    public List<ListsInfo> list;

    public class ListsInfo implements Serializable{
        /**
         * type_name : 效果图
         * type : 4
         * total : 4
         */

        public String type_name;
        public String type;
        public String total;

        public List<ImageListInfo> img_list;

        public class ImageListInfo implements Serializable{
            /**
             * title : 【多层住宅】新加坡风格（已出租）C地块5#4单元302室3居室
             */

            public String title;
            public String url;
        }
    }
}
