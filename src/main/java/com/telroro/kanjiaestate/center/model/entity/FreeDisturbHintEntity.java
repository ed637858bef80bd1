package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰提示: the notice shown once the user asked to be told again.
 */
public class FreeDisturbHintEntity {

    private String content;

    public String getContent() {
        return content;
    }
}
