/*
 * Supplies the user-information screen's view and model; DaggerUserInformationComponent calls
 * these methods directly for each presenter it builds.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 用户信息模块
 */
@Module
public class UserInformationModule {
    private UserInformationContract.View view;

    public UserInformationModule(UserInformationContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public UserInformationContract.View provideUserInformationView() {
        return this.view;
    }

    /**
     * Typing the result as the contract's Model keeps the presenter apart from the concrete class.
     */
    @FragmentScope
    @Provides
    public UserInformationContract.Model provideUserInformationModel(UserInformationModel model) {
        return model;
    }
}
