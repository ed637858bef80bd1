package com.telroro.kanjiaestate.center.model.entity;

/**
 * 意见反馈提交返回
 */
public class AdviceFeedBackEntity {
}
