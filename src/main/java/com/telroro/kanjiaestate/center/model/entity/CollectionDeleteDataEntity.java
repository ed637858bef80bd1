package com.telroro.kanjiaestate.center.model.entity;

/**
 * 删除收藏返回
 */
public class CollectionDeleteDataEntity {
}
