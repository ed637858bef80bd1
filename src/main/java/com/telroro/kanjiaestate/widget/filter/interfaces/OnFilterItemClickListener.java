package com.telroro.kanjiaestate.widget.filter.interfaces;

/**
 * An option of a single-column filter list was tapped.
 */
public interface OnFilterItemClickListener<T> {

    void onItemClick(T item);
}
