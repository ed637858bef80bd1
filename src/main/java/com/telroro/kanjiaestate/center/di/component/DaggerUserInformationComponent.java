/*
 * Supplies the user-information fragment with its presenter. The Builder takes a
 * UserInformationModule, which holds the view, and the app-wide AppComponent, and build rejects
 * either one if it is missing. inject then builds a presenter and stores it in the fragment's
 * mPresenter field. The presenter gets a UserInformationModel over the app's repository manager,
 * the module's view and, after construction, the app's RxJava error handler.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.model.UserInformationModel;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for UserInformationComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerUserInformationComponent implements UserInformationComponent {
  /**
   * Message for the NullPointerException raised if the AppComponent returns null where a value is
   * required.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final UserInformationModule userInformationModule;

  private DaggerUserInformationComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.userInformationModule = builder.userInformationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new model and presenter, and none is kept in a field.
   */
  private UserInformationPresenter getUserInformationPresenter() {
    UserInformationModel model = new UserInformationModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    UserInformationPresenter instance = new UserInformationPresenter(userInformationModule.provideUserInformationModel(model),
        userInformationModule.provideUserInformationView());
    UserInformationPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    // Calling inject twice replaces the fragment's presenter with a second, separate one.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getUserInformationPresenter());
  }

  public static final class Builder {
    private UserInformationModule userInformationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing part.
     */
    public UserInformationComponent build() {
      if (userInformationModule == null) {
        throw new IllegalStateException(UserInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInformationComponent(this);
    }

    /**
     * A null module fails at once with NullPointerException, before build is reached.
     */
    public Builder userInformationModule(UserInformationModule userInformationModule) {
      this.userInformationModule = Preconditions.checkNotNull(userInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
