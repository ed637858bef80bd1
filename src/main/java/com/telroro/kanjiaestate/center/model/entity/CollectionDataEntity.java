/*
 * Holds the favourites list with a title and a count, exposed only through getters since this
 * class has no setters.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.bean.response.CollectionRes;

import java.util.List;

/**
 * 收藏列表: the same houses as the old layer's CollectionRes.
 */
public class CollectionDataEntity {

    private String title;
    private int count;
    /**
     * Items reuse the CollectionRes.CollectionInfo type, and count is a separate field that is not
     * derived from this list's size.
     */
    private List<CollectionRes.CollectionInfo> list;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public List<CollectionRes.CollectionInfo> getList() {
        return list;
    }
}
