/*
 * Starts the TeaAgent SDK with the application and the install channel name that DeviceUtils reads
 * from it, as one IAppInit step.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ss.android.common.applog.TeaAgent;
import com.telroro.kanjiaestate.utils.DeviceUtils;

/**
 * TeaAgent 统计初始化, with the install channel.
 */
public class TeaAgentInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        TeaAgent.init(application, DeviceUtils.getChannelName(application));
    }
}
