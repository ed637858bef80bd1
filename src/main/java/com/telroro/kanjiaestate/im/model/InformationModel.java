package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.ServerApiClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息-通知 of the old layer (ServerApi): POST /v1/message/index.
 */
public class InformationModel {

    /**
     * An answer with code 0 goes to onCompleted; any other code to onFailed with the server's
     * message, a failed request to onFailed with the no-network text.
     */
    public void messageLoop(final ICallback<ResponseBean<MessageLoopRes>> callback) {
        ServerApiClient.get().messageLoop(new MessageLoopReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.code == 0) {
                        callback.onCompleted(response);
                    } else {
                        callback.onFailed(response == null || response.errMsg == null ? "" : response.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onFailed(BaseApplication.getInstance().getString(R.string.no_net));
                });
    }
}
