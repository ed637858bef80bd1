/*
 * Holds the detail-info response, the employee card and the purchase cases; the getters return the
 * parsed object and list as they are, null if the key was absent.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * 咨询师信息
 */
public class ConsultantInfoEntity {

    private EmployeeInfo employee_info;
    //带看案例(采购报告)
    private List<PurchaseCase> purchase_case;

    public EmployeeInfo getEmployeeInfo() {
        return employee_info;
    }

    public List<PurchaseCase> getPurchaseCase() {
        return purchase_case;
    }

    /**
     * 带看案例
     */
    public static class PurchaseCase {
        //报告id
        public String id;
        //带看id
        public String see_id;
        //案例图片
        public String url;
        private String projectIds;

        public String getProjectIds() {
            return projectIds;
        }
    }
}
