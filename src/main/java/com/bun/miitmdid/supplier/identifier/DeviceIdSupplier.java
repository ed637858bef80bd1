/*
 * Implements IdSupplier by keeping a context, a support flag and four identifier strings, while
 * every lookup, support check and shutdown is declared native, so its behaviour lives outside the
 * Java code shown.
 */
package com.bun.miitmdid.supplier.identifier;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

public class DeviceIdSupplier implements IdSupplier {
    private Context context;
    private boolean supported;
    private String aaid;
    private String oaid;
    private String udid;
    private String vaid;

    /**
     * Identifiers start as empty strings rather than null and support starts false; the context is
     * stored as passed, without a null check.
     */
    public DeviceIdSupplier(Context context) {
        this.supported = false;
        this.aaid = "";
        this.oaid = "";
        this.udid = "";
        this.vaid = "";
        this.context = context;
    }

    static native Context access$8300(DeviceIdSupplier supplier);

    /**
     * These static native helpers take an instance first, one paired with a String and one with a
     * boolean.
     */
    static native String access$8400(DeviceIdSupplier supplier, String value);

    static native boolean access$8500(DeviceIdSupplier supplier, boolean value);

    static native String access$8600(DeviceIdSupplier supplier);

    static native boolean access$8700(DeviceIdSupplier supplier);

    @Override
    public native void a(SupplierListener supplierListener);

    /**
     * Every interface method below is native, so no Java code here reads the fields back.
     */
    @Override
    public native boolean isSupported();

    @Override
    public native boolean b();

    @Override
    public native void shutDown();

    @Override
    public native String getOAID();

    @Override
    public native String getVAID();

    @Override
    public native String getAAID();

    @Override
    public native String getUDID();
}
