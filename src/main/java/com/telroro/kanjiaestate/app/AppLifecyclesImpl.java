/*
 * Hooks into the framework's application lifecycle callbacks, and only the creation stage does any
 * work: it builds a fixed list of IAppInit objects and calls init on each one with the
 * Application. attachBaseContext and onTerminate are left empty. The calls are made one after
 * another, in the order the entries are added, so that order is the startup order of the app's
 * components.
 */
package com.telroro.kanjiaestate.app;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.app.init.ABTestInit;
import com.telroro.kanjiaestate.app.init.BaiduInit;
import com.telroro.kanjiaestate.app.init.BuglyInit;
import com.telroro.kanjiaestate.app.init.CrashHandlerInit;
import com.telroro.kanjiaestate.app.init.DorakitInit;
import com.telroro.kanjiaestate.app.init.FlutterInit;
import com.telroro.kanjiaestate.app.init.FragmentationInit;
import com.telroro.kanjiaestate.app.init.IAppInit;
import com.telroro.kanjiaestate.app.init.LeakCanaryInit;
import com.telroro.kanjiaestate.app.init.MiitmdidInit;
import com.telroro.kanjiaestate.app.init.PushInit;
import com.telroro.kanjiaestate.app.init.ShanYanInit;
import com.telroro.kanjiaestate.app.init.ShareInit;
import com.telroro.kanjiaestate.app.init.SobotInit;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.app.init.ThirdUtilsInit;
import com.jess.arms.base.delegate.AppLifecycles;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: App 生命周期管理
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Application 初始化之前
     */
    @Override
    public void attachBaseContext(Context base) {
    }

    /**
     * Application 创建阶段
     */
    @Override
    public void onCreate(Application application) {
        // The list is an anonymous ArrayList subclass whose instance initializer adds the entries,
        // so list order matches the order of these add calls. Moving a line changes which
        // initializer runs first; for example, CrashHandlerInit is currently invoked before
        // BuglyInit.
        List<IAppInit> inits = new ArrayList<IAppInit>() {{
            add(new ABTestInit());
            add(new BaiduInit());
            add(new CrashHandlerInit());
            add(new BuglyInit());
            add(new FragmentationInit());
            add(new LeakCanaryInit());
            add(new MiitmdidInit());
            add(new ShareInit());
            add(new SobotInit());
            add(new StatisticInit());
            add(new PushInit());
            add(new TeaAgentInit());
            add(new ThirdUtilsInit());
            add(new ShanYanInit());
            add(new FlutterInit());
            add(new DorakitInit());
        }};

        // Each init call returns before the next one starts. An exception thrown by any
        // initializer propagates out of onCreate, and the initializers after it are not called.
        for (IAppInit init : inits) {
            init.init(application);
        }
    }

    /**
     * Application 终止阶段
     */
    @Override
    public void onTerminate(Application application) {

    }
}
