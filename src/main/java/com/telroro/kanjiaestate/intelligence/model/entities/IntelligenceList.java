/*
 * Serializable page of results that holds items in list or data, a more-pages flag, the next page
 * number and totals.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表. 资讯与推荐列表用 list, 视频列表用 data.
 */
public final class IntelligenceList implements Serializable {

    private static final long serialVersionUID = -1L;

    public List<Intelligence> list;
    public List<Intelligence.IntelligenceInfo> data;
    //1 还有下一页
    public int hasMore;
    //新资讯条数
    public String newsInfoNum;
    public int nextPage;
    public String total;
}
