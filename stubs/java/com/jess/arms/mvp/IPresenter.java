/*
 * Stand-in for MVPArms' IPresenter: the presenter a screen holds and destroys with itself.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
