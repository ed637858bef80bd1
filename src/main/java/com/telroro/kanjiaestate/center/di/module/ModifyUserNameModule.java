/*
 * Supplies the user-name screen's view and model to DaggerModifyUserNameComponent, which calls
 * both provide methods itself each time it builds a presenter.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.telroro.kanjiaestate.center.model.ModifyUserNameModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 修改用户名模块
 */
@Module
public class ModifyUserNameModule {
    private ModifyUserNameContract.View view;

    public ModifyUserNameModule(ModifyUserNameContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ModifyUserNameContract.View provideModifyUserNameView() {
        return this.view;
    }

    /**
     * Returns the model it is given unchanged, typed as the contract's Model.
     */
    @FragmentScope
    @Provides
    public ModifyUserNameContract.Model provideModifyUserNameModel(ModifyUserNameModel model) {
        return model;
    }
}
