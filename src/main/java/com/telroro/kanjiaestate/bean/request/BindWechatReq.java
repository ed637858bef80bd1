package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old WeChat binding call. Nothing sends it; binding goes through CenterService.
 */
public class BindWechatReq extends BaseReqBean {
}
