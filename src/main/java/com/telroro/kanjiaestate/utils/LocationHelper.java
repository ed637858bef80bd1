/*
 * Runs a one-shot device location lookup and turns the fix into a server-resolved city, saved
 * through SPUtils. initLocation must be called first, because it sets the context and the saved
 * city id that the listener reads later. On the first usable fix, mListener stores the
 * coordinates, stops the service and asks UserModel for the current city. Each outcome path writes
 * flags such as "location_success_or_fail" or "city_is_same", then calls the shared
 * sLocationListener. Those flags tell the waiting caller whether to use the result or show the
 * city list.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.service.LocationService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

public class LocationHelper {
  /**
   * Both coordinates stay "-1" until a fix arrives, and release puts them back to "-1".
   */
  public static String latitude = "-1";
  public static String longitude = "-1";

  private static LocationService locationService;
  public static ResponseBean<CurrenCityInfo> sCurrentCityInfo = null;
  public static Context sContext = null;
  public static OnLocationListener sLocationListener = null;
  /**
   * City id that was saved when initLocation ran; an empty value means no city had been chosen
   * before, and only then are failures recorded as a location failure.
   */
  private static String oldID;

  /**
   * 定位结果回调接口
   */
  public interface OnLocationListener {
    void onCompleted();
  }

  /**
   * There is only one static slot, so a later call replaces the earlier listener.
   */
  public static void setOnLocationListener(OnLocationListener listener) {
    sLocationListener = listener;
  }

  /**
   * 初始化并启动定位服务
   */
  public static void initLocation() {
    // The application context is kept here because the listener and saveLocationInfo later write
    // preferences through it, long after the caller has returned.
    sContext = BaseApplication.getInstance();
    oldID = (String) SPUtils.get(SPUtils.CITY_ID, "");
    // -----------location config ------------
    //获取LocationSDKService实例
    locationService = new LocationService(sContext);
    //注册监听
    locationService.registerListener(mListener);
    //通过LocationClientOption设置LocationClient相关参数
    locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    locationService.start();// 定位SDK
  }

  /**
   * The coordinates are reset only when city info was cached; if no city info is cached, latitude
   * and longitude keep their current values.
   */
  public static void release() {
    if (sCurrentCityInfo != null) {
      sCurrentCityInfo = null;
      latitude = "-1";
      longitude = "-1";
    }
  }

  /**
   * 接收包括城市名，定位数据的集合
   */
  private static BDLocationListener mListener = new BDLocationListener() {
    @Override
    public void onReceiveLocation(BDLocation location) {
      // A null fix leaves the listener registered and the service running, but the caller is still
      // told the attempt ended so it does not wait forever.
      if (location == null) {
        if (TextUtils.isEmpty(oldID)) {
          SPUtils.put(sContext, "location_success_or_fail", false);
        }
        if (sLocationListener != null) {
          sLocationListener.onCompleted();
        }
        return;
      }

      //location.getLocType()返回值为167时为服务端定位失败
      if (location.getLocType() == BDLocation.TypeServerError) { //服务端定位失败
        if (TextUtils.isEmpty(oldID)) {
          SPUtils.put(sContext, "location_success_or_fail", false);
        }
        if (sLocationListener != null) {
          sLocationListener.onCompleted();
        }
        return;
      }
     
      latitude = location.getLatitude() + "";
      longitude = location.getLongitude() + "";
      // The listener is unregistered and the service stopped after the first good fix, so the city
      // request below runs once per initLocation.
      locationService.unregisterListener(mListener);
      locationService.stop();
      new UserModel().getCurrentCity(latitude, longitude, new ICallback<ResponseBean<CurrenCityInfo>>() {
        @Override public void onCompleted(ResponseBean<CurrenCityInfo> result) {
          // Result code 1003 counts as failure only when no city was saved; with a saved city it
          // falls into the else branch and the result is cached.
          if (TextUtils.isEmpty(oldID) && result.code == 1003) {
            SPUtils.put(sContext, "location_success_or_fail", false);
          } else {
            sCurrentCityInfo = result;
            // For example, with a saved id "10" and a returned id "20", the saved city is left
            // untouched and "city_is_same" becomes false. The same happens whenever data is
            // present and the ids differ; otherwise the result is saved.
            if (!TextUtils.isEmpty(oldID) && sCurrentCityInfo.data != null
                && !oldID.equals(sCurrentCityInfo.data.city_id)) {
              SPUtils.put(sContext, "city_is_same", false);
            } else {
              saveLocationInfo(sCurrentCityInfo);
              SPUtils.put(sContext, "city_is_same", true);
            }
          }

          if (sLocationListener != null) {
            sLocationListener.onCompleted();
          }
        }

        // A failed city request leaves the coordinates in latitude and longitude, but nothing is
        // saved to preferences.
        @Override public void onFailed(String msg) {
          if (TextUtils.isEmpty(oldID)) {
            SPUtils.put(sContext, "location_success_or_fail", false);
          }
          if (sLocationListener != null) {
            sLocationListener.onCompleted();
          }
        }
      });
    }
  };

  /**
   * 保存信息到sp
   *
   * @param response
   */
  public static void saveLocationInfo(ResponseBean<CurrenCityInfo> response) {
    // The coordinates and the success flag are written even when the response or its data is null,
    // so a null argument still marks location as successful.
    SPUtils.put(sContext, "latitude", latitude);
    SPUtils.put(sContext, "longitude", longitude);
    if (response != null) {
      CurrenCityInfo currenCityInfo = response.data;
      if (currenCityInfo != null) {
        SPUtils.put(sContext, "location_city_name", currenCityInfo.city_name);
        SPUtils.put(sContext, SPUtils.CITY_NAME, currenCityInfo.city_name);
        // CITY_ID is written before refreshSuperProperties runs, so the statistics properties are
        // rebuilt from the new city id.
        SPUtils.put(sContext, SPUtils.CITY_ID, currenCityInfo.city_id);
        // 刷新新的城市ID注册predefine
        StatisticInit.refreshSuperProperties();
      }
    }
    SPUtils.put(sContext, "location_success_or_fail", true);
  }

  /**
   * 未获取到城市则跳转城市选择列表
   *
   * @param context
   */
  public static void showCityListActivity(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, HomeActivity.class);
    intent.putExtra("bundle_home_entrance", 2);
    // startActivity from a non-Activity context, such as the application context held here,
    // requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 以新任务栈启动
    intent.putExtra("intent_key_is_from_location_fail", true);
    context.startActivity(intent);
  }
}
