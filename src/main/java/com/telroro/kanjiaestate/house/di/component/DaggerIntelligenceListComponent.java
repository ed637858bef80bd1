/*
 * Supplies IntelligenceListFragment with a presenter, an adapter and an image loader. The adapter
 * is created on first request and kept in a field, while the presenter is rebuilt on each request.
 * Repeated inject calls on one component therefore give new presenters that all share one adapter.
 * build requires the module and the AppComponent.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter;
import com.telroro.kanjiaestate.house.presenter.IntelligenceListPresenter_MembersInjector;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for IntelligenceListComponent (no annotation
 * processor runs): one model, presenter and adapter per component, as the @FragmentScope
 * bindings say, so the presenter fills the adapter the fragment shows.
 */
public final class DaggerIntelligenceListComponent implements IntelligenceListComponent {
  /**
   * Message for the NullPointerException thrown when a provision returns null.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final IntelligenceListModule intelligenceListModule;

  /**
   * Null until the first getIntelligenceListAdapter call; reused after that.
   */
  private IntelligenceListAdapter intelligenceListAdapter;

  private DaggerIntelligenceListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.intelligenceListModule = builder.intelligenceListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigned only after checkNotNull passes, so a null from the module throws and leaves the field
   * empty for the next try.
   */
  private IntelligenceListAdapter getIntelligenceListAdapter() {
    if (intelligenceListAdapter == null) {
      intelligenceListAdapter = Preconditions.checkNotNull(intelligenceListModule.provideIntelligenceListAdapter(), NON_NULL);
    }
    return intelligenceListAdapter;
  }

  /**
   * Builds the model from the repository manager and the presenter from the module's model and
   * view. It then sets the error handler and the cached adapter after construction, so the
   * constructor sees neither.
   */
  private IntelligenceListPresenter getIntelligenceListPresenter() {
    IntelligenceListModel model = new IntelligenceListModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    IntelligenceListPresenter instance = new IntelligenceListPresenter(
        intelligenceListModule.provideIntelligenceListModel(model),
        intelligenceListModule.provideIntelligenceListView());
    IntelligenceListPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    IntelligenceListPresenter_MembersInjector.injectMAdapter(instance, getIntelligenceListAdapter());
    return instance;
  }

  @Override
  public void inject(IntelligenceListFragment fragment) {
    // The presenter comes first and creates the adapter on the way, so the next line gets that
    // same cached adapter; the image loader is asked from the AppComponent on each call.
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getIntelligenceListPresenter());
    IntelligenceListFragment_MembersInjector.injectMAdapter(fragment, getIntelligenceListAdapter());
    IntelligenceListFragment_MembersInjector.injectMImageLoader(fragment,
        Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL));
  }

  public static final class Builder {
    private IntelligenceListModule intelligenceListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent; either one missing throws IllegalStateException
     * naming its class.
     */
    public IntelligenceListComponent build() {
      if (intelligenceListModule == null) {
        throw new IllegalStateException(IntelligenceListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntelligenceListComponent(this);
    }

    public Builder intelligenceListModule(IntelligenceListModule intelligenceListModule) {
      // Rejects null at once, so build's check only catches a setter never called.
      this.intelligenceListModule = Preconditions.checkNotNull(intelligenceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
