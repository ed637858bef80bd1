package com.telroro.kanjiaestate.center.model.entity;

/**
 * 个人中心
 */
public class UserCenterEntity {

    //分享App
    private ShareAppInfo shareApp;

    public ShareAppInfo getShareApp() {
        return shareApp;
    }

    /**
     * 分享内容
     */
    public static class ShareAppInfo {
        private String title;
        private String content;
        private String url;
        private String imageurl;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getImageurl() {
            return imageurl;
        }
    }

    /**
     * 宫格工具
     */
    public static class ToolList {
        private String id;
        private String title;
        private String bannerAlt;
        private String img;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBannerAlt() {
            return bannerAlt;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
