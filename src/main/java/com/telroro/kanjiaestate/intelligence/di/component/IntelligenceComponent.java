/*
 * Declares the injection targets of the Intelligence graph, one activity and three fragments, each
 * of which receives a presenter. The graph depends on AppComponent for shared services, takes the
 * view and model from IntelligenceModule, and is activity-scoped.
 */
package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.view.activity.IntelligenceActivity;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 智库 Component: one graph per screen that builds it
 */
@ActivityScope
@Component(modules = IntelligenceModule.class, dependencies = AppComponent.class)
public interface IntelligenceComponent {
    void inject(IntelligenceActivity activity);

    void inject(IntelligenceStationFragment fragment);

    void inject(IntelligenceFragment fragment);

    /**
     * VideoListFragment, from the video package, also injects from this graph.
     */
    void inject(VideoListFragment fragment);
}
