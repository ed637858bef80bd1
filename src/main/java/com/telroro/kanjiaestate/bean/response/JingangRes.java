package com.telroro.kanjiaestate.bean.response;

/**
 * Parameters of a web, toast or share link ("data" of a scheme url or of a push). title and
 * content arrive url-encoded where the link is shared.
 */
public class JingangRes {

    public String title;
    public String content;
    public String url;
    public String imageurl;
    public String wechat_url;
    public String project_id;
    public String see_id;
}
