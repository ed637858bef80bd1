/*
 * Shows the no-network toast when a connectivity broadcast arrives while NetWorkUtil reports no
 * connection; other broadcasts show nothing, and so does a regained connection.
 */
package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * 网络广播: tells the user when the connection is lost.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks must pass, so being offline alone shows nothing for other actions.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
                && !NetWorkUtil.isConnectedByState(context)) {
            XToast.showShort(context, R.string.no_net);
        }
    }
}
