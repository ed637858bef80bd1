/*
 * Hosts a Flutter view opened at route "route1" and serves native requests that the Dart side
 * sends over one method channel. initView creates the Flutter view. initData then uses that view
 * as the channel's messenger and installs the call handler, so initView must run first. The
 * handler switches on the method name. It can share through ShareUtils, finish the host activity,
 * encrypt or decrypt a string with the native crypto manager, or return a JSON map of request
 * headers built from stored preferences and device data. The encrypt, decrypt and headers calls
 * reply through result.success, while share and finish send no reply.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.adhoc.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.NDKManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFlutterFragment extends AppSupportFragment<ShareFriendPresenter> implements ShareFriendContract.View {

    /**
     * Set by initView and used again in initView() as the channel's BinaryMessenger, so it must
     * exist before initData runs.
     */
    private View flutterView;
    private MethodChannel methodChannel;
    /**
     * The Dart side must open a channel with this same name, or its calls never reach the handler
     * below.
     */
    private String METHOD_CHANNEL= "telroro.method.channel";

    /**
     * Method names compared against call.method in the handler's switch.
     */
    private static final String SHARE_SDK = "share.sdk";
    private static final String ENCRYPT = "encrypt";
    private static final String HEADERS = "headers";
    private static final String QR_CODE = "qr.code";
    private static final String FINISH = "finish";
    private static final String DECRYPT = "decrypt";
    private PageStateLayout mPageStateLayout;
    /**
     * Holds the share payload parsed from the latest share.sdk call; each new call overwrites it.
     */
    private UserCenterEntity.ShareAppInfo mShareAppInfo;

    public MainFlutterFragment() {
    }

    public static MainFlutterFragment newInstance() {
        return new MainFlutterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is tied to this fragment's lifecycle, so the Flutter engine follows the
        // fragment's start, stop and destroy.
        flutterView = Flutter.createView(getActivity(), getLifecycle(), "route1");
        return flutterView;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters because initListener dereferences methodChannel, which only initView()
        // assigns.
        initView();
        initListener();
    }

    private void initView() {

        // The cast relies on the Flutter view also being a BinaryMessenger; if it were not, this
        // would throw ClassCastException.
        methodChannel = new MethodChannel((BinaryMessenger) flutterView,METHOD_CHANNEL);

        // Provides the loading overlay that showLoading and hideLoading toggle.
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();
    }


    private void initListener() {
            // Runs once per call from Dart. A method name with no matching case falls through the
            // switch and gets no reply.
            methodChannel.setMethodCallHandler((call, result) -> {
                switch (call.method){
                    case SHARE_SDK:
                        // The argument is read through toString, so Dart must send the share data
                        // as JSON text. A null argument throws NullPointerException here.
                        String sdkData =  call.arguments.toString();
                        // Gson returns null for empty input, so an empty string takes the toast
                        // branch below.
                        mShareAppInfo = new Gson().fromJson(sdkData, UserCenterEntity.ShareAppInfo.class);
                        if (mShareAppInfo != null) {
                            // Passes the same trailing arguments as ShareFriendFragment.shareSdk:
                            // an empty string, the page name p_user_share and an empty map.
                            ShareUtils.shareSdk(mContext, mShareAppInfo.getUrl(), mShareAppInfo.getTitle(), mShareAppInfo.getContent(), mShareAppInfo.getImageurl(), "", "p_user_share", new HashMap<>());
                        }else{
                            Toast.makeText(mContext,"获取分享数据失败",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case FINISH:
                        // Ends the whole host activity, not just this fragment.
                        _mActivity.finish();
                        break;
                    case ENCRYPT:
                        System.out.println("encrypt--------->");
                        // The reply carries three parts in a fixed order: the key, the Base64 IV
                        // and the ciphertext. StringUtil joins them with "." as the separator.
                        List<String> objects = new ArrayList<>(3);
                        objects.add(NDKManager.getInstance().getEncryptKey());
                        objects.add(NDKManager.getInstance().getBase64IV());
                        objects.add(NDKManager.getInstance().encrypt(call.arguments.toString()));
                        String resultStr = StringUtil.convertListToString(objects, ".");
                        // Wraps the joined value as {"encrypt": ...}, so Dart receives a JSON
                        // string rather than the bare joined text.
                        Map<String,Object> encryptResult = new HashMap<>();
                        encryptResult.put("encrypt",resultStr);
                        String encryptr = new Gson().toJson(encryptResult);
                        result.success(encryptr);
                        break;

                    case HEADERS:
                        // Every value is read at call time, so a changed token, city or channel is
                        // picked up on the next headers call.
                        Map<String,Object> headers = new HashMap<>();
                        headers.put("host", Constants.host);
                        headers.put("Content-Type", "application/json");
                        headers.put("X-TELRORO-APPID", "101");
                        headers.put("X-TELRORO-MJB-APPID", "101");
                        headers.put("X-TELRORO-VERSION-CODE", DeviceUtils.getVersionCode() + "");
                        headers.put("X-TELRORO-VERSION-NAME", DeviceUtils.getVersionName());
                        headers.put("X-TELRORO-DISTINCTID", SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).getAnonymousId());
                        // Preference entries that are absent fall back to an empty string.
                        headers.put("X-TELRORO-INSTALLID", (String) SPUtils.get(SPUtils.INSTALL_ID, ""));
                        headers.put("X-TELRORO-CLIENTAGENT", (String) SPUtils.get(SPUtils.CLIENT_AGENT, ""));
                        headers.put("X-TELRORO-AGENCY", DeviceUtils.getChannelName(BaseApplication.getInstance()));
                        headers.put("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""));
                        headers.put("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""));
                        headers.put("X-TELRORO-VERSION-BUILD", ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time));
                        headers.put("X-ADHOC-CLIENT-ID", AdhocTracker.getClientId());
                        // Empty when encryption is on; otherwise it carries the fixed debug value.
                        headers.put("X-TELRORO-DEBUG", Constants.isEncrypt ? "" : "DEBUG_KEY_PLACEHOLDER");
                        // When nothing is stored, city_id defaults to "2" and channel_id to "-1".
                        headers.put("city_id", (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2"));
                        headers.put("channel_id", (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID, "-1"));

                        //是否加密
                        headers.put("is_encrypt",Constants.isEncrypt);

                        Gson gson =new Gson();
                        String jsondata = gson.toJson(headers);
                        result.success(jsondata);
                        break;

                    case DECRYPT:
                        System.out.println("decrypt---------->"+call.arguments.toString());
                        // The decrypted text is returned as-is, without the JSON wrapping that the
                        // encrypt reply uses.
                        result.success(NDKManager.getInstance().decrypt(call.arguments.toString()));
                        break;


                }
            });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The layout is only created in initData, so this check turns a loading call made before
        // then into a no-op.
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(methodChannel != null){
            methodChannel = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void shareFriendSuccess(UserCenterEntity userCenterEntity) {

    }

}
