package com.telroro.kanjiaestate.home.model.entity;

/**
 * 是否上传应用列表的返回
 */
public class HomeNewFragmentUploadAppEntity {
}
