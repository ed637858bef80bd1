package com.telroro.kanjiaestate.zhichi;

import android.content.Context;

/**
 * 智齿客服 SDK 的入口: what the app asks the chat SDK outside of starting a chat.
 */
public class SobotApi {

    /**
     * How many agent messages the user (uid, "" when logged out) has not read yet.
     */
    public static int getUnreadMsg(Context context, String uid) {
        return com.sobot.chat.SobotApi.getUnreadMsg(context, uid);
    }
}
