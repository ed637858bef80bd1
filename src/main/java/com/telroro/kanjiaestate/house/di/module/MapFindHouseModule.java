/*
 * Binds the map search screen for injection. The view passed to the constructor becomes the View
 * binding, RxPermissions is built from that view's fragment, and MapFindHouseModel is exposed as
 * the Model interface.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.model.MapFindHouseModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

/**
 * 描述：地图找房模块
 */
@dagger.Module
public class MapFindHouseModule {
    private MapFindHouseContract.View mView;

    public MapFindHouseModule(MapFindHouseContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    MapFindHouseContract.View provideListeningPostView() {
        return this.mView;
    }

    /**
     * Depends on the View binding above, so getFragment() is called when RxPermissions is first
     * requested. Fragment scope keeps one instance per component.
     */
    @FragmentScope
    @Provides
    RxPermissions provideRxPermissions(MapFindHouseContract.View view) {// 动态权限申请
        return new RxPermissions(view.getFragment());
    }

    @FragmentScope
    @Provides
    MapFindHouseContract.Model provideListeningPostModel(MapFindHouseModel findHouseModel) {
        return findHouseModel;
    }
}
