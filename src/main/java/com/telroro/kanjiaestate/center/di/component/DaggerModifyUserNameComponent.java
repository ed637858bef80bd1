/*
 * Puts together the presenter for the fragment that edits the user name. The caller sets the
 * module, which carries the view, and the AppComponent on the Builder, then calls build and then
 * inject. inject gets a presenter from getModifyUserNamePresenter and stores it in the fragment's
 * mPresenter field. That presenter is built from a ModifyUserNameModel over the app's repository
 * manager and the module's view, then receives the app's RxJava error handler.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.ModifyUserNameModule;
import com.telroro.kanjiaestate.center.model.ModifyUserNameModel;
import com.telroro.kanjiaestate.center.presenter.ModifyUserNamePresenter;
import com.telroro.kanjiaestate.center.presenter.ModifyUserNamePresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.ModifyUserNameFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for ModifyUserNameComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerModifyUserNameComponent implements ModifyUserNameComponent {
  /**
   * Used as the NullPointerException message when repositoryManager() or rxErrorHandler() on the
   * AppComponent returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Both fields are set once from the Builder, whose build method has already checked that they
   * are non-null.
   */
  private final AppComponent appComponent;

  private final ModifyUserNameModule modifyUserNameModule;

  private DaggerModifyUserNameComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.modifyUserNameModule = builder.modifyUserNameModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each call creates a fresh model and presenter.
   */
  private ModifyUserNamePresenter getModifyUserNamePresenter() {
    ModifyUserNameModel model = new ModifyUserNameModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    ModifyUserNamePresenter instance = new ModifyUserNamePresenter(modifyUserNameModule.provideModifyUserNameModel(model),
        modifyUserNameModule.provideModifyUserNameView());
    // The error handler is set after construction, so it is not yet in place while the presenter's
    // constructor runs.
    ModifyUserNamePresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(ModifyUserNameFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getModifyUserNamePresenter());
  }

  public static final class Builder {
    private ModifyUserNameModule modifyUserNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The order of the two checks decides which message appears when both parts are missing: the
     * module's is reported first.
     */
    public ModifyUserNameComponent build() {
      if (modifyUserNameModule == null) {
        throw new IllegalStateException(ModifyUserNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyUserNameComponent(this);
    }

    public Builder modifyUserNameModule(ModifyUserNameModule modifyUserNameModule) {
      this.modifyUserNameModule = Preconditions.checkNotNull(modifyUserNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
