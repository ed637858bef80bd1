/*
 * Stand-in for the MSA device-id SDK's SupplierListener (com.bun.miitmdid.utils), which no registry
 * serves: the listener type the in-source DeviceIdSupplier takes. Nothing in the app calls it.
 */
package com.bun.miitmdid.utils;

public interface SupplierListener {
}
