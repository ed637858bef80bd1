package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of publishing a house comment. Nothing reads it.
 */
public class UserWriteCommentRes extends BaseResBean {
}
