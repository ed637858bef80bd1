/*
 * Builds the about page's presenter and gives it to the fragment. A caller sets the module and
 * AppComponent on the Builder, calls build and then inject. Each inject runs
 * getAboutJulivePresenter, which makes a model from the app's repository manager, lets the module
 * supply the contract model and the view, and then sets the error handler on the finished
 * presenter.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.AboutJuliveModule;
import com.telroro.kanjiaestate.center.model.AboutJuliveModel;
import com.telroro.kanjiaestate.center.presenter.AboutJulivePresenter;
import com.telroro.kanjiaestate.center.presenter.AboutJulivePresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.AboutJuliveFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for AboutJuliveComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerAboutJuliveComponent implements AboutJuliveComponent {
  /**
   * Message Preconditions reports when AppComponent returns null for the repository manager or the
   * error handler.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final AboutJuliveModule aboutJuliveModule;

  private DaggerAboutJuliveComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.aboutJuliveModule = builder.aboutJuliveModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new model and presenter on every call, so two inject calls give two separate
   * presenters.
   */
  private AboutJulivePresenter getAboutJulivePresenter() {
    AboutJuliveModel model = new AboutJuliveModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    AboutJulivePresenter instance = new AboutJulivePresenter(aboutJuliveModule.provideAboutJuliveModel(model),
        aboutJuliveModule.provideAboutJuliveView());
    // The handler is set only after the constructor returns, so the presenter's constructor cannot
    // use it.
    AboutJulivePresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  /**
   * Puts the new presenter into the fragment's presenter field.
   */
  @Override
  public void inject(AboutJuliveFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getAboutJulivePresenter());
  }

  public static final class Builder {
    private AboutJuliveModule aboutJuliveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both values are needed; the module is checked first and named in the IllegalStateException
     * if it is missing.
     */
    public AboutJuliveComponent build() {
      if (aboutJuliveModule == null) {
        throw new IllegalStateException(AboutJuliveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutJuliveComponent(this);
    }

    public Builder aboutJuliveModule(AboutJuliveModule aboutJuliveModule) {
      this.aboutJuliveModule = Preconditions.checkNotNull(aboutJuliveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
