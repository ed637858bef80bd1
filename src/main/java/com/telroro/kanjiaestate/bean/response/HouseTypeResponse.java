/*
 * Lists an estate's house types. list holds one ListInfo per layout, with area, orientation, price
 * and a single sale Status. The top-level room_type and status lists give the available choices;
 * for example, a RoomType has name 一居 and num 1.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

public class HouseTypeResponse extends BaseResBean {

    public class ListInfo {
        /**
         * house_type_id : 1
         * acreage : 56
         * ac_acreage : 61.5
         * orientation : 南北
         * summary : 3室1厅1卫
         * room_type : 5
         * price : 239.5
         * status : {"name":"销售状态","value":"在售"}
         */

        public String house_type_id;
        public String acreage;
        public String ac_acreage;
        public String orientation;
        public String summary;
        public String price;
        public String offer_price;
        public Status status;
        public List<String> apart_img;
        /**
         * Plain strings here, unlike the top-level room_type list, which holds RoomType objects.
         */
        public List<String> room_type;
    }

    /**
     * Static and Serializable, so EastateRes.House reuses it. One Status describes a single
     * layout's state, while the top-level status list gives every state, for example name 在售 with
     * value "1".
     */
    public static class Status implements Serializable {
        /**
         * name : 销售状态
         * value : 在售
         */

        public String name;
        public String value;
    }

    public List<ListInfo> list;

    public List<RoomType> room_type;

    public static class RoomType {
        /**
         * value : 1
         * name : 一居
         * num : 1
         */

        public String value;
        public String name;
        public int num;
    }

    /**
     * status : [{"name":"在售","value":"1"},{"name":"待售","value":"2"},{"name":"售罄","value":"3"},{"name":"停售","value":"4"},{"name":"失效","value":"5"}]
     */

    public List<Status> status;
}
