/*
 * Serializable holder for a single int count of newly added items.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;

/**
 * 资讯 新增条数
 */
public final class Additions implements Serializable {

    private static final long serialVersionUID = -1L;

    public int addAdditions;
}
