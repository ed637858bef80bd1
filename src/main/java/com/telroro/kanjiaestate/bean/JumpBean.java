package com.telroro.kanjiaestate.bean;

/**
 * Extra of a push notification: the page link to open when it is tapped.
 */
public class JumpBean {

    public String jump_url;
}
