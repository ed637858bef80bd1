/*
 * Stand-in for the MSA device-id SDK's MdidSdkHelper (com.bun.miitmdid.core), which no registry
 * serves. This host is a device the SDK does not support: InitSdk answers
 * INIT_ERROR_DEVICE_NOSUPPORT at once and, as the SDK does then, never calls the listener.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
