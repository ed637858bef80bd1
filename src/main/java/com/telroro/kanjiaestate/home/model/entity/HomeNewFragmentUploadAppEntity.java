/*
 * Reply to whether installed apps should be uploaded: isUpload is 1 to upload, expireDay sets the
 * recheck delay in days, and appList names the packages to check; missing ints read as 0.
 */
package com.telroro.kanjiaestate.home.model.entity;

import java.util.List;

/**
 * 是否上传应用列表的返回
 */
public class HomeNewFragmentUploadAppEntity {

    //1 上传
    private int isUpload;
    //多少天后再检查
    private int expireDay;
    //要检查是否安装的应用包名
    private List<String> appList;

    public int getIsUpload() {
        return isUpload;
    }

    public int getExpireDay() {
        return expireDay;
    }

    public List<String> getAppList() {
        return appList;
    }
}
