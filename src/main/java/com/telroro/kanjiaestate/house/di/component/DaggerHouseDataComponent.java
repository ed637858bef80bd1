/*
 * Builds HouseDataPresenter instances for the city and district data fragments. build needs both
 * the module and the AppComponent. After that, each inject call runs getHouseDataPresenter, which
 * creates a new model and presenter every time, since nothing is cached in a field.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.HouseDataModule;
import com.telroro.kanjiaestate.house.model.HouseDataModel;
import com.telroro.kanjiaestate.house.presenter.HouseDataPresenter;
import com.telroro.kanjiaestate.house.presenter.HouseDataPresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for HouseDataComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerHouseDataComponent implements HouseDataComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent provision returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final HouseDataModule houseDataModule;

  private DaggerHouseDataComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseDataModule = builder.houseDataModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model wraps the app's repository manager and passes through the module's provide method
   * before the presenter is built with it and the module's view. The error handler is set after
   * the constructor returns, so the presenter's constructor cannot use it yet.
   */
  private HouseDataPresenter getHouseDataPresenter() {
    HouseDataModel model = new HouseDataModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    HouseDataPresenter instance = new HouseDataPresenter(houseDataModule.provideHouseDataModel(model),
        houseDataModule.provideHouseDataView());
    HouseDataPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(CityDataFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseDataPresenter());
  }

  /**
   * Gets its own presenter, separate from any CityDataFragment's.
   */
  @Override
  public void inject(AreaDataFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseDataPresenter());
  }

  public static final class Builder {
    private HouseDataModule houseDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with both missing the message names HouseDataModule.
     */
    public HouseDataComponent build() {
      if (houseDataModule == null) {
        throw new IllegalStateException(HouseDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDataComponent(this);
    }

    public Builder houseDataModule(HouseDataModule houseDataModule) {
      // A null argument fails here at once, so build's checks only catch setters never called.
      this.houseDataModule = Preconditions.checkNotNull(houseDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
