package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

import java.util.List;

/**
 * 购房需求 筛选提交请求
 */
public class BuyHouseDemandRequest extends BaseRequest {

    /**
     * 用户选择的需求
     */
    public Filter filter;

    /**
     * 购房需求筛选条件
     */
    public static class Filter {
        //发给咨询师的需求文案
        public String IMFilterRequest;
        //区域id, 逗号分隔
        public String districtIds;
        //区域
        public List<String> districtList;
        //总价区间 "最低,最高" 单位万, 最高为0表示不限
        public String total;
    }
}
