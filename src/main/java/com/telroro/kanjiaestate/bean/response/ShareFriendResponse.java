package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 用户中心 of the old layer. Nothing reads it.
 */
public class ShareFriendResponse extends BaseResBean {
}
