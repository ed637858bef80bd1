package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of logging out. Only the common fields go out.
 */
public class LoginOutReq extends BaseReqBean {
}
