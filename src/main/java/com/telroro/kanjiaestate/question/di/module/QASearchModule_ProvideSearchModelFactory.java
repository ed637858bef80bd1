/*
 * Dagger factory that yields the Model binding. Each get asks the QASearchModel provider for an
 * instance and passes it through the module's provide method. The result is then checked so that a
 * null is never injected. The static methods let the same steps run without creating a factory
 * object.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.model.QASearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QASearchModule_ProvideSearchModelFactory implements Factory<QASearchContract.Model> {
  private final QASearchModule module;

  private final Provider<QASearchModel> modelProvider;

  public QASearchModule_ProvideSearchModelFactory(QASearchModule module,
      Provider<QASearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QASearchContract.Model get() {
    // Each call asks modelProvider again; this factory keeps no instance of its own.
    return provideInstance(module, modelProvider);
  }

  public static QASearchContract.Model provideInstance(QASearchModule module,
      Provider<QASearchModel> modelProvider) {
    return proxyProvideSearchModel(module, modelProvider.get());
  }

  public static QASearchModule_ProvideSearchModelFactory create(QASearchModule module,
      Provider<QASearchModel> modelProvider) {
    // Static equivalent of the constructor, wrapping the module and provider in a new factory.
    return new QASearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  public static QASearchContract.Model proxyProvideSearchModel(QASearchModule instance,
      QASearchModel model) {
    // The provide method is not marked @Nullable, so checkNotNull throws a NullPointerException
    // with this message if it returns null.
    return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
