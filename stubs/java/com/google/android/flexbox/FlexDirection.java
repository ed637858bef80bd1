/*
 * Stand-in for flexbox-layout's FlexDirection (com.google.android.flexbox; the support-library
 * release is not served): the main-axis directions a flex container takes.
 */
package com.google.android.flexbox;

public @interface FlexDirection {
    /** Items run left to right. */
    int ROW = 0;
}
