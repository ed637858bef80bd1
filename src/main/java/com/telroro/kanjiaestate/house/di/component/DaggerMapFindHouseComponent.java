/*
 * Builds the map search screen's object graph: the Builder collects a MapFindHouseModule and an
 * AppComponent, and inject(MapFindHouseFragment) sets three members on the fragment. The presenter
 * is built from the module's contract view and from a model that wraps the AppComponent's
 * repository manager. It then gets the app's RxErrorHandler as a field. The fragment gets that
 * presenter, an RxPermissions the module makes from the same view, and the same error handler.
 * build() must come after both setters, or it throws.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule;
import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule_ProvideListeningPostModelFactory;
import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule_ProvideListeningPostViewFactory;
import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule_ProvideRxPermissionsFactory;
import com.telroro.kanjiaestate.house.model.MapFindHouseModel_Factory;
import com.telroro.kanjiaestate.house.presenter.MapFindHousePresenter;
import com.telroro.kanjiaestate.house.presenter.MapFindHousePresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for MapFindHouseComponent (no annotation
 * processor runs). The module's @Provides methods are package-private, so they are reached through
 * its factories' static proxies. One model, presenter and RxPermissions per component, as the
 * @FragmentScope bindings say.
 */
public final class DaggerMapFindHouseComponent implements MapFindHouseComponent {
  /**
   * Message of the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent provision method returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final MapFindHouseModule mapFindHouseModule;

  private DaggerMapFindHouseComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.mapFindHouseModule = builder.mapFindHouseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for its contract view on every call and keeps nothing; inject() reaches this
   * twice, once for the presenter and once for RxPermissions.
   */
  private MapFindHouseContract.View getView() {
    return MapFindHouseModule_ProvideListeningPostViewFactory.proxyProvideListeningPostView(mapFindHouseModule);
  }

  /**
   * Builds a new model and presenter on every call. The repository manager goes into a new
   * MapFindHouseModel, and the module's provider turns that into the contract model. The presenter
   * gets its error handler by field injection after its constructor has run, so the constructor
   * cannot use it.
   */
  private MapFindHousePresenter getMapFindHousePresenter() {
    MapFindHouseContract.Model model = MapFindHouseModule_ProvideListeningPostModelFactory.proxyProvideListeningPostModel(
        mapFindHouseModule,
        MapFindHouseModel_Factory.newMapFindHouseModel(
            Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL)));
    MapFindHousePresenter instance = new MapFindHousePresenter(model, getView());
    MapFindHousePresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(MapFindHouseFragment mapFindHouseFragment) {
    // The presenter field lives on the AppSupportFragment base class, which is why that class's
    // injector sets it.
    AppSupportFragment_MembersInjector.injectMPresenter(mapFindHouseFragment, getMapFindHousePresenter());
    MapFindHouseFragment_MembersInjector.injectMRxPermissions(mapFindHouseFragment,
        MapFindHouseModule_ProvideRxPermissionsFactory.proxyProvideRxPermissions(mapFindHouseModule, getView()));
    MapFindHouseFragment_MembersInjector.injectMErrorHandler(mapFindHouseFragment,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
  }

  public static final class Builder {
    private MapFindHouseModule mapFindHouseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent; when both are missing, the message names
     * only MapFindHouseModule.
     */
    public MapFindHouseComponent build() {
      if (mapFindHouseModule == null) {
        throw new IllegalStateException(MapFindHouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMapFindHouseComponent(this);
    }

    /**
     * A null argument throws here at once, not later at build().
     */
    public Builder mapFindHouseModule(MapFindHouseModule mapFindHouseModule) {
      this.mapFindHouseModule = Preconditions.checkNotNull(mapFindHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
