package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 预览评论: what the comment page of a house shows before the user writes, i.e. the house and
 * the user states to choose from (e.g. "已看房", "已购房").
 */
public class UserHouseCommentRes extends BaseResBean {

    public String project_id;
    public String project_name;
    public String index_img;
    public List<StatusInfo> user_status;

    public static class StatusInfo {
        public String name;
        public String value;
    }
}
