/*
 * Binds the favourites screen's contract: its View is the object given to the constructor, and its
 * Model is the CollectionModel that loads and deletes favourites.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的收藏模块
 */
@Module
public class CollectionModule {
    private CollectionContract.View view;

    public CollectionModule(CollectionContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public CollectionContract.View provideCollectionView() {
        return this.view;
    }

    /**
     * Lets the presenter depend on the contract interface while the injector creates the concrete
     * model.
     */
    @FragmentScope
    @Provides
    public CollectionContract.Model provideCollectionModel(CollectionModel model) {
        return model;
    }
}
