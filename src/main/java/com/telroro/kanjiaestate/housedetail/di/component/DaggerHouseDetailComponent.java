/*
 * Builds a HouseDetailFragment's dependencies from an AppComponent and a HouseDetailModule given
 * to the Builder. Each inject call creates a new model and presenter. The section list is created
 * once per component and handed to both the fragment and the adapter. build() refuses to run until
 * both inputs are set.
 */
package com.telroro.kanjiaestate.housedetail.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.model.HouseDetailModel;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter_MembersInjector;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for HouseDetailComponent (no annotation
 * processor runs): one model, presenter, section list and adapter per component, as the
 * @FragmentScope bindings say.
 */
public final class DaggerHouseDetailComponent implements HouseDetailComponent {
  /**
   * Message for the null checks on values taken from the AppComponent.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final HouseDetailModule houseDetailModule;

  /**
   * Created on first use and then reused, so the fragment's data field and the adapter's list are
   * the same object.
   */
  private ArrayList<HouseDetailEntity> houseDetailList;

  private DaggerHouseDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.houseDetailModule = builder.houseDetailModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new HouseDetailModel and presenter are made on every call. The model is built from the app's
   * repository manager and passed through the module's provider. The presenter's error handler is
   * set by field injection only after construction.
   */
  private HouseDetailPresenter getHouseDetailPresenter() {
    HouseDetailModel model = new HouseDetailModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    HouseDetailPresenter instance = new HouseDetailPresenter(houseDetailModule.provideHouseDetailModel(model),
        houseDetailModule.provideHouseDetailView());
    HouseDetailPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  private ArrayList<HouseDetailEntity> getHouseDetailList() {
    if (houseDetailList == null) {
      houseDetailList = houseDetailModule.provideHouseDetailList();
    }
    return houseDetailList;
  }

  @Override
  public void inject(HouseDetailFragment fragment) {
    // The presenter goes into the field the AppSupportFragment base declares. Both later steps
    // read getHouseDetailList, so rows added through the fragment's list appear in the adapter.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getHouseDetailPresenter());
    HouseDetailFragment_MembersInjector.injectData(fragment, getHouseDetailList());
    HouseDetailFragment_MembersInjector.injectAdapter(fragment,
        houseDetailModule.provideHouseDetailAdapter(getHouseDetailList()));
  }

  public static final class Builder {
    private HouseDetailModule houseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent fails here with IllegalStateException. Without this check
     * it would fail later with a null dereference inside inject.
     */
    public HouseDetailComponent build() {
      if (houseDetailModule == null) {
        throw new IllegalStateException(HouseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseDetailComponent(this);
    }

    public Builder houseDetailModule(HouseDetailModule houseDetailModule) {
      // Passing null fails at once with a NullPointerException from Preconditions, not at build().
      this.houseDetailModule = Preconditions.checkNotNull(houseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
