/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves: one sign-in
 * and share platform. showUser asks the platform (played by the subclass) for its user and
 * answers the listener from the main looper: onComplete with the user's fields, or onCancel when
 * the platform has no user. A completed showUser leaves the authorization valid until
 * removeAccount.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private PlatformActionListener mListener;
    private boolean mSsoDisabled;
    private volatile boolean mAuthValid;

    public abstract String getName();

    /**
     * The user's fields as the platform reports them, or null when the user backs out.
     */
    protected abstract HashMap<String, Object> userInfo();

    public void SSOSetting(boolean disabled) {
        mSsoDisabled = disabled;
    }

    public boolean isAuthValid() {
        return mAuthValid;
    }

    public void removeAccount(boolean removeCookie) {
        mAuthValid = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void showUser(String account) {
        final HashMap<String, Object> user = userInfo();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener listener = mListener;
                if (user == null) {
                    if (listener != null) {
                        listener.onCancel(Platform.this, ACTION_USER_INFOR);
                    }
                    return;
                }
                mAuthValid = true;
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        });
    }
}
