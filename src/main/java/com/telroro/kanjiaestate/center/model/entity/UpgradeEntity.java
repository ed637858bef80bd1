package com.telroro.kanjiaestate.center.model.entity;

/**
 * 版本升级信息
 */
public class UpgradeEntity {
}
