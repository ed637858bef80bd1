/*
 * Supplies the View binding by asking the module for the view it was constructed with, and rejects
 * null with a fixed message. get, provideInstance and proxyProvideListeningPostView form one
 * chain, so the null check covers all three entry points.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFindHouseModule_ProvideListeningPostViewFactory implements Factory<MapFindHouseContract.View> {
    private final MapFindHouseModule module;

    public MapFindHouseModule_ProvideListeningPostViewFactory(MapFindHouseModule module) {
        this.module = module;
    }

    @Override
    public MapFindHouseContract.View get() {
        return provideInstance(module);
    }

    public static MapFindHouseContract.View provideInstance(MapFindHouseModule module) {
        return proxyProvideListeningPostView(module);
    }

    /**
     * Throws if the module was built with a null view, because provideListeningPostView returns
     * that field as it is.
     */
    public static MapFindHouseContract.View proxyProvideListeningPostView(MapFindHouseModule instance) {
        return Preconditions.checkNotNull(
                instance.provideListeningPostView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MapFindHouseModule_ProvideListeningPostViewFactory create(MapFindHouseModule module) {
        return new MapFindHouseModule_ProvideListeningPostViewFactory(module);
    }
}
