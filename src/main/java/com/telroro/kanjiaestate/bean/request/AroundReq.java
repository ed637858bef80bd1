package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of 周边配套: the house and the kind of places around it.
 */
public class AroundReq extends BaseReqBean {

    public String project_id;
    public int type;  //1 交通, 2 教育, 3 医疗, 4 购物
}
