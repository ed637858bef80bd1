/*
 * Supplies PrivateCarFragment with its presenter and nothing else. The builder must receive a
 * PrivateCarModule and an AppComponent, and build refuses to proceed without either. Each inject
 * call creates a new PrivateCarModel over the AppComponent's repository manager, then a
 * PrivateCarPresenter from that model and the module's view, then sets three AppComponent services
 * on it.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.PrivateCarModule;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter;
import com.telroro.kanjiaestate.home.presenter.PrivateCarPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for PrivateCarComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerPrivateCarComponent implements PrivateCarComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final PrivateCarModule privateCarModule;

  private DaggerPrivateCarComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.privateCarModule = builder.privateCarModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter must exist before its fields are written, so the order is model, then
   * constructor, then error handler, app manager and application. Each AppComponent accessor is
   * read again on every call, and a null result throws a NullPointerException carrying NON_NULL.
   */
  private PrivateCarPresenter getPrivateCarPresenter() {
    PrivateCarModel model = new PrivateCarModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    PrivateCarPresenter instance = new PrivateCarPresenter(
        privateCarModule.providePrivateCarModel(model),
        privateCarModule.providePrivateCarView());
    PrivateCarPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    PrivateCarPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    PrivateCarPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(PrivateCarFragment fragment) {
    // Only the presenter is supplied, because PrivateCarModule provides nothing else to this
    // fragment.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getPrivateCarPresenter());
  }

  public static final class Builder {
    private PrivateCarModule privateCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and names the missing type in the
     * IllegalStateException.
     */
    public PrivateCarComponent build() {
      if (privateCarModule == null) {
        throw new IllegalStateException(PrivateCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateCarComponent(this);
    }

    /**
     * Rejects null at once; a later call replaces the module stored earlier.
     */
    public Builder privateCarModule(PrivateCarModule privateCarModule) {
      this.privateCarModule = Preconditions.checkNotNull(privateCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
