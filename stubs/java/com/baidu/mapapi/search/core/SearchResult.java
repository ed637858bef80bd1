/*
 * Stand-in for the Baidu map SDK's SearchResult (com.baidu.mapapi.search.core), which no registry
 * serves: the base of search results, with the error state the app checks.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error;

    public SearchResult() {
    }
}
