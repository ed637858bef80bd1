/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves: one sign-in
 * and share platform. showUser asks the platform (played by the subclass) for its user and
 * answers the listener from the main looper: onComplete with the user's fields, or onCancel when
 * the platform has no user. A completed showUser leaves the authorization valid until
 * removeAccount. share keeps the parameters and reports onComplete (ACTION_SHARE) from the main
 * looper, as WeChat does after the user sends.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    /** What a share sends. */
    public static class ShareParams {
        public String title;
        public String text;
        public String url;
        public String imageUrl;
        public int shareType;
        public String wxPath;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }

    private static volatile ShareParams sLastShared;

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

    public void share(final ShareParams params) {
        sLastShared = params;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /** The parameters of the last share of any platform (stand-in only). */
    public static ShareParams getLastShared() {
        return sLastShared;
    }
}
