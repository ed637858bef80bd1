package com.telroro.kanjiaestate.net;

/**
 * Result of one old-layer (ServerApi) request, delivered on the main thread: the answer, or the
 * message of the failure.
 */
public interface ICallback<T> {

    void onCompleted(T data);

    void onFailed(String errMsg);
}
