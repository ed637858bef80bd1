package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Answer of saving the user's profile. Nothing reads it.
 */
public class UpdateInformationBean extends BaseResBean {
}
