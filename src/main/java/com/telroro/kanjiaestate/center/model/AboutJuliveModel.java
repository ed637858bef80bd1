/*
 * Model for the about page; it only passes the repository manager to BaseModel and adds no server
 * calls of its own.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 关于页面数据模型: the page asks the server for nothing.
 */
@FragmentScope
public class AboutJuliveModel extends BaseModel implements AboutJuliveContract.Model {

    @Inject
    public AboutJuliveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
