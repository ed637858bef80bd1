/*
 * Wires SplashFragment with a presenter and an RxPermissions object. The builder must receive a
 * SplashModule and an AppComponent before build succeeds. Each inject call creates a new
 * SplashModel and SplashPresenter, then sets five AppComponent services on the presenter, the most
 * of any component here. The RxPermissions object is built from the module's view on every call as
 * well.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.model.SplashModel;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for SplashComponent (no annotation processor
 * runs): one model, presenter and RxPermissions per component, as the @FragmentScope bindings
 * say.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final SplashModule splashModule;

  private DaggerSplashComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.splashModule = builder.splashModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * After construction the presenter gets the error handler, app manager, application, image
   * loader and Gson, in that order, each checked for null. If the fourth check fails, the first
   * three fields are already written on an instance that is never returned.
   */
  private SplashPresenter getSplashPresenter() {
    SplashModel model = new SplashModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    SplashPresenter instance = new SplashPresenter(splashModule.provideSplashModel(model),
        splashModule.provideSplashView());
    SplashPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    SplashPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    SplashPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    SplashPresenter_MembersInjector.injectMImageLoader(instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
    SplashPresenter_MembersInjector.injectMGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(SplashFragment fragment) {
    // The presenter is injected before RxPermissions, so a NullPointerException while building the
    // presenter leaves the fragment without either.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getSplashPresenter());
    // provideRxPermissions calls getFragment on the module's view, so that view must already be
    // able to return its fragment when inject runs.
    SplashFragment_MembersInjector.injectMRxPermissions(fragment,
        splashModule.provideRxPermissions(splashModule.provideSplashView()));
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the error names
     * SplashModule.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
