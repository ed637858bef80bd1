package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表: the notices of the message centre's "通知" tab (InformationFragment), newest first.
 */
public class MessageLoopRes extends BaseResBean {

    public List<Message> list;

    public static class Message implements Serializable {
        public String id;
        public String title;
        public String content;
        public String create_datetime;
        /** telroro:// page link opened when the notice is tapped; may be empty. */
        public String jump_url;
    }
}
