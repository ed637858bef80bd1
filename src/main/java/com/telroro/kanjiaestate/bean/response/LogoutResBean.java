package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of logging out. Nothing reads it.
 */
public class LogoutResBean extends BaseResBean {
}
