/*
 * Builds and injects the buy-house demand presenter. The Builder requires both a
 * BuyHouseDemandModule and an AppComponent, and build wires them into the component. inject
 * creates a model from the app's repository manager, then a presenter around that model and the
 * module's view. It then sets the presenter's error handler and hands the presenter to the
 * fragment.
 */
package com.telroro.kanjiaestate.im.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter;
import com.telroro.kanjiaestate.im.presenter.BuyHouseDemandPresenter_MembersInjector;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for BuyHouseDemandComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerBuyHouseDemandComponent implements BuyHouseDemandComponent {
  /**
   * Message checkNotNull uses when the app component returns null for the repository manager or
   * the error handler.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final BuyHouseDemandModule buyHouseDemandModule;

  private DaggerBuyHouseDemandComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.buyHouseDemandModule = builder.buyHouseDemandModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: each call, and so each inject, creates a new model and a new presenter. The
   * error handler is written after the constructor, so it is still null while the presenter's
   * constructor runs.
   */
  private BuyHouseDemandPresenter getBuyHouseDemandPresenter() {
    BuyHouseDemandModel model = new BuyHouseDemandModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    BuyHouseDemandPresenter instance = new BuyHouseDemandPresenter(
        buyHouseDemandModule.provideBuyHouseDemandModel(model),
        buyHouseDemandModule.provideBuyHouseDemandView());
    BuyHouseDemandPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(BuyHouseDemandFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getBuyHouseDemandPresenter());
  }

  public static final class Builder {
    private BuyHouseDemandModule buyHouseDemandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must run before build, in either order. A missing one throws
     * IllegalStateException naming its class, and a null argument already fails in the setter's
     * checkNotNull.
     */
    public BuyHouseDemandComponent build() {
      if (buyHouseDemandModule == null) {
        throw new IllegalStateException(BuyHouseDemandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyHouseDemandComponent(this);
    }

    public Builder buyHouseDemandModule(BuyHouseDemandModule buyHouseDemandModule) {
      this.buyHouseDemandModule = Preconditions.checkNotNull(buyHouseDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
