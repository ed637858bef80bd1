/*
 * Creates MapFindHouseModel, taking its IRepositoryManager from a provider. get and
 * provideInstance fetch the manager again and build a new model on every call.
 * newMapFindHouseModel builds one from a manager passed in directly. Nothing is cached here.
 */
package com.telroro.kanjiaestate.house.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFindHouseModel_Factory implements Factory<MapFindHouseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MapFindHouseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public MapFindHouseModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static MapFindHouseModel provideInstance(Provider<IRepositoryManager> repositoryManager) {
        return new MapFindHouseModel(repositoryManager.get());
    }

    public static MapFindHouseModel_Factory create(Provider<IRepositoryManager> repositoryManager) {
        return new MapFindHouseModel_Factory(repositoryManager);
    }

    /**
     * Skips the provider entirely, for callers that already hold an IRepositoryManager.
     */
    public static MapFindHouseModel newMapFindHouseModel(IRepositoryManager repositoryManager) {
        return new MapFindHouseModel(repositoryManager);
    }
}
