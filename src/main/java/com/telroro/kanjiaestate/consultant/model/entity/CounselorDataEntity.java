/*
 * Holds one page of the consultant list response: the total, the next-page flag, the top banner
 * and the consultants. hasmore is an int flag rather than a boolean, and the total arrives as a
 * string.
 */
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
    /**
     * Gson leaves this null when the response has no banner, and the getter returns it unchanged.
     */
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
        /**
         * Uses the same key names and string counts as ConsultantDetailEntity but lacks its role,
         * introduction, tags and tabs, and adds good_at.
         */
        private String employee_id;
        private String employee_name;
        //头像
        private String avatar;
        //毕业院校
        private String academy;
        //擅长区域
        private String good_at;
        //服务人数
        private String service_num;
        //带看次数
        private String see_num;
        //成交单数
        private String order_num;
        //好评率, 如 "98%"
        private String high_rate;

        public String getEmployeeId() {
            return employee_id;
        }

        public String getEmployeeName() {
            return employee_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAcademy() {
            return academy;
        }

        public String getGoodAt() {
            return good_at;
        }

        public String getServiceNum() {
            return service_num;
        }

        public String getSeeNum() {
            return see_num;
        }

        public String getOrderNum() {
            return order_num;
        }

        public String getHighRate() {
            return high_rate;
        }
    }
}
