/*
 * Converts raw card fields from the server into display values for the intelligence feed rows: tag
 * lists, flags by card type, like counts, price ranges, a joined asker summary, and the first
 * project's id and name. Every method is static and keeps no state. Each text-returning method
 * returns an empty string rather than null for missing input.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯卡片字段转换: turns the server's card fields into what the feed rows show. Not
 * instantiable.
 */
public final class ConversitonTypeUtil {

    private ConversitonTypeUtil() {
    }

    /**
     * 擅长领域转标签: goodSkill split at commas ("学区,改善" gives two tags); without skills the
     * description becomes the only tag, and with neither the list is empty.
     */
    @NonNull
    public static List<Tag> StringToTag(@Nullable String goodSkill, @Nullable String skillDesc) {
        List<Tag> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(goodSkill)) {
            // The pattern splits on the ASCII comma, the full-width comma and 、, so "学区， 改善,,学位"
            // gives three tags; pieces that are blank after trim are dropped.
            for (String skill : goodSkill.split("[,，、]")) {
                if (!TextUtils.isEmpty(skill.trim())) {
                    tags.add(new Tag(skill.trim()));
                }
            }
        }
        // The description is used only when goodSkill produced no tag, which includes a goodSkill
        // made only of separators such as ",,"; it is added untrimmed.
        if (tags.isEmpty() && !TextUtils.isEmpty(skillDesc)) {
            tags.add(new Tag(skillDesc));
        }
        return tags;
    }

    /**
     * 底价卡片 ("5") 可领取优惠
     */
    public static boolean getClickable(@Nullable String type) {
        return Intelligence.CARD_TYPE_OFFER.equals(type);
    }

    /**
     * 底价卡片 ("5") 展示优惠文案
     */
    public static boolean getHasPayInfo(@Nullable String type) {
        return Intelligence.CARD_TYPE_OFFER.equals(type);
    }

    /**
     * 点赞数, 0 when missing or not a number
     */
    public static int getLikeNum(@Nullable String likeNum) {
        if (TextUtils.isEmpty(likeNum)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12 " gives 12, while "1.5", "12k" or a
            // value beyond int range throw NumberFormatException and give 0.
            return Integer.parseInt(likeNum.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 折扣率, e.g. ["9.5"] with unit "折" gives "9.5折"
     */
    @NonNull
    public static String getNewCurrentRate(@Nullable Intelligence.IntelligenceInfo.ProjectInfo.ProjectPrice rate) {
        return formatPrice(rate);
    }

    /**
     * 总价, e.g. ["612", "1008"] with unit "万/套" gives "612-1008万/套"
     */
    @NonNull
    public static String getNewTotalPrice(@Nullable Intelligence.IntelligenceInfo.ProjectInfo.ProjectPrice price) {
        return formatPrice(price);
    }

    @NonNull
    private static String formatPrice(@Nullable Intelligence.IntelligenceInfo.ProjectInfo.ProjectPrice price) {
        // A missing object, a null list or an empty list yields "", so callers can put the result
        // straight into a TextView.
        if (price == null || price.price == null || price.price.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder(price.price.get(0));
        // The second value is appended only when present and non-empty, so ["612", ""] with unit
        // "万/套" gives "612万/套"; entries past the second are ignored.
        if (price.price.size() > 1 && !TextUtils.isEmpty(price.price.get(1))) {
            builder.append("-").append(price.price.get(1));
        }
        if (!TextUtils.isEmpty(price.unit)) {
            builder.append(price.unit);
        }
        return builder.toString();
    }

    /**
     * 提问者需求, e.g. "王先生 · 预算300-500万 · 朝阳区 · 自住"; empty parts are left out
     */
    @NonNull
    public static String getQuestionAnswerProblemMessage(@Nullable String nickname, @Nullable String totalPriceMin,
                                                         @Nullable String totalPriceMax, @Nullable String area,
                                                         @Nullable String purchasePurpose) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(nickname)) {
            parts.add(nickname);
        }
        // The budget text depends on which bounds are set: "300" and "500" give "预算300-500万", only
        // a minimum gives "预算300万以上", and only a maximum gives "预算500万以内".
        if (!TextUtils.isEmpty(totalPriceMin) && !TextUtils.isEmpty(totalPriceMax)) {
            parts.add("预算" + totalPriceMin + "-" + totalPriceMax + "万");
        } else if (!TextUtils.isEmpty(totalPriceMin)) {
            parts.add("预算" + totalPriceMin + "万以上");
        } else if (!TextUtils.isEmpty(totalPriceMax)) {
            parts.add("预算" + totalPriceMax + "万以内");
        }
        if (!TextUtils.isEmpty(area)) {
            parts.add(area);
        }
        if (!TextUtils.isEmpty(purchasePurpose)) {
            parts.add(purchasePurpose);
        }
        // With no non-empty part, the join gives an empty string.
        return TextUtils.join(" · ", parts);
    }

    @NonNull
    public static String getSpecialHouseProjectId(@Nullable List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfo) {
        // Only the first project counts; a null or empty list, a null first entry or a null id all
        // give "".
        if (projectInfo == null || projectInfo.isEmpty() || projectInfo.get(0) == null || projectInfo.get(0).projectID == null) {
            return "";
        }
        return projectInfo.get(0).projectID;
    }

    @NonNull
    public static String getSpecialHouseProjectName(@Nullable List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfo) {
        if (projectInfo == null || projectInfo.isEmpty() || projectInfo.get(0) == null || projectInfo.get(0).name == null) {
            return "";
        }
        return projectInfo.get(0).name;
    }

    public static int getSpecialHouseSize(@Nullable List<Intelligence.IntelligenceInfo.SpecialInfo> special) {
        // A null list counts as zero homes.
        return special == null ? 0 : special.size();
    }

    /**
     * 特价未结束 (endTime in seconds) 时可领取
     */
    public static boolean getSpecialOfferClickable(long endTime) {
        // Compares in seconds; an endTime equal to the current second already counts as ended.
        return endTime > System.currentTimeMillis() / 1000;
    }
}
