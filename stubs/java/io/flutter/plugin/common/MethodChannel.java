/*
 * Stand-in for Flutter's MethodChannel (io.flutter.plugin.common), which no registry serves. There
 * is no Dart side: invokeFromDart plays it, delivering a call to the handler of the channel with
 * that name (the latest one set) and its reply to the given Result.
 */
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private static final Map<String, MethodCallHandler> HANDLERS = new ConcurrentHashMap<>();

    private final BinaryMessenger mMessenger;
    private final String mName;

    public MethodChannel(BinaryMessenger messenger, String name) {
        mMessenger = messenger;
        mName = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            HANDLERS.remove(mName);
        } else {
            HANDLERS.put(mName, handler);
        }
    }

    /**
     * Plays the Dart side calling a method on the channel (stand-in only). Returns false when no
     * handler is set on that channel.
     */
    public static boolean invokeFromDart(String channelName, String method, Object arguments, Result result) {
        MethodCallHandler handler = HANDLERS.get(channelName);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(new MethodCall(method, arguments), result);
        return true;
    }
}
