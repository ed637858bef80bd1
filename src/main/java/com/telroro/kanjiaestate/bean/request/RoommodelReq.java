package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old house type details. Nothing sends it; the house type page uses HouseService.
 */
public class RoommodelReq extends BaseReqBean {
}
