/*
 * Stand-in for the ShanYan one-click login SDK's ShanYanCustomInterface
 * (com.chuanglan.shanyan_sdk.listener), which no registry serves: hears a click on a view the app
 * added to the authorization page.
 */
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
