package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of recording a viewed house. Nothing reads it.
 */
public class AddBrowseRes extends BaseResBean {
}
