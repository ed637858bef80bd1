/*
 * Static helpers that open app screens by building an Intent for the target activity, usually with
 * an int entrance extra that tells a shared activity which page to show. loginPage picks among a
 * login fragment, a one-key login page with a chosen theme and a login dialog, based on a style
 * letter and a switch stored in SPUtils. houseDetail and mapFindHouse likewise choose the activity
 * from an A/B test group. Every helper starts the activity through the Context it is given.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.zhichi.SobotUtils;

public class FragmentUtils {



    /**
     * 跳到找房
     */
    public static void skipSeekHouse(Context context){
        // Entrance 1 on HouseActivity. Other helpers reuse the same activity with 6 and 8 for
        // different pages.
        Intent intent=new Intent(context,HouseActivity.class);
        intent.putExtra("bundle_house_entrance",1);
        context.startActivity(intent);
    }

    /**
     * 在线留言
     */
    public static void adviceFeedBack(Context context){
        Intent intent =new Intent(context, CenterActivity.class);
        // CenterActivity serves both this helper and FeedBack; only the entrance value differs, 7
        // here against 1 there.
        intent.putExtra("bundle_center_entrance", 7);
        context.startActivity(intent);
    }


    /**
     * 反馈和建议
     */
    public static void FeedBack(Context context){
        Intent intent =new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance", 1);
        context.startActivity(intent);
    }

    /**
     * 客服
     * @param context
     */
    public static void customerService(Context context) {
        // Delegates the whole customer-service launch to SobotUtils, using the caller's Context.
        SobotUtils.startSobot(context);
    }

    /**
     * 跳转置业顾问详情
     * @param context
     * @param dynamicId
     * @param employeeId
     */
    public static void skipCounselorDetail(Context context, String dynamicId, String employeeId) {
        // Entrance 2 selects the single-consultant page of ConsultantActivity, identified by the
        // employee id extra. skipConnoisseurList uses entrance 1 for the list.
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employeeId);
        intent.putExtra("bundle_consultant_entrance", 2);
        context.startActivity(intent);
    }

    /**
     * 选懂房专家列表: the experts are consultants, so the consultant list opens.
     */
    public static void skipConnoisseurList(Context context) {
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("bundle_consultant_entrance", 1);
        context.startActivity(intent);
    }

    /**
     * 选懂房专家详情: the expert's consultant page.
     */
    public static void skipConnoisseurDetail(Context context, String employeeId) {
        // Passes an empty dynamic id and reaches the same consultant page as skipCounselorDetail.
        skipCounselorDetail(context, "", employeeId);
    }

    /**
     * 专家点评详情: the evaluation report the expert's comment belongs to (house measure page).
     */
    public static void skipConnoisseurCotentDetail(Context context, String commentId) {
        Intent intent = new Intent(context, HouseActivity.class);
        // Entrance 6 selects that page, and the comment id travels as from_adviser_comment_id.
        intent.putExtra("bundle_house_entrance", 6);
        intent.putExtra("from_adviser_comment_id", commentId);
        context.startActivity(intent);
    }

    /***
     * 空动态，跳转至置业顾问，动态页
     * @param context
     * @param employeeId
     * @param position
     */
    public static void readGoDynamicCounselorDetail(Context context, String employeeId, Integer position) {
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employeeId);
        // Builds the same intent as skipCounselorDetail, plus a page index of -1.
        intent.putExtra("consultant_page_index", -1);
        intent.putExtra("bundle_consultant_entrance", 2);
        context.startActivity(intent);
    }

    /**
     * 登录页
     *
     */
    public static void loginPage(Context context, Intent intent){
        // requestCode -1 and a null style are the defaults that the full overload starts from.
        loginPage(context, intent, -1);
    }

    /**
     * 登录页
     * @param context
     * @param intent
     * @param requestCode
     */
    public static void loginPage(Context context, Intent intent, int requestCode){
        loginPage(context, intent, requestCode, null);
    }
    /**
     * 登录页
     * @param context
     * @param intent
     * @param requestCode
     */
    public static void loginPage(Context context, Intent intent, int requestCode, String style) {
        // An empty page name is replaced with p_home in the shared ShanYanUtils field, so the
        // default also applies to any later reader of that field.
        if (StringUtil.isEmpty(ShanYanUtils.PAGE_NAME)) {
            ShanYanUtils.PAGE_NAME = "p_home";
        }

        String loginAndSecondTest = ABTestHelper.getLoginAndSecondStyle(ShanYanUtils.PAGE_NAME);
        // A style passed in always wins. Otherwise the A/B group for the current page is used; for
        // example, a null style with group "B" gives "B".
        style = StringUtil.isEmpty(style) ? loginAndSecondTest : style;//style如果不为空，以传过来的为准

        int shYanSwitch = (Integer) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 1);
        // One-key login runs unless the stored switch equals 2 (the default is 1) or the device
        // reports SDK level 26. Example: switch 1 on SDK 28 with style B sets the full-page theme
        // and opens the one-key page, while the same style with switch 2 opens the login fragment
        // instead. A style other than A, B or C opens nothing in either branch.
        if (shYanSwitch != 2 && com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() != 26) {//开启闪验
            switch (style) {
                case "A":
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                    break;
                case "B":
                    // The theme config is set on OneKeyLoginManager before openShanYanPage is
                    // called, so the page opens with the B or C look.
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getShanYanUICofig(BaseApplication.getInstance(), context, intent, requestCode));//ui
                    ShanYanUtils.openShanYanPage(style, context, intent, requestCode);
                    break;
                case "C":
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanDialogUtils.getDialogUiConfig(BaseApplication.getInstance(), context));//ui
                    ShanYanUtils.openShanYanPage(style, context, intent, requestCode);
                    break;
            }
        } else {//关闭闪验
            switch (style) {
                case "A":
                case "B":
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                    break;
                case "C":
                    ShanYanUtils.openLoginDialog(context);
                    break;
            }
        }
    }

    /**
     * 跳转楼盘详情
     */
    public static void houseDetail(Context context, String data) {
        houseDetail(context, data, "", "");
    }

    /**
     * 跳转楼盘详情
     */
    public static void houseDetail(Context context, String data, String extraName, String extraValue) {
        Intent intent = null;
        // Group A opens HouseDetailsPageActivity with only the project data. Groups B and C share
        // HouseDetailActivity with entrance 1.
        switch (Constants.AB_HOUSEDETAIL) {
            case "A":
                intent = new Intent(context, HouseDetailsPageActivity.class);
                intent.putExtra("project", data);
                break;
            case "B":
            case "C":
                intent=new Intent(context, HouseDetailActivity.class);
                intent.putExtra("project",data);
                intent.putExtra("bundle_housedetail_entrance",1);
                break;
        }
        // The two-argument overload passes empty strings, so that path adds no extra.
        if (!TextUtils.isEmpty(extraName)) {
            intent.putExtra(extraName, extraValue);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转地图找房
     */
    public static void mapFindHouse(Context context) {
        Intent intent = null;
        // Group A opens the standalone map activity. Groups B, C and D reuse HouseActivity with
        // entrance 8.
        switch (ABTestHelper.getMapFindingRoom("p_map_find_room")) {        // 按AB测试分组选择页面
            case "A":
                intent = new Intent(context, MapFindHouseActivity.class);
                break;
            case "B":
            case "C":
            case "D":
                intent = new Intent(context, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 8);
                break;
        }
        context.startActivity(intent);
    }
}
