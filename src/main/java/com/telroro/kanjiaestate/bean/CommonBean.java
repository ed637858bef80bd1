package com.telroro.kanjiaestate.bean;

/**
 * Answer of the calls that only report success, e.g. send captcha or subscribe. msg is the text
 * the server wants shown, such as the subscription notice.
 */
public class CommonBean {

    public String msg;
}
