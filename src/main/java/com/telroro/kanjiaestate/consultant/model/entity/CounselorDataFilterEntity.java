/*
 * Holds the consultant list's sort options, each pairing a numeric sort value with its display
 * name; only getters are exposed.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师列表 排序条件
 */
public class CounselorDataFilterEntity {

    private List<SortList> sort;

    public List<SortList> getSort() {
        return sort;
    }

    public static class SortList {
        //排序方式
        private int value;
        //排序名称
        private String name;

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
