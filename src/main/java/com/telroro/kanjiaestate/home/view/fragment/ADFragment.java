/*
 * Splash advertising screen shown at start-up. It first reads any deep link and push payload from
 * the launching intent, then shows a cached splash image with a three-second skip countdown. The
 * countdown ending, a tap on the skip text and a tap on the image all lead to startMainActivity.
 * That method opens MainActivity with the link data and the push payload and finishes the host
 * activity. The timer in mTime is shared by these paths and is cancelled before launching and
 * again on destroy.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.CountDownUtil;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;

/**
 * 广告页面
 */
@EPageView(pageName = "p_start_up")
public class ADFragment extends AppSupportFragment {

    @BindView(R.id.iv_ad)
    ImageView mADImage;

    @BindView(R.id.tv_count_down)
    TextView mCountDownText;
    /**
     * 推送传过来的数据
     */
    private String mPushData;

    private CountDownUtil mTime;

    /**
     * Deep link string kept by handleProtocol. It becomes the telroro extra whenever
     * startMainActivity gets no data of its own.
     */
    private String mFullSite;
    /**
     * First entry of the cached splash list. It stays null when nothing is cached, which makes a
     * tap on the image do nothing.
     */
    private SplashRes.SplashInfo mSplashInfo;


    public static ADFragment newInstance() {
        return new ADFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ad, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /*
            冷启动的时候接收data，取出协议
         */
        handleProtocol(_mActivity.getIntent());
        /*
            冷启动的时候接受推送信息
         */
        handlePush(_mActivity.getIntent());

        showContent();

    }

    private void showContent(){
        // The splash data is cached as JSON per city (SPLASH_BEAN + city id, city "2" when none
        // is stored). When nothing is cached, no image is loaded and no countdown starts.
        String splashBean = (String) SPUtils.get(mContext,SPUtils.SPLASH_BEAN + (String) SPUtils.get(mContext,SPUtils.CITY_ID,"2"),"");
        if(!TextUtils.isEmpty(splashBean)){
            SplashRes bean = ArmsUtils.obtainAppComponentFromContext(mContext)
                    .gson().fromJson(splashBean,SplashRes.class);

            if(bean != null){
                // Only the first list entry is shown. An empty or missing list leaves the screen
                // with no image and no countdown.
                if(bean.list != null && bean.list.size() > 0){
                    mSplashInfo = bean.list.get(0);
                    if(mSplashInfo != null){
                        ArmsUtils.obtainAppComponentFromContext(mContext)
                                .imageLoader().loadImage(mContext,
                                ImageConfigFactory.makeConfigForSplashAD(mSplashInfo.img_url,mADImage));
                        // 倒计时3秒
                        mTime = new CountDownUtil(3,mCountDownText,"跳过");
                        mTime.start();
                        // 倒计时结束后启动主页
                        mTime.setFinishListener(() -> startMainActivity(null));
                        //放大点击区域
                        CommonUtils.enlargeSmallTouchArea(mCountDownText);
                    }
                }
            }

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 启动主页
     */
    private void startMainActivity(String data){

        // The countdown is stopped before launching, whichever path called this method.
        if(mTime != null){
            mTime.cancel();
        }

        // The launch is skipped when the host activity is gone or already finishing.
        if (_mActivity != null && !_mActivity.isFinishing()){
            Intent intent = new Intent(getContext(), MainActivity.class);
            // A tap on the image passes that entry's scheme_url as the telroro extra. A null or
            // empty scheme_url, the countdown ending or a skip tap (all with null data) sends
            // mFullSite instead, and mFullSite may itself be null.
            if(!TextUtils.isEmpty(data)){
                intent.putExtra("telroro", data);
            }else {
                intent.putExtra("telroro",mFullSite);
            }
            intent.putExtra("jpush_data",mPushData);
            startActivity(intent);
            _mActivity.finish();
        }
    }

    /**
     * app处于关闭的时候，接受推送消息
     * @param intent
     */
    private void handlePush(Intent intent){
        if(intent != null){
            mPushData = intent.getStringExtra("jpush_data");
        }
    }

    /**
     * 冷启动的时候接收data，取出协议
     */
    private void handleProtocol(Intent intent){
        if(intent != null){
            Uri uri = intent.getData();
            // Only the telroro scheme with this exact host is kept; any other URI leaves mFullSite
            // null.
            if(uri !=null && "app.estate.example".equals(uri.getHost()) && "telroro".equals(uri.getScheme())){
                mFullSite = uri.toString();
            }
        }
    }

    @OnClick({R.id.iv_ad,R.id.tv_count_down})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_ad:
                CommonUtils.handleDoubleClick(mADImage,2000);
                // With no splash entry an image tap returns here, and the countdown, if any, keeps
                // running.
                if(mSplashInfo == null){
                    return;
                }
               // buryPointAD reads mSplashInfo.scheme_url, so it relies on the null check just
               // above.
               buryPointAD();
               startMainActivity(mSplashInfo.scheme_url);
                break;
            case R.id.tv_count_down:
                CommonUtils.handleDoubleClick(mCountDownText,2000);
                buryPointSkip();
                startMainActivity(null);
                break;
            default:
                break;
        }
    }

    /**
     * 跳过 启动时页
     */
    private void buryPointSkip(){
        Statistics.onEvent("e_click_skip_start_up", new HashMap<String,Object>(){{
            put("fromPage","p_start_up");
            put("fromItem","i_skip_start_up");
            put("toPage","p_home");
            put("city", (String) SPUtils.get(mContext, SPUtils.CITY_NAME,""));
        }});
    }

    /**
     * 点击 启动时页
     */
    private void buryPointAD(){
        Statistics.onEvent("e_click_start_up", new HashMap<String,Object>(){{
            put("fromPage","p_start_up");
            put("fromItem","i_start_up");
            put("toPage","p_activity_link");
            put("to_url",mSplashInfo.scheme_url);
        }});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also covers leaving the screen without any launch, so the countdown stops together with
        // the fragment.
        if(mTime != null){
            mTime.cancel();
        }
    }
}
