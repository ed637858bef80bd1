/*
 * Builds the feedback page's presenter and gives it to the fragment. Builder takes FeedBackModule
 * and AppComponent; build fails unless both are set. Each inject calls getFeedBackPresenter, which
 * makes a FeedBackModel over the app's repository manager, gets the contract model and the view
 * from the module, and sets the app's error handler on the presenter once it exists.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.FeedBackModule;
import com.telroro.kanjiaestate.center.model.FeedBackModel;
import com.telroro.kanjiaestate.center.presenter.FeedBackPresenter;
import com.telroro.kanjiaestate.center.presenter.FeedBackPresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.FeedBackFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for FeedBackComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * Message Preconditions uses if AppComponent hands back null for the repository manager or the
   * error handler.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final FeedBackModule feedBackModule;

  private DaggerFeedBackComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.feedBackModule = builder.feedBackModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new model and presenter each time it is called.
   */
  private FeedBackPresenter getFeedBackPresenter() {
    FeedBackModel model = new FeedBackModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    FeedBackPresenter instance = new FeedBackPresenter(feedBackModule.provideFeedBackModel(model),
        feedBackModule.provideFeedBackView());
    // Set once the constructor is done, so the error handler is unavailable during construction.
    FeedBackPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  /**
   * Puts a new presenter into the fragment's presenter field.
   */
  @Override
  public void inject(FeedBackFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getFeedBackPresenter());
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset value, FeedBackModule checked before
     * AppComponent.
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    /**
     * Null is rejected at once, so build only finds values that were never set.
     */
    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
