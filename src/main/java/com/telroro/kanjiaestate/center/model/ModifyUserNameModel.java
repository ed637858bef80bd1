package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 修改用户名数据模型: the page asks the server for nothing; the page that opened it saves the name.
 */
@FragmentScope
public class ModifyUserNameModel extends BaseModel implements ModifyUserNameContract.Model {

    @Inject
    public ModifyUserNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
