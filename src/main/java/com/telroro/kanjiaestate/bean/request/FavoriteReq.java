package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

import java.util.List;

/**
 * Body of a favourite operation on one or more houses.
 */
public class FavoriteReq extends BaseReqBean {

    public List<String> project_ids;
    public int status;  //1 收藏, 2 取消收藏
}
