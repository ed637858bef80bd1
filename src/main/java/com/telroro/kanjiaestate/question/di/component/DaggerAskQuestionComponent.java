/*
 * Implements AskQuestionComponent by building objects directly rather than through providers: each
 * inject call creates a new AskQuestionModel and AskQuestionPresenter, then sets the fragment's
 * presenter and image loader. App-wide objects come from the AppComponent, and any null it returns
 * stops injection with a NullPointerException carrying the NON_NULL text. A component can be
 * obtained only through Builder, which requires both the module and the AppComponent.
 */
package com.telroro.kanjiaestate.question.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.model.AskQuestionModel;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter_MembersInjector;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for AskQuestionComponent (no annotation
 * processor runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerAskQuestionComponent implements AskQuestionComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final AskQuestionModule askQuestionModule;

  private DaggerAskQuestionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.askQuestionModule = builder.askQuestionModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the model needs the repository manager, and the presenter needs that model,
   * passed through the module, plus the module's view. Only then are the error handler and
   * application set as fields.
   */
  private AskQuestionPresenter getAskQuestionPresenter() {
    AskQuestionModel model = new AskQuestionModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    AskQuestionPresenter instance = new AskQuestionPresenter(askQuestionModule.provideAskQuestionModel(model),
        askQuestionModule.provideAskQuestionView());
    AskQuestionPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    AskQuestionPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(AskQuestionFragment fragment) {
    // A new presenter is built on every call, so injecting the same fragment twice replaces its
    // presenter.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getAskQuestionPresenter());
    AskQuestionFragment_MembersInjector.injectMImageLoader(fragment,
        Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
  }

  public static final class Builder {
    private AskQuestionModule askQuestionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AskQuestionComponent build() {
      // The module is checked first, so when neither is set the message names AskQuestionModule.
      if (askQuestionModule == null) {
        throw new IllegalStateException(AskQuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAskQuestionComponent(this);
    }

    public Builder askQuestionModule(AskQuestionModule askQuestionModule) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.askQuestionModule = Preconditions.checkNotNull(askQuestionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
