package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of a favourite operation: the state the house is in afterwards.
 */
public class FavoriteRes extends BaseResBean {

    public int status;  //1- 已收藏 2- 已取消
}
