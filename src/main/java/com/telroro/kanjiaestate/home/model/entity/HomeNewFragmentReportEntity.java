package com.telroro.kanjiaestate.home.model.entity;

/**
 * 首页 报告返回
 */
public class HomeNewFragmentReportEntity {
}
