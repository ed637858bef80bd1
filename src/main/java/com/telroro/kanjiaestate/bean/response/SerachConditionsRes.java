package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 搜索页条件: the hot search words.
 */
public class SerachConditionsRes extends BaseResBean {

    public List<String> hot_word;
}
