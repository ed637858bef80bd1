/*
 * Stand-in for MVPArms' IModel: a model the presenter releases when it is destroyed.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
