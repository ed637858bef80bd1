/*
 * Stand-in for the MSA device-id SDK's ErrorCode (com.bun.miitmdid.core), which no registry serves:
 * the answer codes of MdidSdkHelper.InitSdk.
 */
package com.bun.miitmdid.core;

public class ErrorCode {

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
}
