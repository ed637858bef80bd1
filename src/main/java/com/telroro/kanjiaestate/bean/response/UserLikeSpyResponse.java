package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of a like on a message. Nothing reads it yet.
 */
public class UserLikeSpyResponse extends BaseResBean {
}
