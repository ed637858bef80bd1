package com.telroro.kanjiaestate.bean;

/**
 * Parameters of a page link ("data" of a scheme url or of a push). Each link fills only the keys
 * its target page needs, so most fields are null.
 */
public class BuildingInfo {

    public String project_id;
    public String employee_id;
    public String order_id;
    public String see_id;
    public String op_type;

    /**
     * Feedback page keys; the spelling soruce is the link's own.
     */
    public int soruce;
    public String obj_id;
    public int type;
}
