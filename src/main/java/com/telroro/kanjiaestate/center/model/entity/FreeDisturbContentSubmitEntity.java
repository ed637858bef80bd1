package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰设置提交返回
 */
public class FreeDisturbContentSubmitEntity {
}
