/*
 * Looks up this app's resources by name at run time with Resources.getIdentifier in the
 * application's own package, returning drawables, inflated views or ids. A lazily created single
 * instance holds the application context, its Resources and a LayoutInflater. A lookup that finds
 * nothing returns null for objects and 0 for ids.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * @description: 获取相关资源文件
 */
public class LCMResource {
    private static final String LAYOUT_CLASS_NAME = "layout";
    private static final String ID_CLASS_NAME = "id";
    private static final String DRAWABLE_CLASS_NAME = "drawable";
    private static LCMResource mInstance;

    private Context mContext = null;
    private Resources mResources = null;
    private LayoutInflater mInflater = null;
    /**
     * Returned when Resources is missing; getIdentifier also returns 0 for unknown names, so
     * callers see 0 in both cases.
     */
    private int ErrorCode = 0;

    private LCMResource(Context c) {
        if (c != null) {
            // Keeps the application context, so the long-lived instance does not hold an activity.
            mContext = c.getApplicationContext();
        }
        mResources = mContext.getResources();
        mInflater = LayoutInflater.from(mContext);
    }

    public static LCMResource getInstance(Context c) {
        // The first successful call's context serves all later calls; later contexts are ignored.
        if (mInstance == null) {
            try {
                mInstance =  new LCMResource(c);
            } catch (Exception e) {
                // If construction throws, mInstance stays null, null is returned, and the next
                // call tries again.
                e.printStackTrace();
            }
        }
        return mInstance;
    }

    /**
     * 根据资源名来获取Drawable资源
     */
    public Drawable getDrawable(String resName) {
        if (mResources != null) {
            int resId = mResources.getIdentifier(resName, DRAWABLE_CLASS_NAME, mContext.getPackageName());
            // A 0 id means no drawable with that name, so null is returned.
            if (resId != 0) {
                return mResources.getDrawable(resId);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 根据资源名来获取View资源
     */
    public View getLayoutForView(String resName) {
        if (mResources != null) {
            int resId = mResources.getIdentifier(resName, LAYOUT_CLASS_NAME, mContext.getPackageName());
            if ((mInflater != null) && (resId != 0)) {
                // Inflated with a null root, so the view has no parent and its root layout params
                // are not applied.
                return mInflater.inflate(resId, null);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 根据资源名来获取Layout资源
     */
    public int getLayoutForId(String resName) {
        if (mResources != null) {
            int resId = mResources.getIdentifier(resName, LAYOUT_CLASS_NAME, mContext.getPackageName());
            return resId;
        }
        return ErrorCode;
    }

    /**
     * 根据资源名来获取ID资源
     */
    public int getId(String resName) {
        if (mResources != null) {
            int resId = mResources.getIdentifier(resName, ID_CLASS_NAME, mContext.getPackageName());
            return resId;
        }
        return ErrorCode;
    }

}
