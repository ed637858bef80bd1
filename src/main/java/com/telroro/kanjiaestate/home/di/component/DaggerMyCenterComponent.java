/*
 * Wires MyCenterFragment through AppBasicFragment_MembersInjector, not the AppSupportFragment
 * injector that the location, login, private car and splash components use. The builder needs a
 * MyCenterModule and an AppComponent before build succeeds. Each inject call then creates a new
 * MyCenterModel over the repository manager and a MyCenterPresenter holding that model and the
 * module's view.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.MyCenterModule;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.home.presenter.MyCenterPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.MyCenterFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for MyCenterComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerMyCenterComponent implements MyCenterComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final MyCenterModule myCenterModule;

  private DaggerMyCenterComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.myCenterModule = builder.myCenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the error handler is set as a field after construction; unlike the location and splash
   * presenters, this presenter is given no app manager or application here.
   */
  private MyCenterPresenter getMyCenterPresenter() {
    MyCenterModel model = new MyCenterModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    MyCenterPresenter instance = new MyCenterPresenter(myCenterModule.provideMyCenterModel(model),
        myCenterModule.provideMyCenterView());
    MyCenterPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(MyCenterFragment fragment) {
    // Each call builds a separate presenter, so injecting the same fragment twice creates two
    // presenters and two models.
    AppBasicFragment_MembersInjector.injectMPresenter(fragment, getMyCenterPresenter());
  }

  public static final class Builder {
    private MyCenterModule myCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required piece is absent, checking the module
     * before the AppComponent.
     */
    public MyCenterComponent build() {
      if (myCenterModule == null) {
        throw new IllegalStateException(MyCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCenterComponent(this);
    }

    public Builder myCenterModule(MyCenterModule myCenterModule) {
      this.myCenterModule = Preconditions.checkNotNull(myCenterModule);
      return this;
    }

    /**
     * Null arguments fail immediately instead of at build time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
