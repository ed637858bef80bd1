/*
 * Builds DiscountDialogBuilder objects for each kind of discount dialog, with one public static
 * method per use. Every public method passes all twelve values, in a fixed order, to the private
 * makeDiscountDialog, which runs them through the builder. The methods differ only in which values
 * come from the caller and which are fixed. The fixed values can include the dialog type, success
 * title, tip line, string resource ids and whether an employee entity is passed.
 */
package com.telroro.kanjiaestate.app.discount;

import android.text.TextUtils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;

/**
 * description: 获取优惠对话框参数
 */
public class DiscountDialogFactory {

    /**
     * 获取参数 >>> 免费咨询
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderConsultant(int image, EmployeeEntity employeeEntity) {
        // Consultant dialog: type 1, no success image (0), both the content and the closing string
        // resources, and the caller's employee entity passed through. The login content and the
        // button text are empty.
        return makeDiscountDialog(
                image,
                "免费咨询",
                "",
                "tip：易房咨询师100%毕业于本科院校，高学历、高素质，给您不一样的服务体验。",
                "",
                0,
                "预约成功",
                "",
                R.string.dialog_success_content_consultant,
                R.string.dialog_success_content_consultant_end,
                1,
                employeeEntity);
    }

    /**
     * 获取参数 >>> 首页优惠弹框 >>> 咨询
     */
    public static DiscountDialogBuilder makeDiscountDialogForHomeOrderConsultant(int img,String title,EmployeeEntity employeeEntity) {
        // Same shape as makeDiscountDialogForOrderConsultant, but it takes the caller's title
        // instead of a fixed one and uses the home-page string resources for the success text.
        return makeDiscountDialog(
                img,
                title,
                "",
                "tip：易房咨询师100%毕业于本科院校，高学历、高素质，给您不一样的服务体验。",
                "",
                0,
                "预约成功",
                "",
                R.string.dialog_success_home_content_consultant,
                R.string.dialog_success_home_content_consultant_end,
                1,
                employeeEntity);
    }

    /**
     * 获取参数 >>> 楼盘详情 >>> 预约看房
     */
    public static DiscountDialogBuilder makeDiscountDialogForOrderSeeHouse() {
        // All values are fixed here: both images are drawables chosen in this method and only one
        // string resource is given, so successContentEndType is 0. The dialog type is 2 and there
        // is no employee entity.
        return makeDiscountDialog(
                R.drawable.ic_house_detail_see_house,
                "预约看房",
                "公交太累，打车太贵，看房团还要等位，易房带您免费专车看房，省时，省力，还包来回！",
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                R.drawable.ic_house_detail_see_house_success,
                "预约成功",
                "",
                R.string.dialog_success_content_see_house,
                0,
                2,
                null);
    }

    /**
     * 获取参数 >>> 获取楼盘解析
     */
    public static DiscountDialogBuilder makeDiscountDialogForHouseAnalysis() {
        // Same fixed pattern as the see-house dialog, with its own drawables and its own content
        // string resource.
        return makeDiscountDialog(
                R.drawable.ic_house_analysis,
                "获取楼盘解析",
                "楼盘周边有无不利因素？生活配套是否方便？居住人群都有哪些......\n更多问题，易房咨询师帮您答疑解惑",
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                R.drawable.ic_house_analysis_success,
                "预约成功",
                "",
                R.string.dialog_success_content_analysis,
                0,
                2,
                null);
    }

    /**
     * 获取参数 >>> 订阅
     */
    public static DiscountDialogBuilder makeDiscountDialogForSub(int resLogin, String loginTitle, String loginContent,
                                                                 int resSuccess, int successContentType) {
        // The caller supplies the images, the login texts and the success string resource. The tip
        // line and the subscription success title are fixed, and the button text and success
        // content stay empty.
        return makeDiscountDialog(
                resLogin,
                loginTitle,
                loginContent,
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                resSuccess,
                "订阅成功",
                "",
                successContentType,
                0,
                2,
                null);
    }

    /**
     * 获取参数 >>> 订阅（调用方给出提示语）
     */
    public static DiscountDialogBuilder makeDiscountDialogForSub(int resLogin, String loginTitle, String loginContent,
                                                                 int resSuccess, int successContentType, String loginTipTxt) {
        // Differs from the five-argument overload only in taking the tip line from the caller
        // instead of using the fixed one.
        return makeDiscountDialog(resLogin, loginTitle, loginContent, loginTipTxt, "", resSuccess, "订阅成功", "",
                successContentType, 0, 2, null);
    }

    /**
     * 获取参数 >>> 通用参数（调用方给出成功内容、按钮文字和提示语）
     */
    public static DiscountDialogBuilder makeDiscountDialogForCommon(int resLogin, String loginTitle, String loginContent,
                                                                    int resSuccess, String successTitle, String successContent,
                                                                    int successContentType, String loginButtonTxt, String loginTipTxt) {
        // The caller's arguments end with loginButtonTxt and then loginTipTxt, but
        // makeDiscountDialog takes the tip fourth and the button fifth, so the two are swapped
        // back here. Keep that mapping when editing either signature.
        return makeDiscountDialog(resLogin, loginTitle, loginContent, loginTipTxt, loginButtonTxt, resSuccess, successTitle,
                successContent, successContentType, 0, 2, null);
    }

    /**
     * 获取参数 >>> 居理服务（成功内容由调用方给出）
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetJuliveService(int resLogin, String loginTitle, String loginContent,
                                                                              int resSuccess, String successTitle, String successContent,
                                                                              String loginTipTxt) {
        // Both string resource ids are 0, so the success screen gets its text only from the
        // caller's successTitle and successContent.
        return makeDiscountDialog(resLogin, loginTitle, loginContent, loginTipTxt, "", resSuccess, successTitle,
                successContent, 0, 0, 2, null);
    }

    /**
     * 获取参数 >>> 领取优惠券. successButtonTxt and couponType (2 京东卡, 3 专车看房券) are not used by
     * these dialogs.
     */
    public static DiscountDialogBuilder makeDiscountDialogForCoupon(int resLogin, String loginTitle, String loginContent,
                                                                    int resSuccess, String successTitle, String successContent,
                                                                    String successButtonTxt, String loginTipTxt, int couponType) {
        // Maps its arguments exactly as the service dialog above does: tip from the caller, empty
        // button text, both resource ids 0, type 2.
        return makeDiscountDialog(resLogin, loginTitle, loginContent, loginTipTxt, "", resSuccess, successTitle,
                successContent, 0, 0, 2, null);
    }

    /**
     * 获取参数 >>> 弹出优惠券. Empty login texts take the coupon's title and content; showType is not
     * used by these dialogs.
     */
    public static DiscountDialogBuilder makeDiscountDialogForShowCoupon(int resLogin, String loginTitle, String loginContent,
                                                                        int resSuccess, String successTitle, String successContent,
                                                                        String loginTipTxt, String loginButtonTxt, String couponContent,
                                                                        String couponTitle, int showType) {
        // TextUtils.isEmpty treats null and "" alike. A null loginTitle with couponTitle "A"
        // therefore yields the title "A", while a non-empty login text always wins over the coupon
        // text.
        return makeDiscountDialog(resLogin, TextUtils.isEmpty(loginTitle) ? couponTitle : loginTitle,
                TextUtils.isEmpty(loginContent) ? couponContent : loginContent, loginTipTxt, loginButtonTxt, resSuccess, successTitle,
                successContent, 0, 0, 2, null);
    }

    /**
     * 获取参数 >>> 通用参数
     */
    public static DiscountDialogBuilder makeDiscountDialogForCommon(int resLogin, String loginTitle, String loginContent,
                                                                    int resSuccess, String successTitle, int successContentType) {
        // Six-argument form with a fixed tip line and no button text or success content. The
        // success title and the success string resource come from the caller.
        return makeDiscountDialog(
                resLogin,
                loginTitle,
                loginContent,
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                resSuccess,
                successTitle,
                "",
                successContentType,
                0,
                2,
                null);
    }

    /**
     * 获取参数 >>> 弹层领取
     */
    public static DiscountDialogBuilder makeDiscountDialogForTanCeng(int resLogin, String loginTitle, String loginContent,
                                                                     int resSuccess, int successContentType) {
        // Like the subscription dialog but with the claim-success title. The caller gives the
        // images, the login texts and the success string resource.
        return makeDiscountDialog(
                resLogin,
                loginTitle,
                loginContent,
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                resSuccess,
                "领取成功",
                "",
                successContentType,
                0,
                2,
                null);
    }

    /**
     * 获取参数 >>> 弹层领取（成功标题和内容由调用方传入）
     */
    public static DiscountDialogBuilder makeDiscountDialogForTanCengFormServer(int resLogin, String loginTitle,
                                                                               String loginContent, int resSuccess,
                                                                               String successTitle, String successContent,
                                                                               int successContentType) {
        // Adds the caller's successTitle and successContent to the pop-up claim dialog, keeping
        // the fixed tip line and type 2.
        return makeDiscountDialog(
                resLogin,
                loginTitle,
                loginContent,
                "tip：易房1V1预约服务，保护您的隐私信息更安全，不发骚扰短信不打骚扰电话",
                "",
                resSuccess,
                successTitle,
                successContent,
                successContentType,
                0,
                2,
                null);
    }

    /**
     * 获取对话框参数
     */
    private static DiscountDialogBuilder makeDiscountDialog(int loginImage, String loginTitle, String loginContent,
                                                            String loginTipTxt, String loginButtonTxt, int successImage, String successTitle, String successContent,
                                                            int successContentType, int successContentEndType, int dialogType, EmployeeEntity employeeEntity) {
        // Every public method in this class goes through this single entry point. All of them
        // therefore depend on the argument order of this signature.
        DiscountDialogBuilder builder = DiscountDialogBuilder.builder()
                .loginImage(loginImage)
                .loginTitle(loginTitle)
                .loginContent(loginContent)
                .loginTipTxt(loginTipTxt)
                .loginButtonTxt(loginButtonTxt)
                .successImage(successImage)
                .successTitle(successTitle)
                .successContent(successContent)
                .successContentType(successContentType)
                .successContentEndType(successContentEndType)
                .dialogType(dialogType)
                .employeeEntity(employeeEntity)
                .create();
        return builder;
    }

    /**
     * 获取优惠对话框参数 >>> 领取优惠
     *
     * @param loginTitle 登录界面 >>> 标题
     * @param loginContent 登录界面 >>> 内容
     * @param loginButtonTxt 登录界面 >>> 按钮内容
     * @param successContentType 成功界面 >>> 内容类型
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetFavourable(String loginTitle, String loginContent, String loginButtonTxt, int successContentType) {
        // No images (both 0), an empty tip line, a fixed success title and dialog type 3. Only the
        // title, content, button text and success string resource vary.
        return makeDiscountDialog(
                0,
                loginTitle,
                loginContent,
                "",
                loginButtonTxt,
                0,
                "恭喜您领取成功",
                "",
                successContentType,
                0,
                3,
                null);
    }

    /**
     * 获取优惠对话框参数 >>> 领取特价
     *
     * @param loginTitle 登录界面 >>> 标题
     * @param loginContent 登录界面 >>> 内容
     * @param loginButtonTxt 登录界面 >>> 按钮内容
     * @param successContentType 成功界面 >>> 内容类型
     */
    public static DiscountDialogBuilder makeDiscountDialogForGetSpecial(String loginTitle, String loginContent, String loginButtonTxt, int successContentType) {
        // Identical to makeDiscountDialogForGetFavourable except for its success title and dialog
        // type 4.
        return makeDiscountDialog(
                0,
                loginTitle,
                loginContent,
                "",
                loginButtonTxt,
                0,
                "领取成功",
                "",
                successContentType,
                0,
                4,
                null);
    }
}
