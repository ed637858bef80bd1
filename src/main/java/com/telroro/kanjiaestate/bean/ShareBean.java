package com.telroro.kanjiaestate.bean;

/**
 * Share texts of the house on screen, kept as JSON in the preferences between the details page
 * and its "more" page.
 */
public class ShareBean {

    public String houseName;
    public String houseSell;
    public String housePhotoPic;
    public String houseUrl;
    public String wechatUrl;
}
