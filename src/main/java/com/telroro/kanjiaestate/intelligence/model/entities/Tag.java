/*
 * Serializable tag holding a single display name, set through the constructor.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;

/**
 * 咨询师标签
 */
public final class Tag implements Serializable {

    private static final long serialVersionUID = -1L;

    //标签文字
    public String name;

    public Tag(String name) {
        this.name = name;
    }
}
