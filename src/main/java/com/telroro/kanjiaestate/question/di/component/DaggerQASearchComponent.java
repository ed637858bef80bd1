/*
 * Implements QASearchComponent with a chain of providers that initialize builds once and both
 * inject methods share. App-wide objects are fetched from the AppComponent on each get. The model,
 * the module's model and view bindings and the presenter are wrapped in DoubleCheck, so each is
 * created on first use and then reused for the life of the component. Because both inject methods
 * draw on the same presenter provider, an activity and a fragment injected by one component share
 * a single QASearchPresenter.
 */
package com.telroro.kanjiaestate.question.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.di.module.QASearchModule;
import com.telroro.kanjiaestate.question.di.module.QASearchModule_ProvideSearchModelFactory;
import com.telroro.kanjiaestate.question.di.module.QASearchModule_ProvideSearchViewFactory;
import com.telroro.kanjiaestate.question.model.QASearchModel;
import com.telroro.kanjiaestate.question.model.QASearchModel_Factory;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter_Factory;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity_MembersInjector;
import com.telroro.kanjiaestate.question.view.fragment.QASearchFragment;
import com.telroro.kanjiaestate.question.view.fragment.QASearchFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style Dagger 2 generates for QASearchComponent (no annotation processor
 * runs), wiring the factories present beside QASearchModule, QASearchModel and
 * QASearchPresenter: the @ActivityScope model, view and presenter are one per component.
 */
public final class DaggerQASearchComponent implements QASearchComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Every provider field is assigned only in initialize, which the constructor runs before the
   * component is returned, so none is read while unset.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QASearchModel> qASearchModelProvider;

  private Provider<QASearchContract.Model> provideSearchModelProvider;

  private Provider<QASearchContract.View> provideSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<QASearchPresenter> qASearchPresenterProvider;

  private DaggerQASearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas do not cache: each get asks the AppComponent again and throws
    // NullPointerException with the NON_NULL text if it returns null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // The order matters here: each factory receives the provider fields as they are at this
    // moment, so a provider assigned further down would be captured as null.
    this.qASearchModelProvider = DoubleCheck.provider(
        QASearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance is captured now, and DoubleCheck makes this binding return one model
    // instance for the whole component.
    this.provideSearchModelProvider = DoubleCheck.provider(
        QASearchModule_ProvideSearchModelFactory.create(builder.qASearchModule, qASearchModelProvider));
    this.provideSearchViewProvider = DoubleCheck.provider(
        QASearchModule_ProvideSearchViewFactory.create(builder.qASearchModule));
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // The presenter takes six providers, including the same applicationProvider the model uses;
    // DoubleCheck builds it on the first get and returns that instance afterwards.
    this.qASearchPresenterProvider = DoubleCheck.provider(
        QASearchPresenter_Factory.create(provideSearchModelProvider, provideSearchViewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(QASearchActivity activity) {
    // A new members injector is made on each call, but it reads from the shared presenter
    // provider, so repeated injection hands out the same presenter.
    QASearchActivity_MembersInjector.create(qASearchPresenterProvider).injectMembers(activity);
  }

  @Override
  public void inject(QASearchFragment fragment) {
    QASearchFragment_MembersInjector.create(qASearchPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private QASearchModule qASearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QASearchComponent build() {
      // The module is checked before the AppComponent, so when neither is set the message names
      // QASearchModule.
      if (qASearchModule == null) {
        throw new IllegalStateException(QASearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQASearchComponent(this);
    }

    public Builder qASearchModule(QASearchModule qASearchModule) {
      // A null argument is refused at once with NullPointerException.
      this.qASearchModule = Preconditions.checkNotNull(qASearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
