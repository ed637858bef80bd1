/*
 * Stand-in for MVPArms' Preconditions: argument checks that fail fast.
 */
package com.jess.arms.utils;

import android.support.annotation.Nullable;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            // Built with String.format, so surplus arguments are dropped, whereas MVPArms'
            // Guava-style format appends them in brackets.
            throw new NullPointerException(errorMessageArgs == null || errorMessageArgs.length == 0
                    ? String.valueOf(errorMessageTemplate)
                    : String.format(String.valueOf(errorMessageTemplate), errorMessageArgs));
        }
        return reference;
    }
}
