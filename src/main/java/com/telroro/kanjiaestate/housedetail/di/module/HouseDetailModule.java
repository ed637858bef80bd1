/*
 * Supplies the house-detail page's bindings: the fragment's view, the model behind its contract,
 * and one empty section list. The adapter is built around that same list, so filling the list
 * feeds the adapter.
 */
package com.telroro.kanjiaestate.housedetail.di.module;

import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * 楼盘详情模块: the view, the model, and the section list with its adapter.
 */
@Module
public class HouseDetailModule {
    /**
     * The view given by the fragment at construction. It is returned as is, even when null.
     */
    private HouseDetailContract.View view;

    public HouseDetailModule(HouseDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseDetailContract.View provideHouseDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseDetailContract.Model provideHouseDetailModel(HouseDetailModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public ArrayList<HouseDetailEntity> provideHouseDetailList() {
        // Starts empty, and the page fills it after loading. The adapter receives this exact
        // instance.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    public HouseDetailAdapter provideHouseDetailAdapter(ArrayList<HouseDetailEntity> list) {
        return new HouseDetailAdapter(list);
    }
}
