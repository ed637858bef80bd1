/*
 * Stand-in for RxErrorHandler's ResponseErrorListener: receives every error that reaches an
 * ErrorHandleSubscriber built on its RxErrorHandler.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.support.annotation.NonNull;

public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);

    /**
     * Ignores the errors.
     */
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        }
    };
}
