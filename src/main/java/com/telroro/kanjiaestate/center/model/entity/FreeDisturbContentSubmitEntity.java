package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰设置提交返回: the status now in force.
 */
public class FreeDisturbContentSubmitEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
