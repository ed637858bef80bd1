/*
 * Turns an image path and a target ImageView into an ImageConfigImpl for one particular kind of
 * picture in the app. Almost every public factory first rewrites the path with
 * ImageProcessUitls.getResizeImageUrl, using the view, and then picks a fixed set of options.
 * These options are the placeholder, error and fallback drawables, the corner radius and corner
 * type, the blur value and the cross-fade, center-crop and circle flags. The factories hand these
 * to one of two private makeConfig overloads. The ten-argument overload fixes the corner type to
 * ALL and forwards to the eleven-argument one, which fills the builder. The class keeps no state,
 * so the factories can be called in any order.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;
import com.telroro.kanjiaestate.utils.ImageProcessUitls;

/**
 * Each factory returns a new config per call; the caller passes it to the image loader, and
 * nothing is cached here.
 */
public class ImageConfigFactory {

    /**
     * Uses the same drawable for the placeholder, error and fallback slots, with no rounding
     * (radius 0) and center-crop on.
     */
    public static ImageConfigImpl makeConfigForDealComment(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.headbitmap, R.drawable.headbitmap, R.drawable.headbitmap, 0,
                0, false, true, false);
    }

    /**
     * Passes -1 for all three drawable slots rather than a resource id; the value goes to the
     * builder unchanged, and the loader decides how to treat it.
     */
    public static ImageConfigImpl makeConfigForSplashAD(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, -1, -1, -1, 0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHouseDetailBannerPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, -1, -1, -1, 0, 0, false, true, false);
    }

    /**
     * This factory and the two below differ only in the drawable used for the three slots; radius,
     * blur and flags are identical.
     */
    public static ImageConfigImpl makeConfigForHomeTanCeng(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, R.drawable.img_tanceng_default, 0,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHomeTanCengTwoHouse(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, R.drawable.iv_tanceng_two, 0,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHomeTanCengThreeHouse(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, R.drawable.iv_tanceng_three, 0,
                0, false, true, false);
    }

    /**
     * Example trace: radius 4 goes through the ten-argument makeConfig, which adds CornerType.ALL.
     * The result has radius 4 on all corners, blur 0, no cross-fade, center-crop on and no circle.
     */
    public static ImageConfigImpl makeConfigForBannerPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.nomal_icon, R.drawable.nomal_icon, R.drawable.nomal_icon, 4,
                0, false, true, false);
    }

    /**
     * Center-crop is false here, unlike the house-detail banner and the general banner factories,
     * so the view's own scaling applies.
     */
    public static ImageConfigImpl makeConfigForMyCenterBannerPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.my_cent_banner, R.drawable.my_cent_banner, R.drawable.my_cent_banner, 0,
                0, false, false, false);
    }

    public static ImageConfigImpl makeConfigForThumb(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 4,
                0, false, false, false);
    }

    public static ImageConfigImpl makeConfigForPremitPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, R.drawable.bg_presale_premit, 0,
                0, false, true, false);
    }

    /**
     * The last flag, isCircle, is true here; radius stays 0 because circular cropping is requested
     * separately from corner rounding.
     */
    public static ImageConfigImpl makeConfigForConsultantCircleAvatar(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.img_man, R.drawable.img_man, R.drawable.img_man, 0,
                0, false, true, true);
    }

    public static ImageConfigImpl makeConfigForConsultantCircleBlueAvatar(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.nomal_avatar, R.drawable.nomal_avatar, R.drawable.nomal_avatar, 0,
                0, false, true, true);
    }

    public static ImageConfigImpl makeConfigForConsultantRoundRectAvatar(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.img_woman, R.drawable.img_woman, R.drawable.img_woman, 5,
                0, false, false, false);
    }

    /**
     * Calls the four-argument getResizeImageUrl overload with "fill" and 1 instead of the
     * two-argument form. Apart from that, the config matches
     * makeConfigForConsultantRoundRectAvatar.
     */
    public static ImageConfigImpl makeConfigForConsultantRoundRectAvatarClear(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path, "fill", 1);
        return makeConfig(path, imageView, R.drawable.img_woman, R.drawable.img_woman, R.drawable.img_woman, 5,
                0, false, false, false);
    }

    public static ImageConfigImpl makeConfigForConsultantRoundRectAvatarClearBlue(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path, "fill", 1);
        return makeConfig(path, imageView, R.drawable.img_woman_top_consultant, R.drawable.img_woman_top_consultant, R.drawable.img_woman_top_consultant, 5,
                0, false, false, false);
    }

    /**
     * Uses the eleven-argument makeConfig so that the 5-pixel-unit radius applies only to
     * CornerType.LEFT instead of all corners.
     */
    public static ImageConfigImpl makeConfigForConsultantLeftRoundRectAvatar(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path, "fill", 1);
        return makeConfig(path, imageView, R.drawable.img_woman_qa, R.drawable.img_woman_qa, R.drawable.img_woman_qa, 5, RoundedCornersTransformation.CornerType.LEFT,
                0, false, false, false);
    }

    public static ImageConfigImpl makeConfigForHouseImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 5,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHouseSmallRadiusImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 4,
                0, false, true, false);
    }

    /**
     * The caller chooses the drawable through defaultId, which fills the placeholder, error and
     * fallback slots alike; radius is 4 with center-crop on.
     */
    public static ImageConfigImpl makeConfigForMapHouseRadiusImage(String path, ImageView imageView, int defaultId) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, defaultId, defaultId, defaultId, 4,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForImgList(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 0,
                0, false, false, false);
    }

    /**
     * Only the placeholder gets a drawable; errorPic and fallback are 0, which differs from the -1
     * used by other factories, and both values reach the builder as given.
     */
    public static ImageConfigImpl makeConfigForCollectionImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_house_card_default_bitmap, 0, 0, 0,
                0, false, true, false);
    }

    /**
     * Radius 5 on all corners with a placeholder drawable only; the error and fallback slots are
     * 0.
     */
    public static ImageConfigImpl makeConfigForHomeRecommendImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.accountbitmap, 0, 0, 5,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForIntelligenceBanner(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.accountbitmap, R.drawable.accountbitmap, R.drawable.accountbitmap, 0,
                0, false, true, false);
    }

    /**
     * Placeholder is a drawable while errorPic and fallback are -1, so this differs from factories
     * that fill all three slots.
     */
    public static ImageConfigImpl makeConfigForHomeNewJinGang(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.homeicon_accountbitmap, -1, -1,
                0, 0, false, true, false);
    }

    /**
     * Skips getResizeImageUrl, so the path reaches the builder exactly as the caller passed it.
     * Otherwise it matches makeConfigForHomeNewJinGang.
     */
    public static ImageConfigImpl makeConfigForGif(String path, ImageView imageView) {
        return makeConfig(path, imageView, R.drawable.homeicon_accountbitmap, -1, -1,
                0, 0, false, true, false);
    }

    /**
     * This factory and makeConfigForHouseMeasureCounselorPic build identical configs: one drawable
     * for placeholder and error, and -1 for fallback.
     */
    public static ImageConfigImpl makeConfigForHouseMeasurePagerPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.details_accountbitmap_big, R.drawable.details_accountbitmap_big, -1,
                0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForHouseMeasureCounselorPic(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.details_accountbitmap_big, R.drawable.details_accountbitmap_big, -1,
                0, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForSeaarchHouse(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.ic_house_seek_entrance, R.drawable.ic_house_seek_entrance, R.drawable.ic_house_seek_entrance,
                0, 0, false, true, false);
    }

    /**
     * Only the error slot holds a drawable; placeholder and fallback are -1.
     */
    public static ImageConfigImpl makeConfigForCityDataHeader(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, -1, R.drawable.icon_beijing_data_title, -1, 0,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForCounselorB(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_place_hold_vertical,
                R.drawable.iv_place_hold_vertical, -1, 5,
                0, false, true, false);
    }

    /**
     * Rounds only the top corners with radius 4 by passing CornerType.TOP through the
     * eleven-argument overload; fallback is -1.
     */
    public static ImageConfigImpl makeConfigForCounselorD(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_place_holder, R.drawable.iv_place_holder, -1, 4,
                RoundedCornersTransformation.CornerType.TOP, 0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForUserImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_place_hold_vertical, R.drawable.iv_place_hold_vertical,
                R.drawable.iv_place_hold_vertical, 3, 0,
                false, true, false);
    }

    /**
     * Radius 4 limited to CornerType.TOP, the same drawable in all three slots, center-crop on.
     */
    public static ImageConfigImpl makeConfigForHouseOperateImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_place_hold_hos,
                R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos,
                4, RoundedCornersTransformation.CornerType.TOP,
                0, false, true, false);
    }

    /**
     * Passing CornerType.ALL explicitly gives the same result as the ten-argument overload would
     * with radius 4.
     */
    public static ImageConfigImpl makeConfigForHouseOperateBannerImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.iv_place_hold_hos,
                R.drawable.iv_place_hold_hos, R.drawable.iv_place_hold_hos,
                4, RoundedCornersTransformation.CornerType.ALL,
                0, false, true, false);
    }

    public static ImageConfigImpl makeConfigForQAImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, R.drawable.bg_house_card_default_bitmap, 3,
                0, false, true, false);
    }

    /**
     * Radius is 0, so the explicit CornerType.ALL has no rounding to apply; the result equals a
     * ten-argument call with the same values.
     */
    public static ImageConfigImpl makeConfigForHomeBannerImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.img_home_banner_placehold,
                R.drawable.img_home_banner_placehold, R.drawable.img_home_banner_placehold,
                0, RoundedCornersTransformation.CornerType.ALL,
                0, false, true, false);
    }

    /**
     * Every drawable slot is 0 and center-crop is off, so the image keeps the view's own scaling
     * with no rounding.
     */
    public static ImageConfigImpl makeConfigForVideoCoverImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, 0,
                0, 0,
                0, RoundedCornersTransformation.CornerType.ALL,
                0, false, false, false);
    }

    /**
     * Builds directly on the builder so it can set isFitCenter(true). isCrossFade, isCenterCrop
     * and isCircle are never called, so they keep whatever values the builder starts with.
     */
    public static ImageConfigImpl makeConfigForVideoCoverImageRounded(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return ImageConfigImpl.builder()
                .url(path)
                .imageView(imageView)
                .placeholder(0)
                .errorPic(0)
                .fallback(0)
                .imageRadius(0)
                .cornerType(RoundedCornersTransformation.CornerType.ALL)
                .blurValue(0)
                .isFitCenter(true)
                .build();
    }

    /**
     * Skips getResizeImageUrl like makeConfigForGif; only the error slot holds a drawable, and
     * placeholder and fallback are 0.
     */
    public static ImageConfigImpl makeConfigForVideoEntryImage(String path, ImageView imageView) {
        return makeConfig(path, imageView, 0,
                R.drawable.float_window, 0,
                0, RoundedCornersTransformation.CornerType.ALL,
                0, false, false, false);
    }

    /**
     * Circle cropping with center-crop, the same drawable in all three slots.
     */
    public static ImageConfigImpl makeConfigForChatListCircleAvatar(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.maotouying, R.drawable.maotouying, R.drawable.maotouying,
                0, 0, false,
                true, true);
    }

    /**
     * Radius 4 on all corners with one drawable for all three slots; makeConfigForSubjectImage
     * below differs only in the drawable.
     */
    public static ImageConfigImpl makeConfigForLargeImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.bg_radius4_big_cover, R.drawable.bg_radius4_big_cover,
                R.drawable.bg_radius4_big_cover, 4, 0,
                false, true, false);
    }

    public static ImageConfigImpl makeConfigForSubjectImage(String path, ImageView imageView) {
        path = ImageProcessUitls.getResizeImageUrl(imageView, path);
        return makeConfig(path, imageView, R.drawable.my_cent_banner, R.drawable.my_cent_banner,
                R.drawable.my_cent_banner, 4, 0,
                false, true, false);
    }

    /**
     * 构造图片加载配置，圆角类型为全部圆角
     */
    private static ImageConfigImpl makeConfig(String path, ImageView imageView, int placeholder, int errorPic, int fallback, int imageRadius,
                                              int blurValue, boolean isCrossFade, boolean isCenterCrop, boolean isCircle) {
        // Overload resolution picks this method for calls without a CornerType argument, because
        // it has one parameter fewer than the other overload.
        return makeConfig(path, imageView, placeholder, errorPic, fallback, imageRadius, RoundedCornersTransformation.CornerType.ALL, blurValue, isCrossFade, isCenterCrop, isCircle);
    }

    /**
     * 构造图片加载配置
     */
    private static ImageConfigImpl makeConfig(String path, ImageView imageView, int placeholder, int errorPic, int fallback, int imageRadius, RoundedCornersTransformation.CornerType cornerType,
                                              int blurValue, boolean isCrossFade, boolean isCenterCrop, boolean isCircle) {
        // All builder setters are called, including isCrossFade, which every caller of this method
        // passes as false.
        return ImageConfigImpl.builder()
                .url(path)
                .imageView(imageView)
                .placeholder(placeholder)
                .errorPic(errorPic)
                .fallback(fallback)
                .imageRadius(imageRadius)
                .cornerType(cornerType)
                .blurValue(blurValue)
                .isCrossFade(isCrossFade)
                .isCenterCrop(isCenterCrop)
                .isCircle(isCircle)
                .build();
    }

}
