/*
 * Supplies PrivateCarSearchFragment with a presenter built anew on every inject call. Building
 * needs both a PrivateCarSearchModule and an AppComponent, and the builder rejects nulls as they
 * are set. The presenter's model reads from the AppComponent's repository manager, while the view
 * comes from the module. After construction the presenter gets the error handler, app manager and
 * application from the AppComponent.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter;
import com.telroro.kanjiaestate.home.presenter.PrivateCarSearchPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarSearchFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for PrivateCarSearchComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerPrivateCarSearchComponent implements PrivateCarSearchComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final PrivateCarSearchModule privateCarSearchModule;

  private DaggerPrivateCarSearchComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.privateCarSearchModule = builder.privateCarSearchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model and presenter are local to this call, so two inject calls give two independent
   * presenters, each with its own model. provideModel returns its argument unchanged, so the
   * presenter holds exactly the model built on the line above.
   */
  private PrivateCarSearchPresenter getPrivateCarSearchPresenter() {
    PrivateCarSearchModel model = new PrivateCarSearchModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    PrivateCarSearchPresenter instance = new PrivateCarSearchPresenter(
        privateCarSearchModule.providePrivateCarSearchModel(model),
        privateCarSearchModule.providePrivateCarSearchView());
    // These three writes happen after construction, so the presenter's constructor runs without
    // them; a null from any accessor aborts the whole injection with a NullPointerException.
    PrivateCarSearchPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    PrivateCarSearchPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    PrivateCarSearchPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(PrivateCarSearchFragment fragment) {
    // The fragment receives only the presenter; the search module binds nothing else for it.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getPrivateCarSearchPresenter());
  }

  public static final class Builder {
    private PrivateCarSearchModule privateCarSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required: a missing module is reported before a missing AppComponent, each as
     * an IllegalStateException with the type's canonical name.
     */
    public PrivateCarSearchComponent build() {
      if (privateCarSearchModule == null) {
        throw new IllegalStateException(PrivateCarSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateCarSearchComponent(this);
    }

    public Builder privateCarSearchModule(PrivateCarSearchModule privateCarSearchModule) {
      this.privateCarSearchModule = Preconditions.checkNotNull(privateCarSearchModule);
      return this;
    }

    /**
     * Stores the reference as given; a second call replaces it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
