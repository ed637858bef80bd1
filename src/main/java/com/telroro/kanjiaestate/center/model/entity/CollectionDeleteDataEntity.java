package com.telroro.kanjiaestate.center.model.entity;

/**
 * 删除收藏返回: the state the houses are in afterwards (2 taken out).
 */
public class CollectionDeleteDataEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
