/*
 * Stand-in for the ShanYan one-click login SDK's InitListener (com.chuanglan.shanyan_sdk.listener),
 * which no registry serves: hears the outcome of init (1022 on success).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
