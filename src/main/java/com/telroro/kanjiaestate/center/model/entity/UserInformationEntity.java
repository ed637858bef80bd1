package com.telroro.kanjiaestate.center.model.entity;

/**
 * 上传头像返回
 */
public class UserInformationEntity {
}
