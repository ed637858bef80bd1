/*
 * Shows a bottom-sheet dialog that pages through purchase-report web pages, one WebView per page,
 * with a dot indicator, an adviser title bar and a consult button, and sends analytics events
 * about what the user does. getDialog is the entry point: it collects the case URLs, inflates and
 * binds the layout, wires the sheet, pager and show/dismiss listeners, then shows the dialog.
 * mPosition is shared state: the pager listener writes it, and the analytics builders use it as an
 * index into purchaseCaseList, so the URL list and the case list must keep the same order. Viewing
 * time runs from show to dismiss, and the onPause/onResume overrides shift the start time so that
 * paused time is left out.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultGernalBottomDialog {
    @BindView(R.id.vp_web)
    ViewPager mPager;
    @BindView(R.id.title)
    ConsulantBottomGernalTitleView cbTitle;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    /**
     * One dot per URL, created in getDialog; setSelecteDot reads this array, so it can only run
     * after getDialog has built it.
     */
    ImageView[] indicator_imgs;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    /**
     * The URL of each case, in the same order as purchaseCaseList, so a pager index is also a case
     * index; it is filled only while null, so a later getDialog call on the same instance keeps
     * the first list.
     */
    List<String> purchaseUrls;
    Context context;
    FragmentManager fragmentManager;
    List<ConsultantInfoEntity.PurchaseCase> purchaseCaseList;
    EmployeeInfo employeeInfo;

    /**
     * Sent as both fromPage and toPage in every analytics event, and passed to the discount flow.
     */
    String mPageName = "p_adviser_property_report_layer";

    int mPosition;//记录当前viewpager的位置
    /**
     * Start of the viewing timer, set when the dialog is shown and moved forward on resume so that
     * paused time is excluded.
     */
    private long mTimeStart;
    /**
     * Milliseconds already viewed, held from onPause until onResume.
     */
    private long mSaveTime;
    private long mTimeEnd;

    /**
     * purchaseUrls here is the case list and must not be null, because the loop below iterates it;
     * position should be a valid index, because the analytics builders index the case list with
     * it.
     */
    public ConsultBaseBottomDialog getDialog(Context context, FragmentManager fragmentManager, EmployeeInfo employeeInfo, List<ConsultantInfoEntity.PurchaseCase> purchaseUrls, int position) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.purchaseCaseList = purchaseUrls;
        this.employeeInfo = employeeInfo;
        this.mPosition = position;
        if (this.purchaseUrls == null) {
            //取的地址
            this.purchaseUrls = new ArrayList<>();
            for (ConsultantInfoEntity.PurchaseCase purchaseCase : purchaseUrls) {
                this.purchaseUrls.add(purchaseCase.url);
            }
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consultant_gernal_bottom, null);
        // The @BindView fields stay null until this bind, so cbTitle, mPager, indicator and clRoot
        // can only be used after it.
        ButterKnife.bind(this, view);
        cbTitle.setData(employeeInfo);
        // The sheet height is two thirds of the screen height, for example 1280 px on a 1920 px
        // screen.
        ConsultBaseBottomDialog bottomSheetDialog = new ConsultBaseBottomDialog(context, ScreenUtils.getScreenHeight() * 2 / 3) {

            //暂停时记录已停留时长，恢复时继续计时
            @Override
            public void onPause() {
                super.onPause();
                if (isShowing()) {
                    // Example: shown at t=1000 and paused at t=5000 gives mSaveTime 4000; resuming
                    // at t=9000 sets mTimeStart to 5000, so a dismiss at t=10000 reports 5000 ms
                    // and leaves out the 4000 ms pause.
                    mSaveTime = System.currentTimeMillis() - mTimeStart;
                }
            }

            @Override
            public void onResume() {
                super.onResume();
                if (isShowing()) {
                    mTimeStart = System.currentTimeMillis() - mSaveTime;
                }
            }
        };
        // Once the content is set, the view has a parent container; that parent is made
        // transparent so that only clRoot's own background shows.
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        //底部控件回调
        bottomSheetDialog.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The sheet state arrives as a plain int; any value other than the four handled
                // here leaves the background unchanged.
                switch (newState) {
                    //展开
                    case 3: {
                        clRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    break;
                    //由上滑向下滑变化
                    case 4: {
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                    }
                    break;
                    //刚开始向上滑
                    case 1: {
                        clRoot.setBackgroundResource(R.drawable.shap_solid_colorffffff_top_radius10);
                    }
                    break;
                    //隐藏
                    case 5: {
                        // Dismissing here also runs the dismiss listener, so hiding the sheet by
                        // dragging still sends the page-view event.
                        bottomSheetDialog.dismiss();
                    }
                    break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The drag offset is passed to the title view on every slide, so the title changes
                // together with the sheet position.
                cbTitle.translantTitle(slideOffset);
            }
        });
        //点击关闭
        cbTitle.setOnCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel ends in dismiss, so closing from the title also records the viewing time.
                bottomSheetDialog.cancel();
            }
        });
        //点击咨询
        cbTitle.setOnConsultClick(new ConsulantBottomGernalTitleView.OnConsultClickLisener() {
            @Override
            public void onConsultClick() {
                dicount();
            }
        });

        // Pages are built lazily by the adapter, one WebView per URL.
        mPager.setAdapter(new MyPagerAdapter(context, this.purchaseUrls));
        indicator_imgs = new ImageView[this.purchaseUrls.size()];
        // Each dot is 15x15 px with 15 px margins on each side; the first dot starts black, and a
        // different starting page is corrected by the listener below.
        for (int i = 0; i < this.purchaseUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            layoutParams.setMargins(15, 0, 15, 0);
            imageView.setLayoutParams(layoutParams);
            indicator_imgs[i] = imageView;
            if (i == 0) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_black);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_gray);
            }
            indicator.addView(indicator_imgs[i]);
        }

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // mPosition is updated before burySlide so that the event reports the newly
                // selected index.
                mPosition = position;
                setSelecteDot(position);
                burySlide();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //定位到传入的位置
        mPager.setCurrentItem(mPosition);
        // The listener is registered before setCurrentItem runs, so a non-zero starting position
        // fires onPageSelected, which moves the black dot and sends a slide event; position 0
        // fires neither.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The timer starts when the dialog actually appears, not when it is built.
                mTimeStart = System.currentTimeMillis();
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // mTimeEnd has to be set before buryEpageView, which subtracts mTimeStart from it.
                mTimeEnd = System.currentTimeMillis();
                //埋点
                buryEpageView();
            }
        });
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    /**
     * The selected index gets the black dot and every other index gets gray; an index outside the
     * array leaves every dot gray.
     */
    private void setSelecteDot(int position) {
        for (int i = 0; i < indicator_imgs.length; i++) {
            if (i == position) {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_black);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.icon_pager_dot_gray);
            }
        }
    }

    //免费咨询
    public void dicount() {
        // The entry event is sent first; the confirm map is then built now, from the current
        // mPosition, and handed to the discount flow for later use.
        buryPointLeaveEntry();

        EmployeeEntity employeeEntity = null;
        // Without employeeInfo a null EmployeeEntity is passed to the dialog factory.
        if (employeeInfo != null) {
            employeeEntity = new EmployeeEntity(employeeInfo.headerUrl, employeeInfo.name, employeeInfo.see_num,
                    employeeInfo.order_num, "免费咨询弹窗文本");
        }

        DiscountUtils.setDiscount(context, fragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                DiscountFactory.makeDiscountForIM("900295", "", mPageName, buryPointLeaveConfirm()));
    }

    /**
     * e_click_leave_phone_confirm 点击留下手机号弹窗确定按钮
     */
    private Map buryPointLeaveConfirm() {
        // Unlike the entry event, which falls back to "-1", this map leaves out adviser_id when
        // there is no employeeInfo.
        Map map = new HashMap();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        if (employeeInfo != null) {
            map.put("adviser_id", employeeInfo.employeeId);
        }
        // This uses mPosition as an index into purchaseCaseList, which matches the pager page
        // because purchaseUrls was built from this list in order; an index out of range throws.
        map.put("report_id", purchaseCaseList.get(mPosition).id);
        map.put("project_ids", purchaseCaseList.get(mPosition).getProjectIds());
        map.put("see_id", purchaseCaseList.get(mPosition).see_id);
        map.put("op_type", "900295");
        return map;
    }

    /**
     * e_click_leave_phone_entry 点击留下手机号入口
     */
    private void buryPointLeaveEntry() {

        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("toPage", mPageName);
        map.put("adviser_id", getAdviserId());
        map.put("report_id", purchaseCaseList.get(mPosition).id);
        map.put("project_ids", purchaseCaseList.get(mPosition).getProjectIds());
        map.put("see_id", purchaseCaseList.get(mPosition).see_id);
        map.put("op_type", "900295");
        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 采购报告滑动埋点
     */
    private void burySlide() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_property_report_card");
        map.put("toPage", mPageName);
        // fromItemIndex is the zero-based page, for example 2 for the third report.
        map.put("fromItemIndex", mPosition);
        if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId)) {
            map.put("adviser_id", employeeInfo.employeeId);
        }
        Statistics.onEvent("e_slide_property_report_card", map);
    }

    private void buryEpageView() {
        Map<String, Object> map = new HashMap<>();
        // view_time is in milliseconds and already excludes paused time because of the mTimeStart
        // shift in onResume.
        map.put("view_time", mTimeEnd - mTimeStart);
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        Statistics.onEvent("e_page_view", map);
    }

    /**
     * 处理跳转微信及支付宝支付
     */
    private boolean handleWebViewUrl(WebView webView, String url) {
        // Returns true when the URL has been handled here, so the caller must not load it; a null
        // scheme or host becomes "", so the checks below cannot throw.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null) {
            scheme = "";
        }
        if (host == null) {
            host = "";
        }
        // Only URLs that pass this filter reach the branches; one that passes but matches no
        // branch still returns false and is loaded normally by the caller.
        if (host.contains("estate-app") || host.contains("brand-site") || host.contains("tenpay") || "weixin".equals(scheme) || host.contains("alipay") || scheme.startsWith("alipays") || scheme.startsWith("alipay")) {

            String path = Uri.parse(url).getPath();
            /**
             * 判断路径是否为跳转到微信支付的路径
             */
            if (url.indexOf("wx.tenpay.com") != -1) {
                // The WeChat Pay page loads in the same WebView with an extra Referer header.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "http://brand-site.example ");
                webView.loadUrl(url, extraHeaders);
                return true;
            } else if (url.indexOf("weixin://wap/pay") != -1) {
                // In both cases true is returned, so the pay URL is never loaded in the WebView;
                // the user sees either the WeChat app or a toast.
                if (DeviceUtils.isWxInstall(context)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } else {
                    XToast.makeText(context, "没有微信不能支付哟，快去下载一个吧", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else if (url.startsWith("alipays") || url.startsWith("alipay")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        }

        return false;
    }


    /**
     * Each page is a WebView for one URL; the inflated view itself is the page key, which
     * isViewFromObject compares by identity.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private Context mContext;

        private List<String> mData;

        public MyPagerAdapter(Context context, List<String> data) {
            this.mContext = context;
            this.mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //新建一个WebView展示报告页面
            View view = View.inflate(mContext, R.layout.item_consultant_bottom_webview, null);

            final WebView webView = (WebView) view.findViewById(R.id.webview);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel(); //证书校验失败时不继续加载
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The method returns true in every case, so WebView never loads the URL
                    // itself: payment URLs go to handleWebViewUrl, and all others are loaded into
                    // this same WebView.
                    if (!handleWebViewUrl(webView, url)) {
                        view.loadUrl(url);
                    }
                    return true;

                }

            });
            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.
                        MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.getSettings()
                    .setJavaScriptEnabled(true);
            webView.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.
                        MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // On SDK levels above 17, media may play without a user gesture.
            if (Build.VERSION.SDK_INT > 17) {
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            // 开启 DOM storage API 功能
            webView.getSettings().setDomStorageEnabled(true);
            // 开启 database storage API 功能
            webView.getSettings().setDatabaseEnabled(true);

            // On SDK 18 and below, the database path is set to the app's own databases directory.
            if (Build.VERSION.SDK_INT <= 18) {
                String cacheDirPath = "/data/data/" + webView.getContext().getPackageName() + "/databases/";
                webView.getSettings()
                        .setDatabasePath(cacheDirPath);
            }
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebChromeClient(new WebChromeClient());

            // The URL is chosen by pager position, so page i shows purchaseUrls.get(i).
            webView.loadUrl(mData.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed from the pager; the adapter keeps no list of the pages it
            // created.
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }


    /**
     * Returns "-1" when there is no employee or the id is empty, so the entry event always has an
     * adviser_id.
     */
    private String getAdviserId() {
        String adviserId = "-1";
        if (employeeInfo != null && !TextUtils.isEmpty(employeeInfo.employeeId)) {
            adviserId = employeeInfo.employeeId;
        }
        return adviserId;
    }
}
