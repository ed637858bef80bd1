package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过移动安全联盟（MSA）SDK 取设备标识 OAID/VAID/AAID/UDID，存入 SPUtils 并回调
 */
public class MiitmdidHelper implements IIdentifierListener {

    /**
     * Hears the ids once the SDK has them. Keys are "oaid", "vaid", "aaid" and "udid"; only ids
     * the device gave are present.
     */
    public interface AppIdsUpdater {
        void OnIdsAvalid(Map<String, String> ids);
    }

    private final AppIdsUpdater mCallback;

    public MiitmdidHelper(AppIdsUpdater callback) {
        mCallback = callback;
    }

    /**
     * Asks the SDK for the ids. On a device the SDK does not support it answers with an error
     * code and never calls back, so nothing is stored.
     */
    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        Logger.d("MiitmdidHelper", "InitSdk: " + code);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null) {
            return;
        }
        Map<String, String> ids = new HashMap<>();
        putId(ids, "oaid", SPUtils.OAID, supplier.getOAID());
        putId(ids, "vaid", SPUtils.VAID, supplier.getVAID());
        putId(ids, "aaid", SPUtils.AAID, supplier.getAAID());
        putId(ids, "udid", SPUtils.UDID, supplier.getUDID());
        if (mCallback != null) {
            mCallback.OnIdsAvalid(ids);
        }
    }

    private void putId(Map<String, String> ids, String name, String spKey, String value) {
        if (!TextUtils.isEmpty(value)) {
            ids.put(name, value);
            SPUtils.put(null, spKey, value);
        }
    }
}
