package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.net.ServerApiClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the old-layer models: runs a ServerApi request on the io scheduler and hands the answer
 * to the callback on the main thread.
 */
abstract class ApiModel {

    protected ServerApi api() {
        return ServerApiClient.get();
    }

    /**
     * An answer with code 0, or with one of answerCodes (codes the caller handles itself), goes to
     * onCompleted; any other code goes to onFailed with the server's message, and a failed request
     * to onFailed with the no-network text. A null callback drops the answer.
     */
    protected <T> void request(Observable<ResponseBean<T>> observable, final ICallback<ResponseBean<T>> callback,
                               final int... answerCodes) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callback == null) {
                        return;
                    }
                    if (response != null && isAnswer(response.code, answerCodes)) {
                        callback.onCompleted(response);
                    } else {
                        callback.onFailed(response == null || response.errMsg == null ? "" : response.errMsg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (callback != null) {
                        callback.onFailed(BaseApplication.getInstance().getString(R.string.no_net));
                    }
                });
    }

    private static boolean isAnswer(int code, int[] answerCodes) {
        if (code == 0) {
            return true;
        }
        for (int answerCode : answerCodes) {
            if (code == answerCode) {
                return true;
            }
        }
        return false;
    }
}
