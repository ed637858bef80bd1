package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰提示
 */
public class FreeDisturbHintEntity {
}
