package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我收到的赞, one page of it.
 */
public class MyPraiseGetRes extends BaseResBean {

    public int has_more;
    public List<PraiseGetInfo> list;

    public static class PraiseGetInfo {
        public String user_name;
        public String user_avatar;
        /**
         * What was liked: the comment or answer text.
         */
        public String content;
        public String project_id;
        public String project_name;
        public String create_datetime;
    }
}
