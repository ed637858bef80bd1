/*
 * Turns each battery-changed broadcast into a whole percentage and stores it through SPUtils; any
 * other action, or a broadcast lacking level or scale, leaves the stored value as it was.
 */
package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 电池广播: keeps the battery level, in percent, under SPUtils.BATTERY.
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            // Integer division truncates: level 37 on scale 50 gives 3700 / 50 = 74.
            SPUtils.put(context, SPUtils.BATTERY, level * 100 / scale);
        }
    }
}
