package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师信息
 */
public class ConsultantInfoEntity {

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
