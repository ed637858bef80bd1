package com.telroro.kanjiaestate.zhichi;

import android.content.Context;

/**
 * 在线客服: opens the service chat without a house card.
 */
public class StartSobotChat {

    public static void startChat(Context context) {
        SobotUtils.startSobot(context);
    }
}
