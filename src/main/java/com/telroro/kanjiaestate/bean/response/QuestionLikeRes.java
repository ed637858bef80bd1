package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of a like on a Q&A answer.
 */
public class QuestionLikeRes extends BaseResBean {

    public FavorInfo favor;

    public static class FavorInfo {
        public int is_favor;  //是否点赞：1.是 2.否
        public int favor_number;
    }
}
