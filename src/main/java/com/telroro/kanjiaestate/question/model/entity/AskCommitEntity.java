/*
 * Holds the order id the server returns after a question is committed.
 */
package com.telroro.kanjiaestate.question.model.entity;

/**
 * 提问提交返回
 */
public class AskCommitEntity {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
