package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 行程详情: one house viewing trip with its consultant, houses and steps.
 */
public class TripDetailRes extends BaseResBean {

    public String id;
    public ServiceListRes.CityInfo city_info;
    public String see_datetime;
    public String create_datetime;
    /**
     * Page link of the "cancel trip" button.
     */
    public String back_url;
    public TripDetailEmployeeInfo employee_info;
    public List<TripListRes.TripProjectInfo> project_list;
    public List<ServiceListRes.StatusInfo> status_list;

    public static class TripDetailEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
        public String mobile;
        public String see_num;
        public String order_num;
        /**
         * Shown as it comes, e.g. "98%".
         */
        public String high_rate;
        public String essay;
        public List<String> tag;
        public String employee_url;
    }
}
