/*
 * Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends), which no registry serves.
 * It plays WeChat: the signed-in user is the one setUser gave (a fixed test user by default);
 * after setUser(null, ...) the user backs out of the sign-in. The user's fields come under
 * WeChat's keys (openid, unionid, nickname, headimgurl).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    private static volatile String sUserId = "wx_stand_in_user";
    private static volatile String sUserName = "微信用户";
    private static volatile String sUserIcon = "";

    /**
     * Sets the WeChat user the stand-in signs in as (stand-in only); a null id means no user.
     */
    public static void setUser(String id, String name, String icon) {
        sUserId = id;
        sUserName = name;
        sUserIcon = icon;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected HashMap<String, Object> userInfo() {
        String id = sUserId;
        if (id == null) {
            return null;
        }
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", id);
        user.put("unionid", id);
        user.put("nickname", sUserName);
        user.put("headimgurl", sUserIcon);
        return user;
    }
}
