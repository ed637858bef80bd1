/*
 * Builds the presenter for HouseMeasureFragment. build requires the module and the AppComponent.
 * Each inject call then runs getHouseMeasurePresenter, which builds a new model and presenter
 * every time because no field caches them.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter;
import com.telroro.kanjiaestate.house.presenter.HouseMeasurePresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for HouseMeasureComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerHouseMeasureComponent implements HouseMeasureComponent {
  /**
   * Message for the NullPointerException thrown when an AppComponent provision returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final HouseMeasureModule houseMeasureModule;

  private DaggerHouseMeasureComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseMeasureModule = builder.houseMeasureModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model comes from the repository manager and passes through the module's provide method;
   * the presenter is then built from that model and the module's view. The error handler is set
   * only after construction, so the presenter's constructor sees it as unset.
   */
  private HouseMeasurePresenter getHouseMeasurePresenter() {
    HouseMeasureModel model = new HouseMeasureModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    HouseMeasurePresenter instance = new HouseMeasurePresenter(houseMeasureModule.provideHouseMeasureModel(model),
        houseMeasureModule.provideHouseMeasureView());
    HouseMeasurePresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(HouseMeasureFragment fragment) {
    // Every call hands over a newly built presenter.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseMeasurePresenter());
  }

  public static final class Builder {
    private HouseMeasureModule houseMeasureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so with both missing the message names HouseMeasureModule.
     */
    public HouseMeasureComponent build() {
      if (houseMeasureModule == null) {
        throw new IllegalStateException(HouseMeasureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseMeasureComponent(this);
    }

    public Builder houseMeasureModule(HouseMeasureModule houseMeasureModule) {
      // Null is rejected here at once, so build only catches setters never called.
      this.houseMeasureModule = Preconditions.checkNotNull(houseMeasureModule);
      return this;
    }

    /**
     * The same early null check applies to the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
