package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of switching no-disturb: the setting and, for a time window, its start and end.
 */
public class DoDisturbReq extends BaseReqBean {

    public int status;  //1- 开启免打扰 2- 关闭免打扰
    public int type;
    public String start_time;
    public String end_time;
}
