package com.telroro.kanjiaestate.center.model.entity;

/**
 * 免打扰设置内容: the switch (status 1 on, 2 off) with its title and explanation.
 */
public class FreeDisturbContentEntity {

    private int status;
    private String title;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
