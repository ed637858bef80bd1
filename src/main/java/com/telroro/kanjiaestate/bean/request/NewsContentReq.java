/*
 * Adds the project_id of the house whose news list is asked for.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 楼盘动态.
 */
public class NewsContentReq extends BaseReqBean {

    public String project_id;
}
