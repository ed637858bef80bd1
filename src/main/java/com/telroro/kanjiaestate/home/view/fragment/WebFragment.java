/*
 * Shows a web page inside a fragment. newInstance stores the url in the arguments, and initData,
 * run once the view from initView exists, wires the header buttons and the WebView clients, joins
 * the general parameters onto the url and calls load. load is also the retry path, so it checks
 * the network each time and toggles the no-network panel. Back presses walk the page history
 * before the activity closes, and onDestroyView destroys the WebView and clears the field that
 * onBackPressedSupport checks.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Web page of HomeActivity entrance 3 (layout activity_service, like WebActivity): the url gets
 * the general parameters, in-page telroro:// links go to their screens through PageSkipUtils,
 * tel: links to the dialer, and http(s) links load in place.
 */
public class WebFragment extends AppSupportFragment<IPresenter> {

    /**
     * Argument key written by newInstance and read back in initData.
     */
    private static final String KEY_WEB_VIEW_URL = "web_view_url";

    private WebView mWebView;
    private View mLlNoNet;
    /**
     * Url with the general parameters joined, or null when none was passed; load then only toggles
     * the no-network panel.
     */
    private String mUrl;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEB_VIEW_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        mWebView = root.findViewById(R.id.webview);
        mLlNoNet = root.findViewById(R.id.ll_no_net);
        TextView tvTitle = root.findViewById(R.id.tv_title);
        root.findViewById(R.id.iv_back_titlebar_share).setVisibility(View.GONE);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> _mActivity.finish());
        // The back arrow first steps back in the page history; only with no history left does it
        // close the activity.
        root.findViewById(R.id.iv_back_pic).setOnClickListener(v -> {
            if (!onBackPressedSupport()) {
                _mActivity.finish();
            }
        });
        root.findViewById(R.id.bt_again_load).setOnClickListener(v -> load());

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("tel".equals(scheme)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                    return true;
                }
                if (PageSkipUtils.SCHEME.equals(scheme)) {
                    PageSkipUtils.onSkipByProtocol(mContext, url);
                    return true;
                }
                // http(s) pages load in this view; other schemes are not opened.
                return !"http".equals(scheme) && !"https".equals(scheme);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The header keeps its previous text when the page has no title.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });

        String url = getArguments() == null ? null : getArguments().getString(KEY_WEB_VIEW_URL);
        // An empty argument counts as missing, so joinGeneralParams only sees non-empty urls.
        mUrl = TextUtils.isEmpty(url) ? null : WebActivity.joinGeneralParams(url);
        load();
    }

    private void load() {
        // Offline, the panel shows and nothing loads; the retry button calls this method again.
        if (!NetworkUtils.isConnected()) {
            mLlNoNet.setVisibility(View.VISIBLE);
            return;
        }
        mLlNoNet.setVisibility(View.GONE);
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * Back goes back in the page history first.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super runs; the null keeps onBackPressedSupport from touching a
        // destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
