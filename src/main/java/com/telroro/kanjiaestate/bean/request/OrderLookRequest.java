/*
 * Carries a request's contact and project fields plus a nested require block holding a price
 * range, district ids and free-text wishes, on top of BaseRequest's own fields.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class OrderLookRequest extends BaseRequest {

    public int sex;
    public String source;
    public String mobile;
    public String sobot_service_id;
    public int is_selected;
    public String captcha;
    public String project_id;
    public String sobot_uid;
    public String op_type;
    public Requrie require;

    /**
     * Has its own sex field, kept apart from the outer sex.
     */
    public static class Requrie {

        public String max_price;
        public String min_price;
        public String app_help_special;
        public int sex;
        public String desc;
        public String district_ids;
        public String summary;
    }
}
