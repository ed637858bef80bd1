/*
 * Stand-in for the ShanYan one-click login SDK's OpenLoginAuthListener (com.chuanglan.shanyan_sdk.listener),
 * which no registry serves: hears whether the authorization page came up (1000) or not.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
