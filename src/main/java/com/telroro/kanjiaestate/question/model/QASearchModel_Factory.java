/*
 * Dagger factory that builds QASearchModel. It first constructs the model with a repository
 * manager, then sets the Gson and Application fields through QASearchModel_MembersInjector. Those
 * two fields are not constructor parameters, so they can only be filled once the instance exists.
 * Each get creates a new instance. The static methods allow the same construction without a
 * factory object.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QASearchModel_Factory implements Factory<QASearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QASearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QASearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QASearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection must follow construction; both injected fields stay null until the two lines
    // below run.
    QASearchModel instance = new QASearchModel(repositoryManagerProvider.get());
    QASearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QASearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QASearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QASearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static QASearchModel newQASearchModel(IRepositoryManager repositoryManager) {
    return new QASearchModel(repositoryManager);
  }
}
