/*
 * Stand-in for the MSA device-id SDK's IdSupplier (com.bun.miitmdid.supplier), which no registry
 * serves: what a supplier of the device ids offers. The in-source DeviceIdSupplier implements it.
 */
package com.bun.miitmdid.supplier;

import com.bun.miitmdid.utils.SupplierListener;

public interface IdSupplier {
    void a(SupplierListener supplierListener);

    boolean isSupported();

    boolean b();

    void shutDown();

    String getOAID();

    String getVAID();

    String getAAID();

    String getUDID();
}
