/*
 * Sets up Bugly crash reporting as one task on BaseApplication.EXECUTOR. A user strategy carries
 * the channel, a fixed package name and a crash callback, and Bugly then starts with the app id
 * from resources. The callback reads the city and device values from SPUtils and the login state
 * when a crash happens, so each report shows the state at that moment, not at startup.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuglyInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
                strategy.setAppChannel(DeviceUtils.getChannelName(application));  //设置渠道
                strategy.setAppPackageName("com.telroro.kanjiaestate.weskit");  //设置包名
                // 设置回调接口
                strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                    @Override
                    public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                  String errorMessage, String errorStack) {
                        // LinkedHashMap keeps insertion order, so these fields appear in the
                        // report in the order they are put here.
                        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                        //上报后的Crash会显示该字段
                        map.put("城市ID", (String) SPUtils.get(SPUtils.CITY_ID, ""));
                        map.put("城市名称", (String) SPUtils.get(SPUtils.CITY_NAME, ""));
                        map.put("设备ID", (String) SPUtils.get("unique_id", ""));
                        // getUserInfo is read only after isLogin passes, so reports from
                        // logged-out users carry no user ID field.
                        if(LoginManager.isLogin()) {
                            map.put("用户ID", LoginManager.getUserInfo().user_id);
                        }
                        return map;
                    }
                    @Override
                    public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                   String errorMessage, String errorStack) {
                        try {
                            // UTF-8 is a standard charset that every Java platform supports, so
                            // the catch only satisfies the checked exception that getBytes(String)
                            // declares.
                            return "Extra data.".getBytes("UTF-8");
                        } catch (Exception e) {
                            return null;
                        }

                    }

                });

                CrashReport.putUserData(application, "APPENV", "线上环境");

                // 如果通过自定义参数来配置APP信息，初始化方法如下
                CrashReport.setIsDevelopmentDevice(application, false); // 线上false,测试true
                // The strategy is passed in here, so the channel, package name and callback must
                // all be set on it before this call.
                Bugly.init(application, ArmsUtils.getString(BaseApplication.getInstance(), R.string.bugly_appid), false, strategy);
                // The user ID is set only if the user is already logged in when this task runs. A
                // login after this point does not pass through here.
                if(LoginManager.isLogin()) {
                    CrashReport.setUserId(LoginManager.getUserInfo().user_id);
                }
            }
        });
    }
}
