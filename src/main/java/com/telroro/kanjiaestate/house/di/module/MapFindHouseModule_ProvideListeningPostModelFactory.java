/*
 * Supplies MapFindHouseContract.Model by taking a MapFindHouseModel from its provider and passing
 * it through the module's provideListeningPostModel. get calls provideInstance, which calls
 * proxyProvideListeningPostModel, so the instance path and the static paths share one route. A
 * null from the module method fails with a fixed message instead of being injected.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.model.MapFindHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapFindHouseModule_ProvideListeningPostModelFactory implements Factory<MapFindHouseContract.Model> {
    private final MapFindHouseModule module;
    private final Provider<MapFindHouseModel> modelProvider;

    public MapFindHouseModule_ProvideListeningPostModelFactory(
            MapFindHouseModule module, Provider<MapFindHouseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MapFindHouseContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    /**
     * Calls modelProvider.get() on every invocation. Any reuse of one model comes from the
     * provider passed in, not from this class.
     */
    public static MapFindHouseContract.Model provideInstance(
            MapFindHouseModule module, Provider<MapFindHouseModel> modelProvider) {
        return proxyProvideListeningPostModel(module, modelProvider.get());
    }

    public static MapFindHouseContract.Model proxyProvideListeningPostModel(
            MapFindHouseModule instance, MapFindHouseModel model) {
        return Preconditions.checkNotNull(
                instance.provideListeningPostModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Neither create nor the constructor touches the provider, so no model is built until get
     * runs.
     */
    public static MapFindHouseModule_ProvideListeningPostModelFactory create(
            MapFindHouseModule module, Provider<MapFindHouseModel> modelProvider) {
        return new MapFindHouseModule_ProvideListeningPostModelFactory(module, modelProvider);
    }
}
