package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

/**
 * 顾问列表. Only its consultant card is read, as the consultant of a deal story.
 */
public class ConsultantListRes extends BaseResBean {

    public static class ConsultantListInfo {
        public String employee_id;
        public String employee_name;
        public String academy;
        public String order_num;
        /**
         * Shown as it comes, e.g. "98%".
         */
        public String high_rate;
        public String mobile;
    }
}
