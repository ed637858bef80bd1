/*
 * Supplies the list page's view, its model and a vertical LinearLayoutManager to
 * ConsultantListComponent, with the view fixed when the module is constructed.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 咨询师列表模块
 */
@Module
public class ConsultantListModule {
    private ConsultantListContract.View view;

    public ConsultantListModule(ConsultantListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ConsultantListContract.View provideConsultantListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public ConsultantListContract.Model provideConsultantListModel(ConsultantListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager(ConsultantListContract.View view) {
        // The view's activity is the context, so this must run after the fragment is attached;
        // otherwise a null activity is handed to the LinearLayoutManager constructor.
        return new LinearLayoutManager(view.getActivity());
    }
}
