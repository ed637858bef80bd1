/*
 * Tab descriptor for the feed and Q&A screens: a title, an id, a selected flag and an int type
 * taken from the TAB_TYPE constants, built empty or from a type and a title.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;

public final class Tab implements Serializable {

    private static final long serialVersionUID = -1L;

    //默认tab
    public static final int TAB_TYPE_DEFAULT = 1;

    //极速问答 与  是否推荐项目
    public static final int TAB_TYPE_QA_RESULT = 0;
    //问答默认tab
    public static final int TAB_TYPE_QA_DEFAULT = 2;
    //极速问答开始
    public static final int TAB_TYPE_QA_START = 10000;
    //极速问答  最近更新
    public static final int TAB_TYPE_NEWS = 1;
    /**
     * Shares value 1 with TAB_TYPE_DEFAULT and TAB_TYPE_NEWS, and TAB_TYPE_VIDEO shares 3 with
     * TAB_TYPE_QA_PREFERRED_CONSULTANT, so a check on type alone cannot tell these apart.
     */
    public static final int TAB_TYPE_QA_RECENTLY_UPDATED = 1;
    //极速问答  为你推荐
    public static final int TAB_TYPE_RECOMMEND = 2;
    public static final int TAB_TYPE_QA_RECOMMEND = 2;
    //极速问答  优选顾问
    public static final int TAB_TYPE_QA_PREFERRED_CONSULTANT = 3;
    //极速问答  问答
    public static final int TAB_TYPE_QA = 4;//问答 为你推荐的
    //视频
    public static final int TAB_TYPE_VIDEO = 3;

    public static final int TAB_TYPE_NULL = 0;


    public String title;
    public String id;
    public int selected;
    public int type;

    public Tab() {
    }

    public Tab(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
