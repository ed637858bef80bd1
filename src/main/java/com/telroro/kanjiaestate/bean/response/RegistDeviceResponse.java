package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 设备注册 of the old layer. Nothing reads it.
 */
public class RegistDeviceResponse extends BaseResBean {
}
