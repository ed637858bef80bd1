/*
 * Builds and wires the Intelligence presenter for the activity and fragments that inject it. The
 * builder must get both an AppComponent and an IntelligenceModule before build. On the first
 * inject call, the component creates the model and then the presenter, and keeps both in fields,
 * so every later inject on the same component instance hands out that same presenter. Gson, the
 * repository manager, the Application, the error handler, the app manager and the image loader all
 * come from the AppComponent; the view comes from the module.
 */
package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter_MembersInjector;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for IntelligenceComponent (no annotation
 * processor runs): one model and presenter per component, as the @ActivityScope bindings say.
 */
public final class DaggerIntelligenceComponent implements IntelligenceComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent getter returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final IntelligenceModule intelligenceModule;

  /**
   * Null until getModel first runs, then holds the model the module returned.
   */
  private IntelligenceContract.Model model;

  /**
   * Cached after the first request, so all four inject methods share one presenter per component
   * instance.
   */
  private IntelligencePresenter presenter;

  private DaggerIntelligenceComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.intelligenceModule = builder.intelligenceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model once. It constructs the model with the repository manager, writes Gson and
   * the Application into it, and then passes it through the module, so the cached value is
   * whatever the module returns.
   */
  private IntelligenceContract.Model getModel() {
    if (model == null) {
      IntelligenceModel instance = new IntelligenceModel(
          Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
      IntelligenceModel_MembersInjector.injectMGson(instance,
          Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
      IntelligenceModel_MembersInjector.injectMApplication(instance,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      model = intelligenceModule.provideIntelligenceModel(instance);
    }
    return model;
  }

  /**
   * Builds the presenter once from the cached model and the module's view. The four members are
   * written after the constructor returns, so the constructor itself still sees them as null.
   */
  private IntelligencePresenter getIntelligencePresenter() {
    if (presenter == null) {
      IntelligencePresenter instance = new IntelligencePresenter(getModel(),
          intelligenceModule.provideIntelligenceView());
      IntelligencePresenter_MembersInjector.injectMErrorHandler(instance,
          Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
      IntelligencePresenter_MembersInjector.injectMAppManager(instance,
          Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
      IntelligencePresenter_MembersInjector.injectMImageLoader(instance,
          Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
      IntelligencePresenter_MembersInjector.injectMApplication(instance,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      presenter = instance;
    }
    return presenter;
  }

  @Override
  public void inject(IntelligenceActivity activity) {
    AppSupportActivity_MembersInjector.injectMPresenter(activity, getIntelligencePresenter());
  }

  @Override
  public void inject(IntelligenceStationFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getIntelligencePresenter());
  }

  @Override
  public void inject(IntelligenceFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getIntelligencePresenter());
  }

  /**
   * The video list fragment gets the same Intelligence presenter type, and on one component the
   * same instance as the other targets.
   */
  @Override
  public void inject(VideoListFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getIntelligencePresenter());
  }

  public static final class Builder {
    private IntelligenceModule intelligenceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing piece; the module is checked before the
     * AppComponent.
     */
    public IntelligenceComponent build() {
      if (intelligenceModule == null) {
        throw new IllegalStateException(IntelligenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntelligenceComponent(this);
    }

    /**
     * Rejects null at once, so build only fails when a setter was never called.
     */
    public Builder intelligenceModule(IntelligenceModule intelligenceModule) {
      this.intelligenceModule = Preconditions.checkNotNull(intelligenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
