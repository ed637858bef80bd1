package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;

public class PushInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {
        // The debug switch, init and reading the id run as one task on BaseApplication.EXECUTOR,
        // keeping setDebugMode ahead of init and init ahead of the id.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setDebugMode(false); //设置后台调试开关 正式时关闭
                JPushInterface.init(application);
                // 获取极光推送 id
                SPUtils.put(application, "jpush_registration_id", JPushInterface.getRegistrationID(application));
            }
        });
    }
}
