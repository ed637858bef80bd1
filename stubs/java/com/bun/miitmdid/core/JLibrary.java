/*
 * Stand-in for the MSA device-id SDK's JLibrary (com.bun.miitmdid.core), which no registry serves:
 * the SDK's entry that loads its native library. The stand-in has nothing to load.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
