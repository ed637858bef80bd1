/*
 * Builds the consultant list page's presenter and layout manager and hands both to the fragment.
 * The Builder must receive both the module and the AppComponent before build(). inject creates a
 * model over the repository manager and a presenter over that model and the module's view, gives
 * it the error handler, app manager and application from AppComponent, and then asks the module
 * for a LinearLayoutManager. Each inject call makes fresh objects; nothing is kept between calls.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter;
import com.telroro.kanjiaestate.consultant.presenter.ConsultantListPresenter_MembersInjector;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for ConsultantListComponent (no annotation
 * processor runs): one model, presenter and layout manager per component.
 */
public final class DaggerConsultantListComponent implements ConsultantListComponent {
  /**
   * Message for checkNotNull when an AppComponent getter returns null; the check then throws a
   * NullPointerException carrying it.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final ConsultantListModule consultantListModule;

  private DaggerConsultantListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.consultantListModule = builder.consultantListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Model first, then the presenter that needs it, then the field injections, which need a
   * constructed instance to write into.
   */
  private ConsultantListPresenter getConsultantListPresenter() {
    ConsultantListModel model = new ConsultantListModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    ConsultantListPresenter instance = new ConsultantListPresenter(
        consultantListModule.provideConsultantListModel(model),
        consultantListModule.provideConsultantListView());
    ConsultantListPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    ConsultantListPresenter_MembersInjector.injectMAppManager(instance,
        Preconditions.checkNotNull(appComponent.appManager(), NON_NULL));
    ConsultantListPresenter_MembersInjector.injectMApplication(instance,
        Preconditions.checkNotNull(appComponent.application(), NON_NULL));
    return instance;
  }

  @Override
  public void inject(ConsultantListFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getConsultantListPresenter());
    // The layout manager takes its context from the module's view through getActivity, so the
    // fragment must already be attached to an activity when inject runs.
    ConsultantListFragment_MembersInjector.injectMLayoutManager(fragment,
        consultantListModule.provideLayoutManager(consultantListModule.provideConsultantListView()));
  }

  public static final class Builder {
    private ConsultantListModule consultantListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException naming
     * whichever was never set; the setters already reject null.
     */
    public ConsultantListComponent build() {
      if (consultantListModule == null) {
        throw new IllegalStateException(ConsultantListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantListComponent(this);
    }

    public Builder consultantListModule(ConsultantListModule consultantListModule) {
      this.consultantListModule = Preconditions.checkNotNull(consultantListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
