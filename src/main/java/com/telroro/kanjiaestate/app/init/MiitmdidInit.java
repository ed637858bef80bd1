/*
 * In the main process only, initialises the device-identifier library and asks MiitmdidHelper for
 * ids; an oaid in the result is stored and the analytics properties are refreshed.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ProcessUtils;
import com.bun.miitmdid.core.JLibrary;
import com.telroro.kanjiaestate.utils.MiitmdidHelper;
import com.telroro.kanjiaestate.utils.SPUtils;

public class MiitmdidInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {


        if (ProcessUtils.isMainProcess()) {
            JLibrary.InitEntry(application);
            new MiitmdidHelper(map -> {
                // Empty or oaid-less results are dropped, leaving any stored oaid unchanged.
                if (!map.isEmpty() && map.containsKey("oaid")) {
                    SPUtils.put(application, "oaid", map.get("oaid"));
                    StatisticInit.refreshSuperProperties();
                }
            }).getDeviceIds(application);
        }

    }
}
