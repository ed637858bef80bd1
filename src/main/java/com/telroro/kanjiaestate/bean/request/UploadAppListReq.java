package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old installed-app upload. Nothing sends it; the home page uploads through HomeService.
 */
public class UploadAppListReq extends BaseReqBean {
}
