package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师详情
 */
public class ConsultantDetailEntity {
}
