/*
 * Holds the consultant profile from the detail response, together with the list tabs the page
 * shows. The private fields carry the JSON key names and are read through camel-case getters. The
 * counts and the rating arrive as strings, so they can be shown as sent without parsing.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师详情
 */
public class ConsultantDetailEntity {

    /**
     * Gson fills these private fields directly; there are no setters, so the object is read-only
     * once parsed.
     */
    private String employee_id;
    private String employee_name;
    //头像
    private String avatar;
    //职级, 如 "资深咨询师"
    private String role;
    //毕业院校
    private String academy;
    //个人介绍
    private String introduce;
    //个人标签
    private List<String> tags;
    //服务人数
    private String service_num;
    //带看次数
    private String see_num;
    //成交单数
    private String order_num;
    //好评率, 如 "98%"
    private String high_rate;
    //详情页的列表标签页
    private List<Tab> tabs;

    public String getEmployeeId() {
        return employee_id;
    }

    public String getEmployeeName() {
        return employee_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getAcademy() {
        return academy;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getTags() {
        return tags;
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

    public List<Tab> getTabs() {
        return tabs;
    }

    /**
     * 列表标签页: type 1 问答, 2 带看评价, 3 成交评价
     */
    public static class Tab {
        /**
         * The values a server-sent type is compared against; a type outside 1 to 3 matches none of
         * them.
         */
        public static final int TYPE_QA = 1;
        public static final int TYPE_SEE_COMMENT = 2;
        public static final int TYPE_ORDER_COMMENT = 3;

        private String title;
        private int type;
        //条数
        private int total;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getTotal() {
            return total;
        }
    }
}
