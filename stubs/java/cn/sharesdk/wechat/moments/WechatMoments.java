/*
 * Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments), which no registry
 * serves: WeChat's Moments, a platform one shares to and does not sign in with.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> userInfo() {
        return null;
    }
}
