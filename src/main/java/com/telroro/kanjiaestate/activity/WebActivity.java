/*
 * Hosts an in-app web page in a portrait WebView and turns app-protocol links tapped inside it
 * into native screens, share actions or payment hand-offs. The incoming URL is read in
 * handleIntent, given common query parameters and, for a logged-in user, a signed JWT, then loaded
 * in initWebView after the user agent, settings and cookies are prepared. The WebViewClient sends
 * every navigation through handleWebViewUrl, which records share data and the last intercepted URL
 * in fields. onPageFinished then reads those fields to decide whether the share and close buttons
 * show. Lifecycle callbacks pause and resume the WebView and report page-view time to statistics.
 */
package com.telroro.kanjiaestate.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.im.view.activity.ImActivity;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.UrlUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {
    /**
     * Path values that handleWebViewUrl and onPageFinished compare against Uri.getPath() of
     * intercepted links; they must start with a slash to match.
     */
    private static String SHARE = "/share";
    private static String PROJECTINFO = "/project_info";
    private static String CHAT = "/chat";
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;

    /**
     * Reused for each native screen opened from a protocol link; it only lives long enough for the
     * startActivity call that follows it.
     */
    private Intent mIntent;
    /**
     * Payload decoded from the data= part of the latest app-protocol link; it is reset to null on
     * each intercepted protocol link so a bad payload never reuses an older one.
     */
    private JingangRes jingangBean;
    /**
     * title, content, shareUrl, imageUrl and mWechatUrl are the values shareSdk passes on; a
     * /share link overwrites them, and until then shareUrl holds the raw incoming URL.
     */
    private String title = "";
    private String content = "";
    private String shareUrl = "";
    private String mUrl = "";
    /**
     * Last URL seen by shouldOverrideUrlLoading; onPageFinished reads its path to show the share
     * button and clears it after a /share match.
     */
    private String mSchemeUrl;
    private String imageUrl = "";
    private HashMap mMap;

    /**
     * Page URLs that sent a /share link; a later load of any of them shows the share button again.
     */
    private Set<String> canSharedUrls = new HashSet<>();
    private String mWechatUrl;
    private Dialog mLoadingDialog;
    /**
     * HMAC key bytes for the HS256 signature in addJwtUserId.
     */
    String key = "YOUR_JWT_SECRET";

    /**
     * Only builds the Intent with the URL under the "web_view_url" extra; the caller must start
     * it.
     */
    public static Intent startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_view_url", url);
        return intent;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service;
    }

    @Override
    public void initVariables() {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // Portrait is locked before the WebView is set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The dialog has to exist before initWebView, because initWebView calls showLoading and
        // showLoading does nothing while the field is null.
        mLoadingDialog = getLoadingDialog();
        initWebView();
        // The page is loaded either way; the no-network panel only sits over it until the retry
        // button succeeds.
        if (!NetworkUtils.isConnected()) {
            XToast.showShort(this, R.string.no_net);
            llNoNet.setVisibility(View.VISIBLE);
        } else {
            llNoNet.setVisibility(View.GONE);
        }

    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // shareUrl keeps the URL as received, so sharing before any /share link uses it
            // without the device parameters or token.
            mUrl = intent.getStringExtra("web_view_url");
            shareUrl = mUrl;
            // Order matters: addJwtUserId appends "&jwt=" with no "?", so it relies on
            // joinGeneralParams having already started a query string.
            mUrl = joinGeneralParams(mUrl);
            mUrl = addJwtUserId(mUrl);
        }
    }

    private static String getFullVersionName() {
        String versionName = AppUtils.getAppVersionName();
        String releaseTime = ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time);
        if (!TextUtils.isEmpty(releaseTime)) {
            versionName += "." + releaseTime;
        }
        return versionName;
    }

    /**
     * 登录后追加带用户id的jwt参数
     */
    private String addJwtUserId(String url) {
        // With no stored user id the URL is returned unchanged, so guests get no token.
        String userId = (String) SPUtils.get(SPUtils.USER_ID, "");
        if (!TextUtils.isEmpty(userId)) {
            // Seconds since the epoch, corrected by the NTP offset so the token's time window
            // follows server time and not the device clock.
            long nbf = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
            long iat = nbf;
            // The token is valid from five minutes before to five minutes after now: at now =
            // 1000000 s, nbf is 999700, iat is 1000000 and exp is 1000300.
            long startTime = nbf - 60 * 5;
            long endTime = nbf + 60 * 5;

            try {
                // The header and the exp, nbf, iat and uuid claims are set by hand and signed with
                // HS256 over the UTF-8 bytes of key; compact() gives the dotted token string.
                String token = Jwts.builder()
                        .setHeaderParam("typ", "JWT")
                        .setHeaderParam("alg", "HS256")
                        .claim("exp", endTime)
                        .claim("nbf", startTime)
                        .claim("iat", iat)
                        .claim("uuid", userId)
                        .signWith(SignatureAlgorithm.HS256, key.getBytes("UTF-8"))
                        .compact();
                url += "&jwt=" + token;
            } catch (Exception e) {
                url += userId;
                e.printStackTrace();
            }
        }
        return url;
    }

    @Override
    protected Dialog getLoadingDialog() {
        return new LoadingDialog(this);
    }

    @Override
    public void showLoading() {
        // Skipped while the activity is finishing, since showing a dialog on a finishing window
        // fails; the isShowing check stops a second show.
        if (!isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call repeatedly; the delayed hide in initWebView and any other caller can both
        // reach it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initWebView() {
        // The dialog is hidden by a fixed timer at the end of this method, not by page-load
        // callbacks.
        showLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to the default WebViewClient handling, which cancels loads with
                // certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("tel:")) {
                    Uri telUri = Uri.parse(url.substring(url.lastIndexOf("/") + 1));
                    Intent intent = new Intent(Intent.ACTION_CALL, telUri);
                    // Without CALL_PHONE the permission is requested with request code 123 and
                    // nothing is dialed this time; true keeps the WebView from loading the tel
                    // link.
                    if (ActivityCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 123);
                        return true;
                    }
                    startActivity(intent);
                    return true;
                }

                try {
                    // Stored before dispatch so onPageFinished can see whether the most recent
                    // intercepted link was a /share link.
                    setSchemeUrl(url);
                    return handleWebViewUrl(view, url);
                } catch (Exception e) {
                    Intent intent = new Intent(WebActivity.this, MainActivity.class);
                    startActivity(intent);
                    e.printStackTrace();
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Kept as the Referer header for later link loads and for the retry button.
                mLastUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                String title = view.getTitle();
                if (null != title && !TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                // getSchemeUrl never returns null, so Uri.parse always gets a string here; an
                // empty one yields a null path, which equals no constant.
                String schemeUrlPath = Uri.parse(getSchemeUrl()).getPath();

                // The share button shows when this page sent a /share link earlier or the last
                // intercepted link was /share; the scheme URL is cleared so the next page does not
                // inherit the match.
                if ((canSharedUrls != null && canSharedUrls.contains(url)) || SHARE.equals(schemeUrlPath)) {
                    ivBackTitlebarShare.setVisibility(View.VISIBLE);
                    setSchemeUrl("");//清空数据
                } else {
                    //先隐藏掉
                    ivBackTitlebarShare.setVisibility(View.GONE);
                }

                //如果能返回，让关闭显示出来
                if (webView.canGoBack()) {
                    // The close button lets the user leave in one tap once there is history that
                    // the back arrow would otherwise step through.
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
            }

        });
        // The user agent is changed before loadUrl so the first request already carries the app
        // marker.
        setNewUserAgent();

        webView.getSettings().setJavaScriptEnabled(true);//允许js调用

        webView.getSettings().setBlockNetworkImage(false);//从网络端加载图片

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources such as images;
            // the API exists only from Lollipop.
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            );
        }
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);//设置支持flash插件播放
        //是否可以自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 媒体播放无需用户手势
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.getSettings().setDomStorageEnabled(true);    // 开启 DOM storage API 功能
        webView.getSettings().setDatabaseEnabled(true);   //开启 database storage API 功能

        // Before KitKat a database path must be set for setDatabaseEnabled to take effect; later
        // versions manage it themselves.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setDatabasePath("/data/data/" + webView.getContext().getPackageName() + "/databases/");
        }

        //允许访问文件
        webView.getSettings().setAllowFileAccess(true);

        //适应内容大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        //设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // This second call replaces LOAD_DEFAULT, so pages load with LOAD_NO_CACHE.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A plain WebChromeClient is set so the page gets default handling of JavaScript dialogs
        // and progress.
        webView.setWebChromeClient(new WebChromeClient());

        // Connects the analytics SDK's JavaScript bridge to this WebView, passing the app's super
        // properties to the page.
        SensorsDataAPI.sharedInstance(this).showUpWebView(webView, true, SensorsDataAPI.sharedInstance().getSuperProperties());

        // Cookies are set for mUrl before the first load so that request already carries
        // is_in_app=true.
        synCookies(this, mUrl);

        webView.loadUrl(mUrl);

        // The dialog closes 1.2 s after loadUrl is called, whether or not the page has finished
        // loading.
        webView.postDelayed(() -> hideLoading(), 1200);
    }

    /**
     * Maps null to "" so callers can pass the value straight to Uri.parse.
     */
    public String getSchemeUrl() {
        return mSchemeUrl == null ? "" : mSchemeUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.mSchemeUrl = schemeUrl;
    }

    /**
     * Starts empty, so a link tapped before any page starts sends an empty Referer.
     */
    private String mLastUrl = "";

    /**
     * 处理跳转
     *
     * @param view 传WebView
     * @param url  传递的url串
     */
    private boolean handleWebViewUrl(WebView view, String url) {
        // Returns true when the app handles the URL itself; false only for an unknown protocol
        // path, letting the WebView load it.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost() == null ? "" : uri.getHost();
        // App-protocol and payment links are told apart by host (tenpay, alipay) or scheme
        // (weixin, alipay, alipays, telroro); everything else falls to the http branch below.
        if (host.contains("tenpay") || "weixin".equals(scheme) || host.contains("alipay") || scheme.startsWith("alipays") || scheme.startsWith("alipay") || scheme.startsWith("telroro")) {
            Uri uri1 = Uri.parse(url);
            String[] split = url.split("data=");
            String data = null;
            if (split != null && split.length > 1) {
                data = split[1];
            }

            String path = uri1.getPath();
            jingangBean = null;
            if (data != null) {
                try {
                    // The payload is URL-decoded before JSON parsing; a parse failure is silently
                    // ignored and leaves jingangBean null.
                    jingangBean = GsonUtils.fromJson(decode(data), JingangRes.class);
                } catch (Exception e) {

                }
            }
            //分享
            if (SHARE.equals(path)) {
                // A share link with no usable payload is consumed without changing any share
                // field.
                if (jingangBean == null) {
                    return true;
                }
                ivBackTitlebarShare.setVisibility(View.VISIBLE);
                try {
                    // Title and content are decoded a second time because they may be encoded
                    // again inside the JSON.
                    title = decode(jingangBean.title);
                    content = decode(jingangBean.content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareUrl = jingangBean.url;
                imageUrl = jingangBean.imageurl;
                mWechatUrl = jingangBean.wechat_url;
                // Records the page that sent the share link so onPageFinished shows the button
                // again whenever that page is reloaded.
                canSharedUrls.add(view.getUrl());
                return true;
            } else if (PROJECTINFO.equals(path) && null != jingangBean && null != jingangBean.project_id) {
                FragmentUtils.houseDetail(this, jingangBean.project_id);

                return true;
            } else if ("/area_price".equals(path)) {
                String districtName = (String) SPUtils.get(WebActivity.this, "district_name", "");
                PageSkipUtils.onSkipByProtocol(this, url, districtName, 0, "");
            } else if (CHAT.equals(path)) {
                // Opens the discount dialog for booking a house visit, with the IM discount source
                // "900316", the page name and the leave-confirm tracking map.
                DiscountUtils.setDiscount(WebActivity.this, this.getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForIM("900316", "", "p_webview", buryPointLeaveConfirm()));
                return true;
            } else if ("/h5".equals(path)) {
                // Opens a new WebActivity for the nested URL, which goes through handleIntent and
                // so gets its own parameters and token.
                if (jingangBean != null && !TextUtils.isEmpty(jingangBean.url)) {
                    mIntent = new Intent(WebActivity.this, WebActivity.class);
                    mIntent.putExtra("web_view_url", jingangBean.url);
                    startActivity(mIntent);
                }

            } else if ("/project_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, HouseActivity.class);
                mIntent.putExtra("bundle_house_entrance", 7);
                mIntent.putExtra("is_skip_house_list_protocol", true);
                // Reads the raw, undecoded payload: with data {"is_switch_city":2}, splitting on
                // ":" gives "2}", which contains "2", so the city button is hidden; "1" shows it
                // and anything else leaves the extra unset.
                if (!TextUtils.isEmpty(data) && data.contains("is_switch_city") && data.split(":").length > 1 && data.split(":")[1].contains("2")) {
                    mIntent.putExtra("is_show_change_city_button", false);
                } else if (!TextUtils.isEmpty(data) && data.contains("is_switch_city") && data.split(":").length > 1 && data.split(":")[1].contains("1")) {
                    mIntent.putExtra("is_show_change_city_button", true);
                }
                startActivity(mIntent);
                return true;
            } else if ("/write_evaluate".equals(path) && null != jingangBean && !TextUtils.isEmpty(jingangBean.see_id)) {
                mIntent = new Intent(WebActivity.this, TripCommentActivity.class);
                mIntent.putExtra("tripid", jingangBean.see_id);
                startActivity(mIntent);
                return true;
            } else if ("/project_help".equals(path)) {
                FragmentUtils.skipSeekHouse(this);
                return true;

            } else if ("/qa_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, QAListActivity.class);
                if (!TextUtils.isEmpty(data)) {
                    // Unlike jingangBean, this payload is parsed without decoding, so it must be
                    // plain JSON in the URL.
                    BuildingInfo fromJson = GsonUtils.fromJson(data, BuildingInfo.class);
                    if (fromJson != null && !TextUtils.isEmpty(fromJson.project_id)) {
                        mIntent.putExtra("project", fromJson.project_id);
                    }
                }
                mIntent.putExtra("to_question_pagename", "p_home");
                startActivity(mIntent);

                return true;
            } else if ("/activity".equals(path)) {

                mIntent = new Intent(WebActivity.this, LoginJingDongActivity.class);
                startActivity(mIntent);
                return true;

            } else if ("/header_list".equals(path)) {//顾问列表协议

                // Posts an event keyed "event_bus_key_to_header_list"; subscribers elsewhere act
                // on it and this screen stays open.
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("event_bus_key_to_header_list");
                EventBus.getDefault().post(eventBusBean);

            } else if ("/header_detail".equals(path)) {//顾问详情协议

                // With an empty payload nothing happens; a payload without employee_id shows a
                // toast asking the user to check the link.
                if (!TextUtils.isEmpty(data)) {
                    BuildingInfo buildingInfo = GsonUtils.fromJson(data, BuildingInfo.class);
                    if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
                        FragmentUtils.skipCounselorDetail(this, "p_webview", buildingInfo.employee_id);
                        return true;
                    } else {
                        XToast.showShort(this, "请检查协议是否正确!");
                    }
                }

            } else if ("/special_price_room".equals(path)) {//特价房协议
                mIntent = new Intent(WebActivity.this, SpecialPriceHouseActivity.class);
                startActivity(mIntent);
                return true;
            } else if ("/home".equals(path)) {//首页
                mIntent = new Intent(WebActivity.this, MainActivity.class);
                startActivity(mIntent);
                return true;
            } else if (url.indexOf("wx.tenpay.com") != -1) {//微信支付
                Map<String, String> map = new HashMap<String, String>();
                map.put("Referer", "http://referer.example ");
                view.loadUrl(url, map);
                return true;
            } else if (url.indexOf("weixin://wap/pay") != -1) {//微信支付
                // The weixin payment link is handed to the installed app through ACTION_VIEW;
                // without it a toast is shown and the link is still consumed.
                if (DeviceUtils.isWxInstall(this)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    XToast.makeText(this, "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("alipays") || url.startsWith("alipay")) {//支付宝支付
                // Alipay links go to any app registered for the scheme via ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else if ("/opinion".equals(path)) {//意见反馈
                FragmentUtils.adviceFeedBack(this);
                return true;
            } else if ("/feedback".equals(path)) {//意见反馈
                FragmentUtils.FeedBack(this);
                return true;
            } else if ("/customer_service".equals(path)) {//联系客服
                FragmentUtils.customerService(this);
                return true;
            } else if ("/qa_detail".equals(path) && !TextUtils.isEmpty(data)) {
                // The QA id comes from the raw payload; a missing id leaves the link consumed by
                // the final return true with no screen opened.
                CommonPageSkipBean jumpBean = GsonUtils.fromJson(data, CommonPageSkipBean.class);
                if (jumpBean != null) {
                    String id = jumpBean.getQaId();
                    if (!TextUtils.isEmpty(id)) {
                        mIntent = new Intent(this, QADetailActivity.class);
                        mIntent.putExtra("qa_id_key", id);
                        startActivity(mIntent);
                        return true;
                    }
                }
            } else if ("/push_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, ImActivity.class);
                mIntent.putExtra("bundle_im_entrance", 3);
                startActivity(mIntent);
                return true;
            } else if ("/intelligence".equals(path)) {
                // Type defaults to 1; a payload like {"type":3} sets 3, read through a Map<String,
                // Integer> TypeToken.
                int intel = 1;
                if (!TextUtils.isEmpty(data)) {
                    Map<String, Integer> map = GsonUtils.fromJson(data, new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    if (map != null && map.get("type") != null) {
                        intel = map.get("type");
                    }
                }
                // Entrance 1 is the general intelligence screen; the three paths below open
                // entrances 2, 3 and 4 with no type extra.
                mIntent = new Intent(WebActivity.this, IntelligenceActivity.class);
                mIntent.putExtra("bundle_intelligence_entrance", 1);
                mIntent.putExtra("bundle_intelligence_type", intel);
                startActivity(mIntent);
                return true;
            } else if ("/intelligence/news_flash_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, IntelligenceActivity.class);
                mIntent.putExtra("bundle_intelligence_entrance", 2);
                startActivity(mIntent);
                return true;
            } else if ("/intelligence/recommend_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, IntelligenceActivity.class);
                mIntent.putExtra("bundle_intelligence_entrance", 3);
                startActivity(mIntent);
                return true;
            } else if ("/intelligence/video_list".equals(path)) {
                mIntent = new Intent(WebActivity.this, IntelligenceActivity.class);
                mIntent.putExtra("bundle_intelligence_entrance", 4);
                startActivity(mIntent);
                return true;
            } else if ("/employee_questions".equals(path)) {//在线提问
                BuildingInfo buildingInfo = GsonUtils.fromJson(data, BuildingInfo.class);
                if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
                    mIntent = new Intent(WebActivity.this, QuestionActivity.class);
                    mIntent.putExtra("bundle_question_entrance", 1);
                    mIntent.putExtra("employeeId", buildingInfo.employee_id);
                    startActivity(mIntent);
                    return true;
                }

            } else {
                // Unknown protocol paths show a toast and return false, so the WebView then tries
                // to load the URL itself.
                XToast.showShort(this, "协议错误!");
                return false;
            }
        } else if (scheme.contains("http") || scheme.contains("https") || host.contains("http") || host.contains("https")) {
            // Links on the same host as the starting page get the same parameters and a fresh
            // token; for example, a link from the starting host to /b becomes /b with the
            // parameters and &jwt= appended, while links to other hosts are loaded unchanged.
            if (host.equals(Uri.parse(mUrl).getHost())) {
                url = joinGeneralParams(url);
                url = addJwtUserId(url);
            }
            // The share button is hidden for the new page until a /share link or canSharedUrls
            // shows it again.
            ivBackTitlebarShare.setVisibility(View.GONE);
            Map<String, String> map = new HashMap<String, String>();
            map.put("Referer", mLastUrl);
            view.loadUrl(url, map);
            return true;
        }
        // Any other URL, such as an unknown custom scheme, is swallowed without loading.
        return true;
    }

    private void setNewUserAgent() {
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a marker holding app id 101 and the version code, separated by a leading space,
        // so pages can detect the in-app browser.
        String content = " Telroro(101;" + DeviceUtils.getVersionCode() + ")";
        String newUserAgent = userAgent + content;
        webView.getSettings().setUserAgentString(newUserAgent);
    }

    //同步一下cookie
    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();//移除
        cookieManager.setCookie(url, "is_in_app=true");
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first; on the first page it finishes and still passes the
        // event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so it releases its resources while
            // the activity still exists.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // WebView.onPause is called by reflection, so a failure is only logged and never stops
            // the lifecycle; it pauses timers and media on the page.
            webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        try {
            // The mirror of onPause: resumes the page through the same reflective call, with
            // failures only logged.
            webView.getClass().getMethod("onResume")
                    .invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back_titlebar_share, R.id.bt_again_load, R.id.iv_back_pic, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar_share:
                // Shares with whatever the last /share link set, then logs the click with the full
                // loaded URL, parameters included.
                shareSdk();
                mMap = new HashMap<String, String>();
                mMap.put("fromPage", "p_webview");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_share");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_user_share_platform_window");
                mMap.put("url", mUrl);
                Statistics.onEvent("e_click_share", mMap);
                break;
            case R.id.bt_again_load:
                // Retry reloads the starting URL, not the current page, and sends the last started
                // page as Referer.
                if (!NetworkUtils.isConnected()) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    llNoNet.setVisibility(View.GONE);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("Referer", mLastUrl);
                    webView.loadUrl(mUrl, map);
                }
                break;
            case R.id.iv_back_pic:
                // The on-screen back arrow behaves like the hardware back key.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * 分享
     */
    private void shareSdk() {
        // The extra parameter map is passed empty; all share content comes from the fields.
        HashMap parameters = new HashMap();
        ShareUtils.shareSdk(this, shareUrl, title, content, imageUrl, mWechatUrl, "p_webview", parameters);
    }

    /**
     * 解码一次，防止出现不能使用的字符串导致app崩溃
     *
     * @param string 待解码的字符串
     * @return 解码后的字符串
     * @throws UnsupportedEncodingException
     */
    public static String decode(String string) throws UnsupportedEncodingException {
        // A "%" not followed by two hex digits becomes "%25" so URLDecoder does not throw on it:
        // "50%off%20" becomes "50%25off%20" and decodes to "50%off ". Null or empty input gives
        // "".
        if (!TextUtils.isEmpty(string)) {
            String regex = "%(?![0-9a-fA-F]{2})";
            string = string.replaceAll(regex, "%25");
            return URLDecoder.decode(string, "UTF-8");
        }
        return "";
    }

    /* 记录打开页面的时间*/
    private long mTimeStart;
    private long mTimeEnd;

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, so each visible stretch is measured on its own.
        mTimeStart = System.currentTimeMillis();
    }


    @Override
    public void onStop() {
        super.onStop();
        // view_time is in milliseconds, so a start at 1000 and a stop at 6500 report 5500.
        mTimeEnd = System.currentTimeMillis();
        // An anonymous HashMap subclass fills the event map in its initializer block.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", "p_webview");
                put("toPage", "p_webview");
                put("view_time", mTimeEnd - mTimeStart);
                put("current_url", mUrl);
            }
        });
    }

    /**
     * Tracking data handed to the discount dialog for its leave-confirmation click.
     */
    private Map buryPointLeaveConfirm() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fromPage", "p_webview");
        map.put("toPage", "p_webview");
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }

    /**
     * h5拼接通用参数
     *
     * @param url 原始链接
     * @return 拼接参数后的链接
     */
    public static String joinGeneralParams(String url) {

        // City id defaults to "2" and channel to "" when nothing is stored; app id is fixed at
        // "101" and network_type comes from getNetworkType.
        Map<String, String> params = new HashMap<>();
        params.put("city_id", (String) SPUtils.get(SPUtils.CITY_ID, "2"));
        params.put("channel_id", (String) SPUtils.get(SPUtils.CHNNEL_ID, ""));
        params.put("from", "app");
        params.put("appid", "101");
        params.put("version_code", String.valueOf(DeviceUtils.getVersionCode()));
        params.put("version_name", getFullVersionName());
        params.put("agency", DeviceUtils.getChannelName(BaseApplication.getInstance()));
        params.put("network_type", getNetworkType());
        params.put("imei", DeviceUtils.getIMEI());
        params.put("telroro_unique_id", DeviceUtils.getCustomerId());
        // All parameters are handed to UrlUtils.appendParams, which builds the final URL;
        // addJwtUserId relies on the result already having a query string.
        return UrlUtils.appendParams(url, params);
    }

    /**
     * Only 2G, 3G, 4G and Wi-Fi get names; any other type, including no network, is reported as
     * "-1".
     */
    private static String getNetworkType() {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        String typeName;
        switch (networkType) {
            case NETWORK_2G:
                typeName = "2G";
                break;
            case NETWORK_3G:
                typeName = "3G";
                break;
            case NETWORK_4G:
                typeName = "4G";
                break;
            case NETWORK_WIFI:
                typeName = "WIFI";
                break;
            default:
                typeName = "-1";
                break;
        }
        return typeName;
    }

}
