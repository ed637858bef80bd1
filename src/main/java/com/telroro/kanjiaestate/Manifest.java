/*
 * Holds the app's single custom permission name as a constant.
 */
package com.telroro.kanjiaestate;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.telroro.kanjiaestate.weskit.permission.JPUSH_MESSAGE";
    }
}
