package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 行程列表: the user's house viewing trips, one page of them. type 2 (no trip at all) and 3 (no
 * trip yet, a consultant assigned) pick the empty state; employee_info is that consultant.
 */
public class TripListRes extends BaseResBean {

    public String title;
    public int type;
    public int has_more;
    public TripEmployeeInfo employee_info;
    public List<TripListInfo> list;

    public static class TripListInfo {
        public String id;
        public ServiceListRes.CityInfo city_info;
        public String see_datetime;
        public TripEmployeeInfo employee_info;
        public List<TripProjectInfo> project_list;
        public List<ServiceListRes.StatusInfo> status_list;
    }

    public static class TripEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String see_num;
        public String order_num;
    }

    public static class TripProjectInfo {
        public String project_id;
        public String project_name;
        public String index_img;
    }
}
