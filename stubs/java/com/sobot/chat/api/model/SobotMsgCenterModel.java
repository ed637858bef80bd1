/*
 * Stand-in for the Sobot chat SDK's SobotMsgCenterModel (com.sobot.chat.api.model), which no
 * registry serves: one conversation in the message centre, with its last message and unread count.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotMsgCenterModel implements Serializable {

    private String lastMsg;
    private int unreadCount;

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
