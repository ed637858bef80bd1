package com.telroro.kanjiaestate.home.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 主题配置 (底部菜单样式)
 * <p>
 * Kept in the disk cache as a Serializable, so every nested type is Serializable too.
 */
public class ThemeConfigEntity implements Serializable {

    private static final long serialVersionUID = -1L;

    private TabConfig tab;

    public TabConfig getTab() {
        return tab;
    }

    /**
     * 底部菜单配置
     */
    public static class TabConfig implements Serializable {

        private static final long serialVersionUID = -1L;

        //生效开始时间 (秒)
        private long startTime;
        //生效结束时间 (秒)
        private long endTime;
        private List<ItemConfig> items;

        public List<ItemConfig> getItems() {
            return items;
        }

        /**
         * True while the current time lies between startTime and endTime, both ends included.
         */
        public boolean isValidTime() {
            long now = System.currentTimeMillis() / 1000;
            return now >= startTime && now <= endTime;
        }
    }

    /**
     * 单个菜单样式
     */
    public static class ItemConfig implements Serializable {

        private static final long serialVersionUID = -1L;

        private String text;
        private String defaultImage;
        private String selectedImage;
        private String defaultColor;
        private String selectedColor;

        public String getText() {
            return text;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public String getSelectedImage() {
            return selectedImage;
        }

        public String getDefaultColor() {
            return defaultColor;
        }

        public String getSelectedColor() {
            return selectedColor;
        }
    }
}
