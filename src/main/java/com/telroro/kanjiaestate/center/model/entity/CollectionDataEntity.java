package com.telroro.kanjiaestate.center.model.entity;

/**
 * 收藏列表
 */
public class CollectionDataEntity {
}
