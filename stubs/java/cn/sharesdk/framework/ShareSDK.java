/*
 * Stand-in for ShareSDK's ShareSDK (cn.sharesdk.framework), which no registry serves: hands out
 * one Platform object per platform name and keeps each platform's developer settings.
 */
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        DEV_INFO.put(name, devInfo);
    }

    /**
     * Returns null for a platform the stand-in does not play.
     */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            PLATFORMS.put(name, platform);
        } else if (platform == null && WechatMoments.NAME.equals(name)) {
            platform = new WechatMoments();
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
