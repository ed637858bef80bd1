/*
 * Builds the consultant detail page's presenter by hand and hands it to the fragment. A caller
 * must set both the module and the AppComponent on the Builder before build(). inject then makes a
 * model over the app's repository manager and a presenter over that model and the module's view,
 * and gives the presenter the error handler, app manager and application from AppComponent.
 * Nothing is cached: each inject call creates a new model and presenter.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantDetailPresenter_MembersInjector;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for ConsultantDetailComponent (no annotation
 * processor runs): one model and presenter per component.
 */
public final class DaggerConsultantDetailComponent implements ConsultantDetailComponent {
  /**
   * Message for checkNotNull when an AppComponent getter returns null; the check then throws a
   * NullPointerException carrying it.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final ConsultantDetailModule consultantDetailModule;

  private DaggerConsultantDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.consultantDetailModule = builder.consultantDetailModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: the model needs the repository manager, the constructor needs
   * model and view, and the three member injections come last because they set fields on the
   * finished instance.
   */
  private ConsultantDetailPresenter getConsultantDetailPresenter() {
    ConsultantDetailModel model = new ConsultantDetailModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    ConsultantDetailPresenter instance = new ConsultantDetailPresenter(
        consultantDetailModule.provideConsultantDetailModel(model),
        consultantDetailModule.provideConsultantDetailView());
    ConsultantDetailPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    ConsultantDetailPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    ConsultantDetailPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(ConsultantDetailFragment fragment) {
    // The presenter is set through the base fragment's injector, so the field it fills belongs to
    // AppSupportFragment.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getConsultantDetailPresenter());
  }

  public static final class Builder {
    private ConsultantDetailModule consultantDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException with the
     * missing class's name; the setters already reject null, so only a value never set ends up
     * here.
     */
    public ConsultantDetailComponent build() {
      if (consultantDetailModule == null) {
        throw new IllegalStateException(ConsultantDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantDetailComponent(this);
    }

    public Builder consultantDetailModule(ConsultantDetailModule consultantDetailModule) {
      this.consultantDetailModule = Preconditions.checkNotNull(consultantDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
