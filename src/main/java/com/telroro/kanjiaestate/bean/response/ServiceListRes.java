package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 服务列表: the user's buy-house service orders, one page of them.
 */
public class ServiceListRes extends BaseResBean {

    public String title;
    /**
     * 2 shows the empty state with its own texts.
     */
    public int jump_type;
    public int has_more;
    public List<ServiceList> list;

    public static class ServiceList {
        public String id;
        public CityInfo city_info;
        public ServiceEmployeeInfo employee_info;
        /**
         * The order's steps in order; the current one has status 3.
         */
        public List<StatusInfo> status_list;
    }

    public static class ServiceEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String see_num;
        public String order_num;
    }

    public static class CityInfo {
        public String id;
        public String name;
    }

    /**
     * One step of an order or a trip: 1 done, 2 to come, 3 current.
     */
    public static class StatusInfo {
        public int status;
        public String name;
        public String datetime;
    }
}
