/*
 * Stand-in for the ShanYan one-click login SDK's GetPhoneInfoListener (com.chuanglan.shanyan_sdk.listener),
 * which no registry serves: hears the outcome of the number pre-fetch (1022 on success).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
