/*
 * Stand-in for the Sobot chat SDK's Information (com.sobot.chat.api.model), which no registry
 * serves: who is chatting and about what, handed to SobotApi.startSobotChat.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A Serializable holder, so it can travel as an intent extra. setCustomInfo stores its own HashMap
 * copy and keeps null as null; getCustomInfo returns that stored map.
 */
public class Information implements Serializable {

    private String appkey;
    private String uid;
    private String uname;
    private String tel;
    private String face;
    private String skillSetId;
    private HashMap<String, String> customInfo;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSkillSetId() {
        return skillSetId;
    }

    public void setSkillSetId(String skillSetId) {
        this.skillSetId = skillSetId;
    }

    public Map<String, String> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, String> customInfo) {
        this.customInfo = customInfo == null ? null : new HashMap<>(customInfo);
    }
}
