/*
 * Supplies HouseListFragment, SearchHouseActivity and SearchHouseFragment with a presenter and a
 * row adapter. Both objects are created on first request and kept in fields. Every inject call on
 * one component, to any of the three targets, therefore hands out the same presenter and the same
 * adapter, and the presenter is given that adapter too. build requires the module and the
 * AppComponent, and a new component starts with fresh instances.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.SearchHouseActivity_MembersInjector;
import com.telroro.kanjiaestate.activity.SearchHouseFragment;
import com.telroro.kanjiaestate.activity.SearchHouseFragment_MembersInjector;
import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.model.HouseListModel;
import com.telroro.kanjiaestate.house.model.HouseListModel_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter;
import com.telroro.kanjiaestate.house.presenter.HouseListPresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for HouseListComponent (no annotation
 * processor runs): one model, presenter and row adapter per component, as the @FragmentScope
 * bindings say, so the presenter fills the adapter the screen shows.
 */
public final class DaggerHouseListComponent implements HouseListComponent {
  /**
   * Message for the NullPointerException thrown when a module or AppComponent provision returns
   * null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final HouseListModule houseListModule;

  /**
   * Null until getHouseListPageAdaper first runs; then reused.
   */
  private HouseListPageAdaper houseListPageAdaper;

  private HouseListPresenter houseListPresenter;

  private DaggerHouseListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseListModule = builder.houseListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field is assigned only after checkNotNull passes, so a module returning null throws and
   * leaves the cache empty, and the next call tries again.
   */
  private HouseListPageAdaper getHouseListPageAdaper() {
    if (houseListPageAdaper == null) {
      houseListPageAdaper = Preconditions.checkNotNull(houseListModule.provideHouseListPageAdapter(), NON_NULL);
    }
    return houseListPageAdaper;
  }

  /**
   * Builds the model from the repository manager, then sets its Gson and Application fields. It
   * then constructs the presenter and sets its error handler, application, image loader, app
   * manager and adapter. All of this setting happens after construction, so neither constructor
   * can rely on those fields.
   */
  private HouseListPresenter getHouseListPresenter() {
    if (houseListPresenter == null) {
      HouseListModel model = new HouseListModel(
          Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
      HouseListModel_MembersInjector.injectMGson(model,
          Preconditions.checkNotNull(appComponent.gson(), NON_NULL));
      HouseListModel_MembersInjector.injectMApplication(model,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      HouseListPresenter instance = new HouseListPresenter(houseListModule.provideHouseListModel(model),
          houseListModule.provideHouseListView());
      HouseListPresenter_MembersInjector.injectMErrorHandler(instance,
          Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
      HouseListPresenter_MembersInjector.injectMApplication(instance,
          Preconditions.checkNotNull(appComponent.application(), NON_NULL));
      HouseListPresenter_MembersInjector.injectMImageLoader(instance,
          Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
      HouseListPresenter_MembersInjector.injectMAppManager(instance,
          Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
      // The cached adapter, the same one the inject methods hand to the views.
      HouseListPresenter_MembersInjector.injectMHouseListAdapter(instance, getHouseListPageAdaper());
      // Cached last, so a failed check above leaves no half-built presenter in the field.
      houseListPresenter = instance;
    }
    return houseListPresenter;
  }

  @Override
  public void inject(HouseListFragment fragment) {
    // Fetching the presenter first already creates the adapter, so the next line gets the cached
    // one; the image loader comes from the AppComponent on every call.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseListPresenter());
    HouseListFragment_MembersInjector.injectMAdapter(fragment, getHouseListPageAdaper());
    HouseListFragment_MembersInjector.injectMImageLoader(fragment,
        Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
  }

  @Override
  public void inject(SearchHouseActivity activity) {
    // The activity goes through AppSupportActivity's injector but receives the same cached
    // presenter and adapter as the fragments.
    AppSupportActivity_MembersInjector.injectMPresenter(activity, getHouseListPresenter());
    SearchHouseActivity_MembersInjector.injectMAdapter(activity, getHouseListPageAdaper());
  }

  @Override
  public void inject(SearchHouseFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseListPresenter());
    SearchHouseFragment_MembersInjector.injectMAdapter(fragment, getHouseListPageAdaper());
  }

  public static final class Builder {
    private HouseListModule houseListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent; either one missing throws IllegalStateException
     * naming its class.
     */
    public HouseListComponent build() {
      if (houseListModule == null) {
        throw new IllegalStateException(HouseListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseListComponent(this);
    }

    public Builder houseListModule(HouseListModule houseListModule) {
      this.houseListModule = Preconditions.checkNotNull(houseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
