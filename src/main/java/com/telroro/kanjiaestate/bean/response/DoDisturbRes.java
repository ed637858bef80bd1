package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of switching no-disturb on or off. The callers only look at the envelope's code.
 */
public class DoDisturbRes extends BaseResBean {
}
