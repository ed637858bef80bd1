/*
 * Registers WeChat platform settings with ShareSDK on a background executor.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.HashMap;

public class ShareInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {

        //分享初始化
        BaseApplication.EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {

            // The anonymous HashMap subclass fills its entries in an instance initializer, and
            // every value is passed as a string, including the flags.
            ShareSDK.setPlatformDevInfo(Wechat.NAME, new HashMap<String, Object>() {
                {
                    put("Id", "1");
                    put("SortId", "1");
                    put("Enable", "true");
                    put("BypassApproval", "false");
                    put("AppId", "YOUR_WECHAT_APP_ID");
                    put("UserName", "YOUR_WECHAT_USER_NAME");
                    put("AppSecret", "YOUR_WECHAT_APP_SECRET");
                }
            });
        }
    });
    }
}
