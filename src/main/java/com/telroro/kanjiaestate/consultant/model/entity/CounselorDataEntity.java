package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师列表
 */
public class CounselorDataEntity {

    //咨询师总数
    private String total;
    //1 还有下一页
    private int hasmore;
    private EmployeeBanner employeebanner;
    private List<CounselorList> list;

    public String getTotal() {
        return total;
    }

    public int getHasmore() {
        return hasmore;
    }

    public EmployeeBanner getEmployeebanner() {
        return employeebanner;
    }

    public List<CounselorList> getList() {
        return list;
    }

    /**
     * 列表顶部 banner
     */
    public static class EmployeeBanner {
        private String imgurl;
        private String jumpurl;

        public String getImgurl() {
            return imgurl;
        }

        public String getJumpurl() {
            return jumpurl;
        }
    }

    /**
     * 单个咨询师
     */
    public static class CounselorList {
    }
}
