package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a trip comment: where to read it, and the trip's houses that can be commented on
 * next. Handed to the success page as an Intent extra.
 */
public class TripWriteCommentRes extends BaseResBean implements Serializable {

    public EvaluateInfo evaluate;
    public List<ListBean> list;

    public static class EvaluateInfo implements Serializable {
        public String url;
    }

    public static class ListBean implements Serializable {
        public String project_id;
        public String project_name;
        public String index_img;
        /**
         * 1 not yet commented, 2 commented.
         */
        public int is_evaluate;
    }
}
