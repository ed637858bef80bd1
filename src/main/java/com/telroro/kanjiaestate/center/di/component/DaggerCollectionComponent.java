/*
 * Builds the favorites page's presenter and gives it to the fragment. Builder collects
 * CollectionModule and AppComponent, and build refuses to go on without either. On inject,
 * getCollectionPresenter makes a CollectionModel over the app's repository manager, lets the
 * module turn it into the contract model and supply the view, and then sets the app's error
 * handler on the presenter.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.model.CollectionModel;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter_MembersInjector;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the style Dagger 2 generates for CollectionComponent (no annotation processor
 * runs): one model and presenter per component, as the @FragmentScope bindings say.
 */
public final class DaggerCollectionComponent implements CollectionComponent {
  /**
   * Message Preconditions reports if AppComponent returns null for an object the presenter needs.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final CollectionModule collectionModule;

  private DaggerCollectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.collectionModule = builder.collectionModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new model and presenter come from each call, so each injected fragment gets its own.
   */
  private CollectionPresenter getCollectionPresenter() {
    CollectionModel model = new CollectionModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL));
    CollectionPresenter instance = new CollectionPresenter(collectionModule.provideCollectionModel(model),
        collectionModule.provideCollectionView());
    // Runs after the constructor, so the error handler is not yet set while the constructor runs.
    CollectionPresenter_MembersInjector.injectMErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL));
    return instance;
  }

  /**
   * Puts the newly built presenter into the fragment's presenter field.
   */
  @Override
  public void inject(CollectionFragment fragment) {
    AppSupportFragment_MembersInjector.injectMPresenter(fragment, getCollectionPresenter());
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming CollectionModule or AppComponent, whichever is unset,
     * the module checked first.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    /**
     * A null module is rejected here rather than at build.
     */
    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
