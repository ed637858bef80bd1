package com.telroro.kanjiaestate.bean;

/**
 * Parameter of the search result page link.
 */
public class SearchKeywordBean {

    public String keyword;
}
