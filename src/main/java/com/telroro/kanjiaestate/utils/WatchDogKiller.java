package com.telroro.kanjiaestate.utils;

import java.lang.reflect.Method;

/**
 * 停止 FinalizerWatchdogDaemon。该守护线程在对象的 finalize 超时后让进程崩溃（TimeoutException）
 */
public class WatchDogKiller {

    /**
     * Stops the daemon through reflection on java.lang.Daemons. Where the runtime lacks it, or
     * forbids the access, nothing happens.
     */
    public static void stopWatchDog() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            java.lang.reflect.Field instanceField = clazz.getDeclaredField("INSTANCE");
            instanceField.setAccessible(true);
            Object watchDog = instanceField.get(null);
            Method stopMethod = clazz.getSuperclass().getDeclaredMethod("stop");
            stopMethod.setAccessible(true);
            stopMethod.invoke(watchDog);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
