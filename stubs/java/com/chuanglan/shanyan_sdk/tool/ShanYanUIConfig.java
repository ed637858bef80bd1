/*
 * Stand-in for the ShanYan one-click login SDK's ShanYanUIConfig (com.chuanglan.shanyan_sdk.tool),
 * which no registry serves: the look of the authorization page. The stand-in shows no such page,
 * so the Builder keeps only the login button text, the agreement, the dialog mode and the views
 * the app adds with their click handlers; the other settings are accepted and dropped.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {

    public static final class CustomView {
        public final View view;
        public final boolean isFinish;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.type = type;
            this.listener = listener;
        }
    }

    private final String mLogBtnText;
    private final String mPrivacyName;
    private final String mPrivacyUrl;
    private final boolean mDialogTheme;
    private final List<CustomView> mCustomViews;

    private ShanYanUIConfig(Builder builder) {
        mLogBtnText = builder.mLogBtnText;
        mPrivacyName = builder.mPrivacyName;
        mPrivacyUrl = builder.mPrivacyUrl;
        mDialogTheme = builder.mDialogTheme;
        mCustomViews = builder.mCustomViews;
    }

    public List<CustomView> getCustomViews() {
        return mCustomViews;
    }

    public static class Builder {

        private String mLogBtnText;
        private String mPrivacyName;
        private String mPrivacyUrl;
        private boolean mDialogTheme;
        private final List<CustomView> mCustomViews = new ArrayList<>();

        public Builder setLogBtnText(String text) {
            mLogBtnText = text;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            mPrivacyName = name;
            mPrivacyUrl = url;
            return this;
        }

        /**
         * Width, height, offsets and bottom are ignored in this stub, while the SDK uses them to
         * size and place the dialog.
         */
        public Builder setDialogTheme(boolean dialogTheme, int width, int height, int offsetX, int offsetY, boolean bottom) {
            mDialogTheme = dialogTheme;
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            mCustomViews.add(new CustomView(view, isFinish, type, listener));
            return this;
        }

        // 以下外观设置替身不使用

        public Builder setAuthBGImgPath(Drawable drawable) {
            return this;
        }

        public Builder setLoadingView(View view) {
            return this;
        }

        public Builder setAuthNavHidden(boolean hidden) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoImgPath(Drawable drawable) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable drawable) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable drawable) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
