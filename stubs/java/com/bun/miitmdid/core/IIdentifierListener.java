/*
 * Stand-in for the MSA device-id SDK's IIdentifierListener (com.bun.miitmdid.core), which no
 * registry serves: hears whether the device supports the ids, and the supplier that holds them.
 */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
