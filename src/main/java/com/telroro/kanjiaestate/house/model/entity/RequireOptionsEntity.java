/*
 * Parsed options for the needs list: a filter with a price range and district, room-type and
 * special condition lists, plus a help banner with image and jump links. The nested types are
 * static. The filter's list getters store an empty list on first call when their key is missing.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求列表选项
 *
 */
public class RequireOptionsEntity {

    @SerializedName("filter")
    private Filter filter;

    @SerializedName("help_banner")
    private HelpBanner helpBanner;

    /**
     * May return null when "filter" is absent; getHelpBanner does the same for "help_banner".
     */
    public Filter getFilter() {
        return filter;
    }

    public HelpBanner getHelpBanner() {
        return helpBanner;
    }

    public static class Filter {

        @SerializedName("price")
        private Price price;

        @SerializedName("district")
        private List<Condition> districts;

        @SerializedName("room_type")
        private List<Condition> roomTypes;

        @SerializedName("special")
        private List<Condition> specials;

        public Price getPrice() {
            return price;
        }

        public List<Condition> getDistricts() {
            if (districts == null) {
                districts = new ArrayList<>();
            }
            return districts;
        }

        public List<Condition> getRoomTypes() {
            if (roomTypes == null) {
                roomTypes = new ArrayList<>();
            }
            return roomTypes;
        }

        public List<Condition> getSpecials() {
            if (specials == null) {
                specials = new ArrayList<>();
            }
            return specials;
        }
    }

    /**
     * Min, max and current come in as raw ints; each getter returns the value divided by 10000
     * with integer division, so 1250000 gives 125 and 9999 gives 0, while the fields keep the raw
     * amounts.
     */
    public static class Price {
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;
        @SerializedName("current")
        private int current;

        public int getMin() {
            return min / 10000;
        }

        public int getMax() {
            return max / 10000;
        }

        public int getCurrent() {
            return current / 10000;
        }
    }

    public static class HelpBanner {

        @SerializedName("img_url")
        private String imgUrl;

        @SerializedName("jump_url")
        private String jumpUrl;

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }
    }
}
