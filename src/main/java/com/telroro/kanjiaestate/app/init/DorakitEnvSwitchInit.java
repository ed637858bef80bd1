/*
 * Debug-kit entry that shows a string resource and an icon and, when tapped, opens CenterActivity
 * with the entrance extra set to 8; DorakitInit registers it only in debug builds.
 */
package com.telroro.kanjiaestate.app.init;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.didichuxing.doraemonkit.kit.IKit;

/**
 * Dorakit 环境切换 Kit
 *
 */
public class DorakitEnvSwitchInit implements IKit {
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getName() {
        return R.string.dorakit_env_swith;
    }

    @Override
    public int getIcon() {
        return R.mipmap.app_icon_beta;
    }

    @Override
    public void onAppInit(Context context) {

    }

    @Override
    public void onClick(Context context) {
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance",
                8);
        ActivityUtils.startActivity(intent);
    }
}
