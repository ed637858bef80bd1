/*
 * Stand-in for Bugly's BuglyStrategy (com.tencent.bugly): the settings a crash-report service is
 * started with. The served SDK is not used: its old bytecode fails verification under the host,
 * and it reports to outside servers.
 */
package com.tencent.bugly;

public class BuglyStrategy {
    private String mAppChannel;
    private String mAppPackageName;

    public BuglyStrategy setAppChannel(String appChannel) {
        mAppChannel = appChannel;
        return this;
    }

    public BuglyStrategy setAppPackageName(String appPackageName) {
        mAppPackageName = appPackageName;
        return this;
    }

    public String getAppChannel() {
        return mAppChannel;
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }
}
