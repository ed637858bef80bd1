/*
 * Stand-in for the Sobot chat SDK's SobotMsgCenterHandler (com.sobot.chat.handler), which no
 * registry serves: loads the user's message-centre list from SobotApi's conversations and hands
 * it to the callback from the main looper (an empty list when the agent never wrote).
 */
package com.sobot.chat.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.ArrayList;
import java.util.List;

public class SobotMsgCenterHandler {

    public interface SobotMsgCenterCallBack {
        void onLocalDataSuccess(List<SobotMsgCenterModel> msgCenterList);

        void onAllDataSuccess(List<SobotMsgCenterModel> msgCenterList);
    }

    public static void getMsgCenterAllData(Object cancelTag, Context context, String uid, final SobotMsgCenterCallBack callBack) {
        final List<SobotMsgCenterModel> list = new ArrayList<>();
        SobotMsgCenterModel model = SobotApi.getConversation(uid);
        if (model != null) {
            list.add(model);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onAllDataSuccess(list);
                }
            }
        });
    }
}
