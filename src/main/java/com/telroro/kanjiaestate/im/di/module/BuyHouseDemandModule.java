/*
 * Supplies the buy-house demand pair. It returns the view given to its constructor and exposes the
 * injected BuyHouseDemandModel unchanged as the contract's model type.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：购房需求模块
 */
@Module
public class BuyHouseDemandModule {
    private BuyHouseDemandContract.View view;

    /**
     * The view is stored as given, null included, and provideBuyHouseDemandView returns this same
     * instance.
     */
    public BuyHouseDemandModule(BuyHouseDemandContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandContract.View provideBuyHouseDemandView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public BuyHouseDemandContract.Model provideBuyHouseDemandModel(BuyHouseDemandModel model) {
        return model;
    }
}
