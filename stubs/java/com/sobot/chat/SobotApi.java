/*
 * Stand-in for the Sobot chat SDK's SobotApi (com.sobot.chat), which no registry serves. It keeps
 * one conversation per user id in memory: deliverAgentMessage plays the service agent writing to
 * a user, getUnreadMsg counts what that user has not read, and startSobotChat opens the stand-in's
 * plain chat screen (SobotChatActivity), which shows what the app handed over and marks the
 * user's messages read.
 */
package com.sobot.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.HashMap;
import java.util.Map;

public class SobotApi {

    private static final Map<String, SobotMsgCenterModel> CONVERSATIONS = new HashMap<>();
    private static volatile String sAppkey;

    public static void initSobotSDK(Context context, String appkey, String uid) {
        sAppkey = appkey;
    }

    public static synchronized int getUnreadMsg(Context context, String uid) {
        SobotMsgCenterModel model = CONVERSATIONS.get(key(uid));
        return model == null ? 0 : model.getUnreadCount();
    }

    public static void startSobotChat(Context context, Information info) {
        if (context == null || info == null) {
            return;
        }
        Intent intent = new Intent(context, SobotChatActivity.class);
        intent.putExtra(SobotChatActivity.EXTRA_INFO, info);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Plays the service agent writing to the user (stand-in only): the user's conversation gets
     * this text as its last message and one more unread message.
     */
    public static synchronized void deliverAgentMessage(String uid, String text) {
        SobotMsgCenterModel model = CONVERSATIONS.get(key(uid));
        if (model == null) {
            model = new SobotMsgCenterModel();
            CONVERSATIONS.put(key(uid), model);
        }
        model.setLastMsg(text);
        model.setUnreadCount(model.getUnreadCount() + 1);
    }

    /**
     * The user's conversation, or null when the agent never wrote.
     */
    public static synchronized SobotMsgCenterModel getConversation(String uid) {
        return CONVERSATIONS.get(key(uid));
    }

    public static synchronized void markRead(String uid) {
        SobotMsgCenterModel model = CONVERSATIONS.get(key(uid));
        if (model != null) {
            model.setUnreadCount(0);
        }
    }

    private static String key(String uid) {
        return uid == null ? "" : uid;
    }
}
