package com.telroro.kanjiaestate.widget.speeddialog;

import android.support.annotation.DrawableRes;

/**
 * One entry of a SpeedDialView: an id to tell the entries apart, a label with its background,
 * and whether the small round button beside the label is shown. Built through Builder.
 */
public class SpeedDialActionItem {

    private final int mId;
    private final String mLabel;
    private final int mLabelBackgroundDrawable;
    private final int mLabelBackgroundColor;
    private final boolean mFabEnable;
    private final boolean mLabelArrow;

    private SpeedDialActionItem(Builder builder) {
        mId = builder.mId;
        mLabel = builder.mLabel;
        mLabelBackgroundDrawable = builder.mLabelBackgroundDrawable;
        mLabelBackgroundColor = builder.mLabelBackgroundColor;
        mFabEnable = builder.mFabEnable;
        mLabelArrow = builder.mLabelArrow;
    }

    public int getId() {
        return mId;
    }

    String getLabel() {
        return mLabel;
    }

    int getLabelBackgroundDrawable() {
        return mLabelBackgroundDrawable;
    }

    int getLabelBackgroundColor() {
        return mLabelBackgroundColor;
    }

    boolean isFabEnable() {
        return mFabEnable;
    }

    boolean isLabelArrow() {
        return mLabelArrow;
    }

    public static class Builder {

        private final int mId;
        private String mLabel;
        private int mLabelBackgroundDrawable;
        private int mLabelBackgroundColor;
        private boolean mFabEnable = true;
        private boolean mLabelArrow;

        public Builder(int id) {
            this.mId = id;
        }

        /**
         * false shows the label alone, without the round button.
         */
        public Builder setFabEnable(boolean fabEnable) {
            this.mFabEnable = fabEnable;
            return this;
        }

        /**
         * true ends the label with an arrow.
         */
        public Builder setLabelArrow(boolean labelArrow) {
            this.mLabelArrow = labelArrow;
            return this;
        }

        public Builder setLabelBackgroundDrawable(@DrawableRes int labelBackgroundDrawable) {
            this.mLabelBackgroundDrawable = labelBackgroundDrawable;
            return this;
        }

        public Builder setLabel(String label) {
            this.mLabel = label;
            return this;
        }

        /**
         * 0 (transparent) keeps the background drawable; any other colour replaces it.
         */
        public Builder setLabelBackgroundColor(int labelBackgroundColor) {
            this.mLabelBackgroundColor = labelBackgroundColor;
            return this;
        }

        public SpeedDialActionItem create() {
            return new SpeedDialActionItem(this);
        }
    }
}
