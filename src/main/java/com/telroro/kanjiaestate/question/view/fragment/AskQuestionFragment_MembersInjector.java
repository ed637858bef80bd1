package com.telroro.kanjiaestate.question.view.fragment;

import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Written in the style of Dagger's generated injector: writes AskQuestionFragment's
 * package-private @Inject field.
 */
public final class AskQuestionFragment_MembersInjector {
  private AskQuestionFragment_MembersInjector() {
  }

  public static void injectMImageLoader(AskQuestionFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
