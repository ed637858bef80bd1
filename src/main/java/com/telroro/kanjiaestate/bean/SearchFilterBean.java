package com.telroro.kanjiaestate.bean;

/**
 * Search filter carried by an EventBusBean. No sender fills it in yet, so it holds nothing.
 */
public class SearchFilterBean {
}
