/*
 * Builds the objects LocationFragment needs. The builder collects a LocationModule and an
 * AppComponent, and build checks that both are present before inject can wire the fragment. Every
 * inject call constructs a new LocationModel and LocationPresenter, plus a new layout manager and
 * adapter from the module; nothing is kept between calls. The AppComponent supplies the repository
 * manager, error handler, app manager and application, and each is checked for null as it is read.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter_MembersInjector;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for LocationComponent (no annotation processor
 * runs): one model, presenter, layout manager and adapter per component, as the @FragmentScope
 * bindings say.
 */
public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Message that Preconditions.checkNotNull puts on the NullPointerException when an AppComponent
   * accessor returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final LocationModule locationModule;

  private DaggerLocationComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.locationModule = builder.locationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the model over the repository manager, routes it through provideLocationModel, which
   * returns it unchanged, and pairs it with the module's view. The three remaining fields are
   * written after the constructor returns, so the constructor does not receive them on this path.
   */
  private LocationPresenter getLocationPresenter() {
    LocationModel model = new LocationModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    LocationPresenter instance = new LocationPresenter(locationModule.provideLocationModel(model),
        locationModule.provideLocationView());
    LocationPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    LocationPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    LocationPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(LocationFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getLocationPresenter());
    // provideLocationView returns the view the module was built with, so the layout manager uses
    // that view's context.
    LocationFragment_MembersInjector.injectMLayoutManager(fragment,
        locationModule.provideLayoutManager(locationModule.provideLocationView()));
    LocationFragment_MembersInjector.injectMLocationAdapter(fragment,
        locationModule.provideLocationAdapter());
  }

  public static final class Builder {
    private LocationModule locationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
