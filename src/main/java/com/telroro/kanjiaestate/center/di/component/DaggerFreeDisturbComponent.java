/*
 * Builds the presenter for the no-disturb fragment and hands it over. A caller sets a
 * FreeDisturbModule and the app-wide AppComponent on the Builder, calls build, then calls inject
 * with the fragment. inject asks getFreeDisturbPresenter for a presenter, which is assembled in
 * three steps. It makes a FreeDisturbModel from the app's repository manager, passes it through
 * the module together with the module's view, and sets the app's RxJava error handler. The
 * presenter then goes into the fragment's mPresenter field.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for FreeDisturbComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerFreeDisturbComponent implements FreeDisturbComponent {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when the
   * AppComponent returns null for the repository manager or the error handler.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final FreeDisturbModule freeDisturbModule;

  private DaggerFreeDisturbComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.freeDisturbModule = builder.freeDisturbModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new model and presenter on every call, so two inject calls give two separate
   * presenters.
   */
  private FreeDisturbPresenter getFreeDisturbPresenter() {
    FreeDisturbModel model = new FreeDisturbModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    FreeDisturbPresenter instance = new FreeDisturbPresenter(freeDisturbModule.provideFreeDisturbModel(model),
        freeDisturbModule.provideFreeDisturbView());
    FreeDisturbPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(FreeDisturbFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getFreeDisturbPresenter());
  }

  public static final class Builder {
    private FreeDisturbModule freeDisturbModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException rather than
     * later inside inject.
     */
    public FreeDisturbComponent build() {
      if (freeDisturbModule == null) {
        throw new IllegalStateException(FreeDisturbModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeDisturbComponent(this);
    }

    public Builder freeDisturbModule(FreeDisturbModule freeDisturbModule) {
      this.freeDisturbModule = Preconditions.checkNotNull(freeDisturbModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
