/*
 * Builds configurations for the SDK's one-tap phone login page: a full-screen page, a plain
 * dialog, a dialog carrying an employee's details, and a dialog whose title, icon, text and button
 * label come from a DiscountDialogBuilder. Each static method creates fresh custom views (a "切换账号"
 * text, a loading view, and in some cases a close control or an extra layout), loads drawables,
 * and passes them with fixed positions to a ShanYanUIConfig.Builder. Clicks leave this class in
 * three ways: posting an EventBusBean("login_finish"), calling ShanYanUtils to open another login
 * screen, or calling the shared static change-phone listener. That listener matters only for the
 * two builder-driven dialogs, and their switch text does nothing unless setChangePhoneListener has
 * supplied a listener.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sobot.chat.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members and keeps no state other than the change-phone listener, so every
 * method can be called without an instance.
 */
public class ShanYanDialogUtils {

    /**
     * Shared by every config built by getConsultantDialogUiConfig and getSubDialogUiConfig. Their
     * click handlers read this field when the click happens, not when the config is built, so a
     * listener set after building still takes effect. Setting a new one replaces it for all of
     * them, and while it is null the switch text ignores taps.
     */
    private static ShanyanChangePhoneInterface mChangePhoneListener;

    /**
     * 获取全屏登录页样式
     */
    public static ShanYanUIConfig getShanYanUICofig(Context applicationContext, Context context, Intent intent, int requestCode) {

        //添加自定义切换账号
        TextView otherPhone = new TextView(applicationContext);
        // Every call creates a new TextView because an Android View can have only one parent, so
        // one instance cannot be shared between configs.
        otherPhone.setText("切换账号");
        otherPhone.setTextColor(0xff77808a);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 12 scales with the user's font size
        // setting.
        otherPhone.setTextSize(2, 12f);
        RelativeLayout.LayoutParams otherPhoneParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only the bottom margin is set. Combined with ALIGN_PARENT_BOTTOM below, this places the
        // text 30 (passed through ScreenUtils.dip2px) above the bottom edge, centred horizontally.
        otherPhoneParam.setMargins(0, 0, 0, ScreenUtils.dip2px(applicationContext, 30));
        otherPhoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherPhoneParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhone.setLayoutParams(otherPhoneParam);

        //自定义关闭按钮
        ImageView imageView = new ImageView(applicationContext);
        // The close icon is set as a background rather than an image, so with WRAP_CONTENT the
        // view takes the drawable's intrinsic size.
        imageView.setBackgroundResource(R.drawable.login_close);
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only a left margin of 20 is set, and CENTER_VERTICAL centres the icon vertically within
        // whatever parent the SDK places it in.
        imageParam.setMargins(ScreenUtils.dip2px(applicationContext, 20), 0, 0, 0);
        imageParam.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(imageParam);

        //自定义加载框
        RelativeLayout shanyan_dialog_loading = (RelativeLayout) LayoutInflater.from(applicationContext).inflate(LCMResource.getInstance(applicationContext).getLayoutForId("dialog_loding"), null);

        // The loading layout is inflated with a null parent, so the layout params in its XML root
        // are dropped. These MATCH_PARENT params take their place so the loading view fills its
        // container. The cast above requires the root of "dialog_loding" to be a RelativeLayout,
        // or a ClassCastException is thrown.
        RelativeLayout.LayoutParams dialogLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shanyan_dialog_loading.setLayoutParams(dialogLayoutParams);

        //授权页按钮资源
        Drawable drawableLoginBtnBg = ContextCompat.getDrawable(applicationContext, R.drawable.shape_solid00c0eb_radius4);

        //logo图片资源
        Drawable drawableLogoImg = ContextCompat.getDrawable(applicationContext, R.drawable.one_key_icon);

        //checkBox图片资源
        Drawable drawableUnChecked = ContextCompat.getDrawable(applicationContext, R.drawable.dialog_checkbox_normal);
        // The checked and unchecked images are paired with setPrivacyState(true) below, so the
        // page opens showing the checked image.
        Drawable drawableChecked = ContextCompat.getDrawable(applicationContext, R.drawable.dialog_checkbox_checked);

        //授权页背景资源
        Drawable authBg = ContextCompat.getDrawable(applicationContext, R.drawable.bg_white);

        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //授权页背景图片
                .setAuthBGImgPath(authBg)
                .setLoadingView(shanyan_dialog_loading)
                //导航栏背景颜色
                .setNavColor(0xffffffff)
                //导航栏文案
                .setNavText("登录示例")
                //导航栏文案颜色
                .setNavTextColor(0xff031a1f)
                //是否隐藏导航栏返回按钮
                .setNavReturnImgHidden(true)
                //logo图片
                .setLogoImgPath(drawableLogoImg)
                .setLogoWidth(94)
                .setLogoHeight(94)
                .setLogoOffsetY(96)
                //是否隐藏logo图标
                .setLogoHidden(false)
                //设置原生手机号栏的字体颜色
                .setNumberColor(0xff031a1f)
                //设置原生手机号栏相对屏幕Y轴偏移量dp
                .setNumFieldOffsetY(214)
                //设置原生手机号栏的字体大小
                .setNumberSize(22)
                //设置登录按钮文字内容
                .setLogBtnText("登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                //设置登录按钮背景资源
                .setLogBtnImgPath(drawableLoginBtnBg)
                //登录按钮高度dp
                .setLogBtnHeight(44)
                //登录按钮宽度dp
                .setLogBtnWidth(295)
                //登录按钮字体大小
                .setLogBtnTextSize(16)
                //登录按钮相对屏幕Y轴偏移量dp
                .setLogBtnOffsetY(293)
                //自定义隐私栏1协议名称及链接
                .setAppPrivacyOne("用户使用协议", (String) SPUtils.get(applicationContext, "license_url", "https://m.estate.example/topic/user-agreement.html?city_id=2"))
                //自定义隐私栏颜色
                .setAppPrivacyColor(0xff8d9799, 0xff00c0eb)
                //设置隐私栏相对屏幕Y轴偏移量dp
                .setPrivacyOffsetY(353)
                //协议复选框是否默认勾选
                .setPrivacyState(true)
                //是否隐藏复选框
                .setCheckBoxHidden(false)
                //设置复选框选中时的图片
                .setCheckedImgPath(drawableChecked)
                //设置复选框未选中时的图片
                .setUncheckedImgPath(drawableUnChecked)
                //设置Slogan文字颜色
                .setSloganTextColor(0xff8d9799)
                //设置slogan相对屏幕Y轴偏移量dp
                .setSloganOffsetY(252)
                //设置slogan文字大小
                .setSloganTextSize(12)
                .addCustomView(otherPhone, true, false, (context1, view) -> {
                    //切换到其他登录方式
                    DiscountBuryPointUtils.buryPointPageChangeLogin();
                    // Parameter names context1 and context2 are needed because a lambda parameter
                    // cannot reuse the name of the enclosing method's context parameter. The
                    // handler therefore uses the outer context, intent and requestCode captured
                    // when this config was built.
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                })
                .addCustomView(imageView, true, true, (context2, view) -> {
                    // Closing is not done here. Only an event is posted, and whatever subscribes
                    // to "login_finish" on the default EventBus must do the actual closing.
                    EventBus.getDefault().post(new EventBusBean("login_finish"));
                })
                .build();

        // A new config is returned on each call, each carrying its own views and captured
        // arguments.
        return uiConfig;
    }

    /**
     * 获取登录弹窗样式
     */
    public static ShanYanUIConfig getDialogUiConfig(Context applicationContext, Context context) {
        //添加自定义切换账号
        TextView otherPhone = new TextView(applicationContext);
        // Same layout as the full-screen switch text, but in a darker grey (0xff566366).
        otherPhone.setText("切换账号");
        otherPhone.setTextColor(0xff566366);
        otherPhone.setTextSize(2, 12f);
        // As in the full-screen page, the text sits 30 above the bottom and is centred
        // horizontally, here inside the dialog.
        RelativeLayout.LayoutParams otherPhoneParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherPhoneParam.setMargins(0, 0, 0, ScreenUtils.dip2px(applicationContext, 30));
        otherPhoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherPhoneParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhone.setLayoutParams(otherPhoneParam);

        //自定义加载框
        RelativeLayout shanyan_dialog_loading = (RelativeLayout) LayoutInflater.from(applicationContext).inflate(LCMResource.getInstance(applicationContext).getLayoutForId("dialog_loding"), null);

        // Replaces the layout params lost by inflating with a null parent, so the loading view
        // fills the dialog.
        RelativeLayout.LayoutParams dialogLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shanyan_dialog_loading.setLayoutParams(dialogLayoutParams);

        //关闭按钮
        Button closeButton = new Button(applicationContext);
        // The drawable is looked up by name at runtime. getIdentifier returns 0 when no
        // "one_key_close" drawable exists in the package, and setBackgroundResource(0) then leaves
        // the button with no background, so it would be invisible but still clickable.
        int resId = applicationContext.getResources().getIdentifier("one_key_close", "drawable", applicationContext.getPackageName());
        closeButton.setBackgroundResource(resId);
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With ALIGN_PARENT_RIGHT, the 10 top and 10 right margins put the 18 by 18 button in the
        // top-right corner of the dialog.
        imageParam.setMargins(0, ScreenUtils.dip2px(applicationContext, 10), ScreenUtils.dip2px(applicationContext, 10), 0);
        imageParam.width = ScreenUtils.dip2px(applicationContext, 18);
        imageParam.height = ScreenUtils.dip2px(applicationContext, 18);
        imageParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(imageParam);

        //logo图片资源
        Drawable drawableLogoImg = applicationContext.getResources().getDrawable(R.drawable.one_key_dialog_icon);

        //授权页按钮背景资源
        Drawable drawableLoginBtnBg = applicationContext.getResources().getDrawable(R.drawable.shape_solid00c0eb_radius4);

        //checkBox图片资源
        Drawable drawableUnChecked = applicationContext.getResources().getDrawable(R.drawable.dialog_checkbox_normal);
        // The same checkbox images as the full-screen page. Here the checkbox is shown and starts
        // checked.
        Drawable drawableChecked = applicationContext.getResources().getDrawable(R.drawable.dialog_checkbox_checked);

        //授权页背景资源
        Drawable authBg = applicationContext.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);

        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //设置授权页设置为弹窗模式
                .setDialogTheme(true, 320, 348, 0, 0, false)
                //设置自定义加载框
                .setLoadingView(shanyan_dialog_loading)
                //授权页背景图片
                .setAuthBGImgPath(authBg)
                //是否隐藏导航栏
                .setAuthNavHidden(true)
                //logo图片
                .setLogoImgPath(drawableLogoImg)
                .setLogoWidth(130)
                .setLogoHeight(42)
                .setLogoOffsetY(40)
                //是否隐藏logo图标
                .setLogoHidden(false)
                //设置原生手机号栏的字体颜色
                .setNumberColor(0xff031a1f)
                //设置原生手机号栏相对屏幕Y轴偏移量dp
                .setNumFieldOffsetY(116)
                //设置原生手机号栏的字体大小
                .setNumberSize(22)
                //设置登录按钮文字内容
                .setLogBtnText("一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                //设置登录按钮背景资源
                .setLogBtnImgPath(drawableLoginBtnBg)
                //登录按钮相对屏幕Y轴偏移量dp
                .setLogBtnOffsetY(195)
                //登录按钮字体大小
                .setLogBtnTextSize(16)
                //登录按钮高度dp
                .setLogBtnHeight(44)
                //登录按钮宽度dp
                .setLogBtnWidth(268)
                //自定义协议栏1名称及链接
                .setAppPrivacyOne("用户使用协议", (String) SPUtils.get(applicationContext, "license_url", "https://m.estate.example/topic/user-agreement.html?city_id=2"))
                //自定义隐私栏颜色
                .setAppPrivacyColor(0xff8d9799, 0xff00c0eb)
                //设置隐私栏相对屏幕Y轴偏移量dp
                .setPrivacyOffsetY(251)
                //设置复选框未选中时的图片
                .setUncheckedImgPath(drawableUnChecked)
                //设置复选框选中时的图片
                .setCheckedImgPath(drawableChecked)
                //是否隐藏复选框
                .setCheckBoxHidden(false)
                //隐私栏是否默认勾选
                .setPrivacyState(true)
                //设置Slogan文字颜色
                .setSloganTextColor(0xff8d9799)
                .setSloganOffsetY(154)
                //设置slogan文字大小
                .setSloganTextSize(12)
                //自定义关闭按钮
                .addCustomView(closeButton, true, false, new ShanYanCustomInterface() {
                    // This handler's context parameter hides the method's context, but it is not
                    // used, so nothing depends on which one it refers to.
                    @Override
                    public void onClick(Context context, View view) {
                        // Posts the same "login_finish" event as the full-screen close icon, so
                        // one subscriber handles both closing paths.
                        EventBus.getDefault().post(new EventBusBean("login_finish"));
                    }
                })
                .addCustomView(otherPhone, true, false, new ShanYanCustomInterface() {
                    // The parameter is named clickContext so that the outer context stays visible.
                    // openLoginDialog below needs the context passed to getDialogUiConfig, not the
                    // one the SDK supplies on click.
                    @Override
                    public void onClick(Context clickContext, View view) {
                        // The analytics call runs first, so the switch is recorded even if opening
                        // the login dialog then fails.
                        DiscountBuryPointUtils.buryPointWindowChangeLogin();
                        ShanYanUtils.openLoginDialog(context);
                    }
                })
                .build();

        // Unlike the two dialogs below, switching account here goes straight to ShanYanUtils and
        // never consults mChangePhoneListener.
        return uiConfig;
    }

    /**
     * 获取顾问信息登录弹窗样式
     */
    public static ShanYanUIConfig getConsultantDialogUiConfig(Context applicationContext, Context context, DiscountDialogBuilder mBuilder) {
        //添加自定义切换账号
        TextView otherPhone = new TextView(applicationContext);
        // Same switch text as the plain dialog. Its click goes through the shared listener instead
        // of ShanYanUtils.
        otherPhone.setText("切换账号");
        otherPhone.setTextColor(0xff566366);
        otherPhone.setTextSize(2, 12f);
        RelativeLayout.LayoutParams otherPhoneParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherPhoneParam.setMargins(0, 0, 0, ScreenUtils.dip2px(applicationContext, 30));
        otherPhoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherPhoneParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhone.setLayoutParams(otherPhoneParam);

        //自定义加载框
        LayoutInflater inflater = LayoutInflater.from(applicationContext);
        // One LayoutInflater serves both the loading view and the employee layout below.
        RelativeLayout shanyan_dialog_loading = (RelativeLayout) inflater.inflate(LCMResource.getInstance(applicationContext).getLayoutForId("dialog_loding"), null);
        // Same fix-up as in the other configs: the null-parent inflate drops the XML root params,
        // so MATCH_PARENT is set here.
        RelativeLayout.LayoutParams dialogLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shanyan_dialog_loading.setLayoutParams(dialogLayoutParams);

        //自定义顾问信息布局
        View consultantLayout = inflater.inflate(R.layout.dialog_login_shanyan_consultant, null);
        // These findViewById lookups return null if dialog_login_shanyan_consultant lacks the ids,
        // and the setText calls below would then throw.
        ImageView ivPhoto = consultantLayout.findViewById(R.id.iv_photo);
        TextView tvName = consultantLayout.findViewById(R.id.tv_name);
        TextView tvSeeNum = consultantLayout.findViewById(R.id.tv_see_num);
        TextView tvServiceNum = consultantLayout.findViewById(R.id.tv_service_num);
        TextView tvContent = consultantLayout.findViewById(R.id.tv_content);
        // The employee data comes from the builder at build time. Later changes to the builder do
        // not reach this config.
        EmployeeEntity employeeEntity = mBuilder.getEmployeeEntity();
        // When there is no employee, the photo, name and both counts keep whatever the layout
        // defines, while the content line below is still filled.
        if (employeeEntity != null) {
            // Loads the employee photo into ivPhoto through ImageUtils, passing a
            // GlideCircleTransform built on the caller's context and the homeicon_accountbitmap
            // drawable.
            ImageUtils.load(context, employeeEntity.getPhoto(), new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, ivPhoto);
            tvName.setText(employeeEntity.getName());
            // SpanUtils applies setForegroundColor to the most recently appended piece, so only
            // the count is coloured color_00c0eb. For a count of 12 the text reads "实地踩盘12处" with
            // just "12" highlighted.
            tvSeeNum.setText(new SpanUtils().append("实地踩盘").append(employeeEntity.getLookHouse()).setForegroundColor(applicationContext.getResources().getColor(R.color.color_00c0eb)).append("处").create());
            // Same pattern: for 35 the text reads "为35人解答问题" with only "35" coloured.
            tvServiceNum.setText(new SpanUtils().append("为").append(employeeEntity.getServiceClient()).setForegroundColor(applicationContext.getResources().getColor(R.color.color_00c0eb)).append("人解答问题").create());
        }
        // Set outside the null check, so the login text always shows even without employee data.
        tvContent.setText(mBuilder.getLoginContent());

        //授权页按钮背景资源
        Drawable drawableLoginBtnBg = applicationContext.getResources().getDrawable(R.drawable.button_lighten);

        //授权页背景资源
        Drawable authBg = applicationContext.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);

        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //设置授权页设置为弹窗模式
                .setDialogTheme(true, 320, 420, 0, 0, false)
                //设置自定义加载框
                .setLoadingView(shanyan_dialog_loading)
                //授权页背景图片
                .setAuthBGImgPath(authBg)
                //是否隐藏导航栏
                .setAuthNavHidden(true)
                //是否隐藏logo图标
                .setLogoHidden(true)
                //设置原生手机号栏的字体颜色
                .setNumberColor(0xff031a1f)
                //设置原生手机号栏相对屏幕Y轴偏移量dp
                .setNumFieldOffsetY(197)
                //设置原生手机号栏的字体大小
                .setNumberSize(22)
                //设置登录按钮文字内容
                .setLogBtnText("登录预约")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                //设置登录按钮背景资源
                .setLogBtnImgPath(drawableLoginBtnBg)
                //登录按钮相对屏幕Y轴偏移量dp
                .setLogBtnOffsetY(276)
                //登录按钮字体大小
                .setLogBtnTextSize(16)
                //登录按钮高度dp
                .setLogBtnHeight(44)
                //登录按钮宽度dp
                .setLogBtnWidth(268)
                //自定义协议栏1名称及链接
                .setAppPrivacyOne("用户使用协议", (String) SPUtils.get(applicationContext, "license_url", "https://m.estate.example/topic/user-agreement.html?city_id=2"))
                //自定义隐私栏颜色
                .setAppPrivacyColor(0xff8d9799, 0xff00c0eb)
                //设置隐私栏相对屏幕Y轴偏移量dp
                .setPrivacyOffsetY(332)
                //是否隐藏复选框
                .setCheckBoxHidden(true)
                //隐私栏是否默认勾选
                .setPrivacyState(true)
                //设置Slogan文字颜色
                .setSloganTextColor(0xff8d9799)
                .setSloganOffsetY(235)
                //设置slogan文字大小
                .setSloganTextSize(12)
                //自定义切换手机号
                .addCustomView(otherPhone, true, false, new ShanYanCustomInterface() {
                    // This onClick parameter hides the outer context, but it is not used.
                    @Override
                    public void onClick(Context context, View view) {
                        // Reads the static field at click time, so the most recently registered
                        // listener is called, and nothing happens while none is set.
                        if (mChangePhoneListener != null) {
                            mChangePhoneListener.changePhone();
                        }
                    }
                })
                //自定义顾问信息
                .addCustomView(consultantLayout, true, false, new ShanYanCustomInterface() {
                    // The employee layout is added only to show it. Its click handler is empty, so
                    // taps on it do nothing.
                    @Override
                    public void onClick(Context context, View view) {

                    }
                })
                .build();

        // The returned config keeps references to the views filled above, so those views show the
        // builder's values as read during this call.
        return uiConfig;
    }

    /**
     * 获取带自定义标题的登录弹窗样式
     */
    public static ShanYanUIConfig getSubDialogUiConfig(Context applicationContext, Context context, DiscountDialogBuilder mBuilder) {
        //添加自定义切换账号
        TextView otherPhone = new TextView(applicationContext);
        // Same switch text as the other dialogs, again routed through the shared static listener.
        otherPhone.setText("切换账号");
        otherPhone.setTextColor(0xff566366);
        otherPhone.setTextSize(2, 12f);
        RelativeLayout.LayoutParams otherPhoneParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherPhoneParam.setMargins(0, 0, 0, ScreenUtils.dip2px(applicationContext, 30));
        otherPhoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherPhoneParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherPhone.setLayoutParams(otherPhoneParam);

        //自定义加载框
        LayoutInflater inflater = LayoutInflater.from(applicationContext);
        // Replaces the params dropped by the null-parent inflate so the loading view fills the
        // dialog.
        RelativeLayout shanyan_dialog_loading = (RelativeLayout) inflater.inflate(LCMResource.getInstance(applicationContext).getLayoutForId("dialog_loding"), null);
        RelativeLayout.LayoutParams dialogLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        shanyan_dialog_loading.setLayoutParams(dialogLayoutParams);

        //自定义标题
        View subLayout = inflater.inflate(R.layout.dialog_login_shanyan_sub, null);
        // Requires dialog_login_shanyan_sub to contain these ids. Otherwise a lookup returns null
        // and the setters below throw.
        ImageView ivTitleIcon = subLayout.findViewById(R.id.iv_title_icon);
        TextView tvTitle = subLayout.findViewById(R.id.tv_title);
        TextView tvContent = subLayout.findViewById(R.id.tv_content);
        // getLoginImage must return a drawable resource id, because it is passed to
        // setBackgroundResource. A value of 0 would clear the icon's background.
        ivTitleIcon.setBackgroundResource(mBuilder.getLoginImage());
        // Title and content are copied from the builder once, at build time.
        tvTitle.setText(mBuilder.getLoginTitle());
        tvContent.setText(mBuilder.getLoginContent());

        //授权页按钮背景资源
        Drawable drawableLoginBtnBg = applicationContext.getResources().getDrawable(R.drawable.shape_solid00c0eb_radius4);

        //授权页背景资源
        Drawable authBg = applicationContext.getResources().getDrawable(R.drawable.shap_solid_colorffffff_radius4);

        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //设置授权页设置为弹窗模式
                .setDialogTheme(true, 320, 370, 0, 0, false)
                //设置自定义加载框
                .setLoadingView(shanyan_dialog_loading)
                //授权页背景图片
                .setAuthBGImgPath(authBg)
                //是否隐藏导航栏
                .setAuthNavHidden(true)
                //是否隐藏logo图标
                .setLogoHidden(true)
                //设置原生手机号栏的字体颜色
                .setNumberColor(0xff031a1f)
                //设置原生手机号栏相对屏幕Y轴偏移量dp
                .setNumFieldOffsetY(148)
                //设置原生手机号栏的字体大小
                .setNumberSize(22)
                //设置登录按钮文字内容
                .setLogBtnText(mBuilder.getLoginButtonTxt())
                //设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                //设置登录按钮背景资源
                .setLogBtnImgPath(drawableLoginBtnBg)
                //登录按钮相对屏幕Y轴偏移量dp
                .setLogBtnOffsetY(227)
                //登录按钮字体大小
                .setLogBtnTextSize(16)
                //登录按钮高度dp
                .setLogBtnHeight(44)
                //登录按钮宽度dp
                .setLogBtnWidth(268)
                //自定义协议栏1名称及链接
                .setAppPrivacyOne("用户使用协议", (String) SPUtils.get(applicationContext, "license_url", "https://m.estate.example/topic/user-agreement.html?city_id=2"))
                //自定义隐私栏颜色
                .setAppPrivacyColor(0xff8d9799, 0xff00c0eb)
                //设置隐私栏相对屏幕Y轴偏移量dp
                .setPrivacyOffsetY(283)
                //是否隐藏复选框
                .setCheckBoxHidden(true)
                //隐私栏是否默认勾选
                .setPrivacyState(true)
                //设置Slogan文字颜色
                .setSloganTextColor(0xff8d9799)
                .setSloganOffsetY(186)
                //设置slogan文字大小
                .setSloganTextSize(12)
                //自定义切换手机号
                .addCustomView(otherPhone, true, false, new ShanYanCustomInterface() {
                    // This onClick parameter hides the outer context, but it is not used.
                    @Override
                    public void onClick(Context context, View view) {
                        // Same null check as the employee dialog: without a registered listener,
                        // tapping the switch text has no effect.
                        if (mChangePhoneListener != null) {
                            mChangePhoneListener.changePhone();
                        }
                    }
                })
                //自定义标题
                .addCustomView(subLayout, true, false, new ShanYanCustomInterface() {
                    // The title layout is added only to show it. Its click handler does nothing.
                    @Override
                    public void onClick(Context context, View view) {

                    }
                })
                .build();

        // Each call returns a separate config with its own views.
        return uiConfig;
    }

    /**
     * Takes effect immediately for every config already built by the two builder-driven methods,
     * since their handlers read the field on each click. Passing null turns their switch text into
     * a no-op.
     */
    public static void setChangePhoneListener(ShanyanChangePhoneInterface changePhoneListener) {
        mChangePhoneListener = changePhoneListener;
    }
}
