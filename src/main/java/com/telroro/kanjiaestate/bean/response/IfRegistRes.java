package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * Whether a phone number already has an account.
 */
public class IfRegistRes extends BaseResBean {

    public int is_reg;  //0- 未注册 1- 已注册
}
