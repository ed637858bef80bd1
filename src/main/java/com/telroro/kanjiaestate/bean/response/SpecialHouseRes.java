package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 特价房源列表 of one project, in the shape of the details page's special price block.
 */
public class SpecialHouseRes extends BaseResBean {

    public String total;
    public String summarize;
    public int has_more;
    public List<EastateRes.SpecialHouseList> list;
}
