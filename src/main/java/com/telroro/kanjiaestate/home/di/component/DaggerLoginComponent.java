/*
 * Wires LoginFragment. The builder takes a LoginModule and an AppComponent, build stops unless
 * both are set, and inject gives the fragment a presenter built on the spot. Each inject call
 * makes a new LoginModel and LoginPresenter, and only the error handler and application are set as
 * fields on the presenter here.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.LoginModule;
import com.telroro.kanjiaestate.home.model.LoginModel;
import com.telroro.kanjiaestate.home.presenter.LoginPresenter;
import com.telroro.kanjiaestate.home.presenter.LoginPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for LoginComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final LoginModule loginModule;

  private DaggerLoginComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.loginModule = builder.loginModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model comes from the AppComponent's repository manager and passes through
   * provideLoginModel unchanged. A null from any AppComponent accessor stops construction with a
   * NullPointerException carrying NON_NULL.
   */
  private LoginPresenter getLoginPresenter() {
    LoginModel model = new LoginModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    LoginPresenter instance = new LoginPresenter(loginModule.provideLoginModel(model),
        loginModule.provideLoginView());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    LoginPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(LoginFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getLoginPresenter());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so when both are missing the error names LoginModule. The component
     * keeps references to the same module and AppComponent objects, so calling build twice yields
     * two components that share them.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected here at once with a NullPointerException, so build's
      // IllegalStateException fires only when this setter was never called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
