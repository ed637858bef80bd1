package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 楼栋详情. Reuses the building and consultant shapes of the house details answer, so the pager
 * shows the same data the details page already has.
 */
public class BuildDetailRes extends BaseResBean {

    public EastateRes.BuildInfo building;
    public EastateRes.BestEmployeeInfo bench_employee_info;
}
