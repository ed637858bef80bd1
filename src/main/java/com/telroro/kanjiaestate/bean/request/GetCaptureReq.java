package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * The phone number of a captcha request or of the "already registered?" check.
 */
public class GetCaptureReq extends BaseReqBean {

    public String mobile;
}
