package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * Users who chatted with a consultant of a house in the last hour, for the short notice on its
 * details page. An empty one is shown when the call fails.
 */
public class ChatUserInfoListRes extends BaseResBean {

    public String msg;
    public List<ChatUserInfo> list;

    public static class ChatUserInfo {
        public String avatar;
        public String user_name;
    }
}
