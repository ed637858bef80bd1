/*
 * Builds the SeekHouse screen's object graph: the Builder takes a SeekHouseModule and an
 * AppComponent, and inject(SeekHouseFragment) gives the fragment a new presenter on each call. The
 * presenter gets a SeekHouseModel over the app's repository manager, passed through the module's
 * model provider, and the view the module was built with. It then receives the app's
 * RxErrorHandler as a field.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for SeekHouseComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerSeekHouseComponent implements SeekHouseComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final SeekHouseModule seekHouseModule;

  private DaggerSeekHouseComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.seekHouseModule = builder.seekHouseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module's providers are public, so they are called directly here with no factory proxies.
   * provideSeekHouseModel returns its argument unchanged, so the presenter's model is the
   * SeekHouseModel built on the line below.
   */
  private SeekHousePresenter getSeekHousePresenter() {
    SeekHouseModel model = new SeekHouseModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    SeekHousePresenter instance = new SeekHousePresenter(seekHouseModule.provideSeekHouseModel(model),
        seekHouseModule.provideSeekHouseView());
    SeekHousePresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(SeekHouseFragment fragment) {
    // Only the presenter is set; this component injects nothing else into SeekHouseFragment.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getSeekHousePresenter());
  }

  public static final class Builder {
    private SeekHouseModule seekHouseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException that names the first missing dependency, checking the
     * module before the AppComponent.
     */
    public SeekHouseComponent build() {
      if (seekHouseModule == null) {
        throw new IllegalStateException(SeekHouseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHouseComponent(this);
    }

    public Builder seekHouseModule(SeekHouseModule seekHouseModule) {
      this.seekHouseModule = Preconditions.checkNotNull(seekHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
