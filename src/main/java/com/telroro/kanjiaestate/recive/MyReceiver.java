/*
 * Handles JPush broadcasts by their action string. A registration stores the device id locally and
 * on the SensorsData user profile. A received notification records analytics events, including a
 * recall-reach event built from the deep link in its payload by buryPointRecallReach. An opened
 * notification starts the app through processPushData with the payload under the "jpush_data"
 * extra. printBundle only builds a log string of the extras, and other actions are just logged.
 */
package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.bean.JumpBean;
import com.telroro.kanjiaestate.im.SystemUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.Logger;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JPush 广播接收者类
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag used by onReceive and printBundle; processPushData logs under its own tag instead.
     */
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown in the branches below, for example from malformed extra JSON, is
        // printed here and the broadcast is then dropped.
        try {
            Bundle bundle = intent.getExtras();
            // Runs before the action dispatch, so every broadcast's extras are logged whatever its
            // action.
            Logger.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle
                    (bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
                // Reads the same extra that was logged just above, this time from
                // intent.getExtras().
                String registrationId = intent.getExtras().getString("cn.jpush.android.REGISTRATION_ID");
                //保存registrationId
                SPUtils.put(context, "jpush_registration_id", registrationId);
                // Kept in its own try so a failing profile update only prints a stack trace; the
                // id has already been saved by this point.
                try {
                    JSONObject registerInfoProperties = new JSONObject();
                    registerInfoProperties.put("jgId", registrationId);
                    SensorsDataAPI.sharedInstance(context).profileSet(registerInfoProperties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the id extra is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);


                String extraStr = bundle.getString("cn.jpush.android.EXTRA");
                // This branch only reports statistics; nothing is launched when a notification
                // merely arrives.
                if (!TextUtils.isEmpty(extraStr)) {
                    JumpBean jumpBean = GsonUtils.fromJson(extraStr, JumpBean.class);
                    if (jumpBean != null && !TextUtils.isEmpty(jumpBean.jump_url)) {
                        Uri uri = null;
                        uri = Uri.parse(jumpBean.jump_url);
                        if (uri != null && "app.estate.example".equals(uri.getHost()) && "telroro".equals(uri.getScheme())) {
                            String data = uri.getQueryParameter("data");
                            if (!TextUtils.isEmpty(data)) {
                                Map<String, Object> hashMap = GsonUtils.fromJson(data, new TypeToken<Map<String, ?>>() {
                                }.getType());
                                // A data value of "{}" parses to an empty map, so no event is
                                // sent.
                                if (hashMap != null && hashMap.size() > 0) {
                                    buryPointRecallReach(uri.toString(),
                                            (String) hashMap.get("recall_id"),
                                            (String) hashMap.get("recall_type"),
                                            (String) hashMap.get("batch"),
                                            (String) hashMap.get("strategy"));
                                }
                            }
                        }
                    }
                }

                //神策添加通知被拉起事件
                Bundle bundel = intent.getExtras();
                // Separate try so a tracking failure is contained here; the notification title and
                // message id come straight from the extras.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("msg_title", bundel.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    properties.put("msg_id", bundel.getString("cn.jpush.android.MSG_ID"));
                    SensorsDataAPI.sharedInstance(context).track("AppReceivedNotification", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知");

                // MainActivity hands "jpush_data" to PageSkipUtils, so the EXTRA's jump_url (a
                // telroro:// page link) is passed; an EXTRA without one still opens the app, and
                // processPushData ignores a null or empty EXTRA.
                String pushDataStr = bundle.getString("cn.jpush.android.EXTRA");
                JumpBean pushJump = GsonUtils.fromJson(pushDataStr, JumpBean.class);
                processPushData(context, pushJump != null && !TextUtils.isEmpty(pushJump.jump_url) ? pushJump.jump_url : pushDataStr);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // getBooleanExtra defaults to false, so a missing extra is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Chooses how to start the app based on whether its process is alive; both paths attach the
     * same "jpush_data" extra for MainActivity.
     */
    private void processPushData(Context context, String pushDataStr) {
        if (TextUtils.isEmpty(pushDataStr)) {
            return;
        }
        if (SystemUtil.isAppAlive(context, "com.telroro.kanjiaestate")) {
            Logger.i("NotificationReceiver", "the app process is alive");
            Intent launchIntent = new Intent(context, MainActivity.class);
            // The receiver's context is not an Activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra("jpush_data", pushDataStr);
            context.startActivity(launchIntent);

        } else {
            Logger.i("NotificationReceiver", "the app process is dead");
            // The package's launcher intent is used here, and RESET_TASK_IF_NEEDED lets the launch
            // reset the app's task to its starting state.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.telroro.kanjiaestate");
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra("jpush_data", pushDataStr);
            context.startActivity(launchIntent);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Keys are read with typed getters, because getString on an int or boolean extra would
        // give null instead of the value.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level field of the EXTRA becomes its own line. For example,
                    // {"jump_url":"u","a":"1"} appends "key:cn.jpush.android.EXTRA, value:
                    // [jump_url - u]" and "... [a - 1]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On invalid JSON no EXTRA lines are added, and the loop still continues with
                    // the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    /***
     * 埋点：召回触达
     */
    private void buryPointRecallReach(String url, String recallId, String recallType, String batch, String strategy) {
        // Null or empty recall fields are stored as "", so each of the five keys is always present
        // in the event; to_url is passed through unchanged.
        Statistics.onEvent("e_recall_reach", new HashMap<String, Object>() {{
            put("to_url", url);
            put("recall_id", TextUtils.isEmpty(recallId) ? "" : recallId);
            put("recall_type", TextUtils.isEmpty(recallType) ? "" : recallType);
            put("batch", TextUtils.isEmpty(batch) ? "" : batch);
            put("strategy", TextUtils.isEmpty(strategy) ? "" : strategy);

        }});
    }
}
