/*
 * Builds the suggestion page's presenter and gives it to the fragment. The Builder needs both
 * AdviceFeedBackModule and AppComponent before build succeeds. On each inject,
 * getAdviceFeedBackPresenter makes an AdviceFeedBackModel over the app's repository manager,
 * passes it through the module to get the contract model, takes the view from the module, and then
 * sets the app's error handler on the new presenter.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for AdviceFeedBackComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerAdviceFeedBackComponent implements AdviceFeedBackComponent {
  /**
   * Message for Preconditions when AppComponent gives null for the repository manager or the error
   * handler, which stops building with an exception.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final AdviceFeedBackModule adviceFeedBackModule;

  private DaggerAdviceFeedBackComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.adviceFeedBackModule = builder.adviceFeedBackModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call builds a fresh model and presenter; nothing is cached between calls.
   */
  private AdviceFeedBackPresenter getAdviceFeedBackPresenter() {
    AdviceFeedBackModel model = new AdviceFeedBackModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    AdviceFeedBackPresenter instance = new AdviceFeedBackPresenter(adviceFeedBackModule.provideAdviceFeedBackModel(model),
        adviceFeedBackModule.provideAdviceFeedBackView());
    // Set after construction, so the error handler is null while the presenter's constructor runs.
    AdviceFeedBackPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  /**
   * Stores a fresh presenter in the fragment's presenter field; it must run before the fragment
   * calls its presenter.
   */
  @Override
  public void inject(AdviceFeedBackFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getAdviceFeedBackPresenter());
  }

  public static final class Builder {
    private AdviceFeedBackModule adviceFeedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first value not set, the module before
     * AppComponent.
     */
    public AdviceFeedBackComponent build() {
      if (adviceFeedBackModule == null) {
        throw new IllegalStateException(AdviceFeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdviceFeedBackComponent(this);
    }

    /**
     * Rejects null at once, so build only has to check for values that were never set.
     */
    public Builder adviceFeedBackModule(AdviceFeedBackModule adviceFeedBackModule) {
      this.adviceFeedBackModule = Preconditions.checkNotNull(adviceFeedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
