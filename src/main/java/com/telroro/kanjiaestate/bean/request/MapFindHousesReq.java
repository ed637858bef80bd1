package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * Body of the old map search. Nothing sends it; the map uses MapService.
 */
public class MapFindHousesReq extends BaseReqBean {
}
