package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of publishing a house comment. The page only shows that it worked.
 */
public class WriteCommentResponse extends BaseResBean {
}
