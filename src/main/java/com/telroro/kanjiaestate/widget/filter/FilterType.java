package com.telroro.kanjiaestate.widget.filter;

import java.util.List;

/**
 * One entry of a filter menu's left column (e.g. 总价 or 单价) with the options of its right
 * column.
 */
public class FilterType<T> {

    /**
     * The text shown, e.g. "总价".
     */
    public String desc;
    /**
     * The condition key of the options, e.g. "c" for total price and "f" for unit price.
     */
    public String key;
    public List<T> child;
}
