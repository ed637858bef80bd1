/*
 * Stand-in for the ShanYan one-click login SDK's OneKeyLoginListener (com.chuanglan.shanyan_sdk.listener),
 * which no registry serves: hears the one-key login's outcome (1000 with the token JSON, 1011 when the user backs out).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
