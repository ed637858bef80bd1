/*
 * Holds the personal-centre response as read-only data: every field is private, with a getter and
 * no setter, and the parts are split into small nested types. browse, equity and service share
 * CountInfo, so each carries a label, a number and a link. The favourites and the tool grid hold
 * lists of nested entries.
 */
package com.telroro.kanjiaestate.center.model.entity;

import java.util.List;

/**
 * 个人中心: the share content, the favourites shown at the top, the three counters (browsed,
 * equity, services), the banner and the grid of tools.
 */
public class UserCenterEntity {

    //分享App
    private ShareAppInfo shareApp;
    //宫格
    private List<ToolList> toolList;
    /**
     * An object field that was never assigned stays null, so callers should check these getters
     * before use.
     */
    private BannerInfo banner;
    private FavoriteInfo favorite;
    private CountInfo browse;
    private CountInfo equity;
    private CountInfo service;

    public ShareAppInfo getShareApp() {
        return shareApp;
    }

    public List<ToolList> getToolList() {
        return toolList;
    }

    public BannerInfo getBanner() {
        return banner;
    }

    public FavoriteInfo getFavorite() {
        return favorite;
    }

    public CountInfo getBrowse() {
        return browse;
    }

    public CountInfo getEquity() {
        return equity;
    }

    public CountInfo getService() {
        return service;
    }

    /**
     * 广告位: an image and the protocol link it opens.
     */
    public static class BannerInfo {
        /**
         * Both fields are plain strings, and nothing here checks that url is a valid link.
         */
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One of the counters under the header: its label, its number and the protocol link it opens.
     */
    public static class CountInfo {
        private String title;
        /**
         * This field is an int, so a number that was never set reads as 0 rather than null.
         */
        private int num;
        private String url;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 我的收藏: how many houses, and the latest of them.
     */
    public static class FavoriteInfo {
        /**
         * Nothing in this class ties num to list.size().
         */
        private int num;
        private List<FavoriteProject> list;

        public int getNum() {
            return num;
        }

        public List<FavoriteProject> getList() {
            return list;
        }
    }

    /**
     * One favourite house as listed at the top of the centre; price is kept as a String and is not
     * parsed here.
     */
    public static class FavoriteProject {
        private String project_id;
        private String name;
        private String index_img;
        private String price;

        /**
         * The fields keep snake_case names such as project_id and index_img, while only the
         * getters use camel case.
         */
        public String getProjectId() {
            return project_id;
        }

        public String getName() {
            return name;
        }

        public String getIndexImg() {
            return index_img;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * 分享内容
     */
    public static class ShareAppInfo {
        private String title;
        private String content;
        private String url;
        /**
         * imageurl and its getter getImageurl keep the all-lower-case spelling, unlike getters
         * such as getIndexImg.
         */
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
        /**
         * ToolList names one grid entry, not a list; the list itself is the toolList field of the
         * outer class.
         */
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
