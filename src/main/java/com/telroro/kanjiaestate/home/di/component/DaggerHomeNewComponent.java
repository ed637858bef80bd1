/*
 * Builds the home screen's objects and sets them on a HomeNewFragment. The Builder must receive a
 * HomeNewModule and an AppComponent before build succeeds. Each inject call makes a new model
 * inside a new presenter, and the module supplies the view, the layout manager and the pager
 * adapter. Shared objects such as the repository manager, Gson, Application, error handler, app
 * manager and image loader come from the AppComponent. Each of them is checked against null before
 * use.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppBasicFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.model.HomeNewModel;
import com.telroro.kanjiaestate.home.model.HomeNewModel_MembersInjector;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter;
import com.telroro.kanjiaestate.home.presenter.HomeNewPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for HomeNewComponent (no annotation processor
 * runs): one model, presenter, layout manager and adapter per component, as the @FragmentScope
 * bindings say.
 */
public final class DaggerHomeNewComponent implements HomeNewComponent {
  /**
   * Preconditions.checkNotNull throws a NullPointerException with this text when an AppComponent
   * provision returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final HomeNewModule homeNewModule;

  private DaggerHomeNewComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.homeNewModule = builder.homeNewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the repository manager goes through the constructor. Gson and the Application are set
   * afterwards, so the model's constructor cannot use them.
   */
  private HomeNewModel getHomeNewModel() {
    HomeNewModel instance = new HomeNewModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    HomeNewModel_MembersInjector.injectMGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
    HomeNewModel_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  /**
   * Calls getHomeNewModel each time, so no model is shared between presenters. The view comes from
   * the module.
   */
  private HomeNewPresenter getHomeNewPresenter() {
    HomeNewPresenter instance = new HomeNewPresenter(
        homeNewModule.provideHomeNewModel(getHomeNewModel()), homeNewModule.provideHomeNewView());
    HomeNewPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    HomeNewPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    HomeNewPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    HomeNewPresenter_MembersInjector.injectMImageLoader(instance,
        Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
    HomeNewPresenter_MembersInjector.injectMGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(HomeNewFragment fragment) {
    // A second inject call on the same component gives the fragment a new presenter and model. The
    // layout manager and the adapter are each built from the module's view.
    AppBasicFragment_MembersInjector.injectMPresenter(fragment, getHomeNewPresenter());
    HomeNewFragment_MembersInjector.injectMLayoutManager(fragment,
        homeNewModule.provideLayoutManager(homeNewModule.provideHomeNewView()));
    HomeNewFragment_MembersInjector.injectMHomeNewPagerAdapter(fragment,
        homeNewModule.provideHomeNewPagerAdapter(homeNewModule.provideHomeNewView()));
  }

  public static final class Builder {
    private HomeNewModule homeNewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent throws an IllegalStateException that names the class.
     */
    public HomeNewComponent build() {
      if (homeNewModule == null) {
        throw new IllegalStateException(HomeNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeNewComponent(this);
    }

    public Builder homeNewModule(HomeNewModule homeNewModule) {
      // A null argument fails here at once, not later at build.
      this.homeNewModule = Preconditions.checkNotNull(homeNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
