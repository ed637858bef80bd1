/*
 * Shows a bottom sheet built in code with two WeChat targets and a cancel row, then hands the
 * chosen target to share. share reports a click event, fills in the ShareSDK share parameters and
 * starts the share. A tap on any row first dismisses the dialog, so each panel starts at most one
 * share. Results come back through a listener set on the platform just before sharing, and every
 * outcome is shown as a toast posted to the main thread.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 三方分享（ShareSDK）：底部弹出平台面板（微信好友、微信朋友圈），选中后以网页形式分享；
 * 分享给微信好友且给了小程序路径时，分享为小程序。
 */
public class ShareUtils {

    /**
     * Opens the platform panel for one share.
     *
     * @param url       分享链接
     * @param title     标题
     * @param content   描述
     * @param imageUrl  缩略图链接
     * @param wechatUrl 微信小程序页面路径，空则按网页分享
     * @param pageName  当前页面，埋点用
     * @param params    埋点附加参数（如 project_id），选平台时随 e_click_confirm_share 上报
     */
    public static void shareSdk(final Context context, final String url, final String title, final String content,
                                final String imageUrl, final String wechatUrl, final String pageName,
                                final Map<String, Object> params) {
        // Without a context no dialog can be built, so the call does nothing and no event is
        // reported.
        if (context == null) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        // This must run before setContentView, as Android requires for window features; the rows
        // then fill the whole dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(makeItem(context, "微信好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(context, Constants.Wechat, url, title, content, imageUrl, wechatUrl, pageName, params);
            }
        }));
        panel.addView(makeItem(context, "微信朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Moments always gets an empty mini program path, so share picks the web page type
                // here even when wechatUrl was given.
                share(context, Constants.WechatMoments, url, title, content, imageUrl, "", pageName, params);
            }
        }));
        TextView cancel = makeItem(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only the cancel row is greyed; both share rows keep the dark colour that makeItem sets.
        cancel.setTextColor(Color.parseColor("#8D9799"));
        panel.addView(cancel);

        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity and MATCH_PARENT width turn the dialog into a full-width sheet at the
            // foot of the screen, and its height follows the three rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView makeItem(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#031A1F"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Rows are 52 dp tall, turned into pixels by the screen density: at density 3.0 that is
        // 156 px, and the cast drops any fraction.
        int height = (int) (52 * context.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(listener);
        return item;
    }

    private static void share(final Context context, String platformName, String url, String title, String content,
                              String imageUrl, String wechatUrl, String pageName, Map<String, Object> params) {
        // The caller's params are copied, so the keys put below never change the caller's map; a
        // same-named key in params is overwritten by these values.
        Map<String, Object> event = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
        event.put("fromPage", pageName);
        event.put("fromModule", "m_user_share_platform_window");
        event.put("fromItem", "i_confirm_share");
        event.put("toPage", pageName);
        event.put("share_channel", platformName);
        // The event is sent before the platform is looked up, so a share that fails at once is
        // still counted.
        Statistics.onEvent("e_click_confirm_share", event);

        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            toast(context, "分享失败");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(content);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imageUrl);
        // A non-empty path makes this a mini program share, with url, title and image still set;
        // otherwise the link is shared as a web page.
        if (!TextUtils.isEmpty(wechatUrl)) {
            shareParams.setWxPath(wechatUrl);
            shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
        } else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        // The listener must be in place before share is called, or the result of this share would
        // not reach it.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                toast(context, "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                toast(context, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                toast(context, "取消分享");
            }
        });
        platform.share(shareParams);
    }

    /**
     * ShareSDK may answer on a worker thread, so the toast is posted to the main thread.
     */
    private static void toast(final Context context, final String text) {
        // Posting to the main looper lets the toast show even when the callback runs on a thread
        // without a looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
