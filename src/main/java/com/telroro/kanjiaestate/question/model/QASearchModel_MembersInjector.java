/*
 * Sets QASearchModel's @Inject fields on an instance that has already been constructed.
 * injectMembers sets both fields from the two providers. The static setters set one field each and
 * are what the model factory calls right after construction.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASearchModel_MembersInjector implements MembersInjector<QASearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QASearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QASearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QASearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QASearchModel instance) {
    // Each call takes values from the providers, which decide whether those values are shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(QASearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QASearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
