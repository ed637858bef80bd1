/*
 * Builds QASearchPresenter instances from six providers. get() and provideInstance first construct
 * the presenter with the model and view, then set the error handler, application, image loader and
 * app manager through the members injector's static setters, in that order. Each get() call asks
 * every provider for a value and returns a new presenter. newQASearchPresenter only runs the
 * constructor, so the four injected fields remain null until members injection is done separately.
 */
package com.telroro.kanjiaestate.question.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QASearchPresenter_Factory implements Factory<QASearchPresenter> {
  // The first two providers feed constructor arguments; the other four feed fields set after
  // construction.
  private final Provider<QASearchContract.Model> modelProvider;

  private final Provider<QASearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QASearchPresenter_Factory(Provider<QASearchContract.Model> modelProvider,
      Provider<QASearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QASearchPresenter get() {
    // Passes the stored providers through so that get() and the static provideInstance share one
    // construction path.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static QASearchPresenter provideInstance(Provider<QASearchContract.Model> modelProvider,
      Provider<QASearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction must come first, because the field setters need a live instance to assign into.
    QASearchPresenter instance = new QASearchPresenter(modelProvider.get(), rootViewProvider.get());
    QASearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QASearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QASearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QASearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QASearchPresenter_Factory create(Provider<QASearchContract.Model> modelProvider,
      Provider<QASearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new QASearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection: callers must inject the four fields themselves, because onDestroy and
  // the subscribers in suggest() read mErrorHandler.
  public static QASearchPresenter newQASearchPresenter(QASearchContract.Model model,
      QASearchContract.View rootView) {
    return new QASearchPresenter(model, rootView);
  }
}
