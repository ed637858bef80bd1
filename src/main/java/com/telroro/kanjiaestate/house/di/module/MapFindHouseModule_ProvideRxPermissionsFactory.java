/*
 * Provides RxPermissions by taking the View from its provider and passing it to the module's
 * provideRxPermissions, which wraps the view's fragment. Calls run from get to provideInstance to
 * proxyProvideRxPermissions, and the last step rejects a null result with a fixed message. Only
 * the module and the provider are kept between calls.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFindHouseModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final MapFindHouseModule module;
    private final Provider<MapFindHouseContract.View> viewProvider;

    public MapFindHouseModule_ProvideRxPermissionsFactory(
            MapFindHouseModule module, Provider<MapFindHouseContract.View> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(module, viewProvider);
    }

    public static RxPermissions provideInstance(
            MapFindHouseModule module, Provider<MapFindHouseContract.View> viewProvider) {
        // Does no caching itself. Each call fetches the view again and asks the module for a new
        // result, so one instance per scope depends on how this factory is wrapped.
        return proxyProvideRxPermissions(module, viewProvider.get());
    }

    public static RxPermissions proxyProvideRxPermissions(
            MapFindHouseModule instance, MapFindHouseContract.View view) {
        return Preconditions.checkNotNull(
                instance.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MapFindHouseModule_ProvideRxPermissionsFactory create(
            MapFindHouseModule module, Provider<MapFindHouseContract.View> viewProvider) {
        return new MapFindHouseModule_ProvideRxPermissionsFactory(module, viewProvider);
    }
}
