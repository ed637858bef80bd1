package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师 问答列表
 */
public class ConsulantQAList {
}
