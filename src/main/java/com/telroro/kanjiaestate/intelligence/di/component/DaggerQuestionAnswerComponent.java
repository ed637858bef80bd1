/*
 * Builds the Q&A presenter for QuestionAnswerFragment and QAFragment. After the builder gets a
 * QuestionAnswerModule and an AppComponent, the first inject creates the model, then the
 * presenter, and both stay cached in this instance. Each further inject on it reuses the same
 * presenter. The model and presenter take their shared services from the AppComponent and the view
 * from the module.
 */
package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter_MembersInjector;
import com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for QuestionAnswerComponent (no annotation
 * processor runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerQuestionAnswerComponent implements QuestionAnswerComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final QuestionAnswerModule questionAnswerModule;

  /**
   * Null until getModel first runs; after that it holds the model the module returned.
   */
  private QuestionAnswerContract.Model model;

  private QuestionAnswerPresenter presenter;

  private DaggerQuestionAnswerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.questionAnswerModule = builder.questionAnswerModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the model with the repository manager, fills in Gson and the Application, and only
   * then hands it to the module. A null from any AppComponent getter throws NullPointerException
   * with NON_NULL.
   */
  private QuestionAnswerContract.Model getModel() {
    if (model == null) {
      QuestionAnswerModel instance = new QuestionAnswerModel(
          Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
      QuestionAnswerModel_MembersInjector.injectMGson(instance,
          Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
      QuestionAnswerModel_MembersInjector.injectMApplication(instance,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      model = questionAnswerModule.provideQuestionAnswerModel(instance);
    }
    return model;
  }

  /**
   * Calls getModel first, so a presenter request also builds the model if needed. The four fields
   * are injected only after construction.
   */
  private QuestionAnswerPresenter getQuestionAnswerPresenter() {
    if (presenter == null) {
      QuestionAnswerPresenter instance = new QuestionAnswerPresenter(getModel(),
          questionAnswerModule.provideQuestionAnswerView());
      QuestionAnswerPresenter_MembersInjector.injectMErrorHandler(instance,
          Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
      QuestionAnswerPresenter_MembersInjector.injectMAppManager(instance,
          Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
      QuestionAnswerPresenter_MembersInjector.injectMImageLoader(instance,
          Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
      QuestionAnswerPresenter_MembersInjector.injectMApplication(instance,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      presenter = instance;
    }
    return presenter;
  }

  @Override
  public void inject(QuestionAnswerFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getQuestionAnswerPresenter());
  }

  /**
   * QAFragment receives the same presenter type as QuestionAnswerFragment; on one component
   * instance they would share one presenter.
   */
  @Override
  public void inject(QAFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getQuestionAnswerPresenter());
  }

  public static final class Builder {
    private QuestionAnswerModule questionAnswerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either setter was never called, checking the module first.
     */
    public QuestionAnswerComponent build() {
      if (questionAnswerModule == null) {
        throw new IllegalStateException(QuestionAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionAnswerComponent(this);
    }

    public Builder questionAnswerModule(QuestionAnswerModule questionAnswerModule) {
      this.questionAnswerModule = Preconditions.checkNotNull(questionAnswerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
