package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰设置内容
 */
public class FreeDisturbContentEntity {
}
