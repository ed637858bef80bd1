package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 行程评价: the trip to comment on, its consultant and the tags to pick from.
 */
public class TripCommentRes extends BaseResBean {

    public String see_id;
    public String project_name;
    public String see_datetime;
    public TripListRes.TripEmployeeInfo employee_info;
    public List<TagInfo> tags;

    public static class TagInfo {
        public String name;
        public String value;
    }
}
