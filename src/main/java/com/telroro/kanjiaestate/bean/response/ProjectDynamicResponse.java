package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 首页楼盘动态更多 of the old layer. Nothing reads it.
 */
public class ProjectDynamicResponse extends BaseResBean {
}
