/*
 * Stand-in for MVPArms' IActivity: an activity marked with it gets setupActivityComponent called
 * from the activity lifecycle callbacks while its super.onCreate runs.
 */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout id to set as content view, or 0 to set none
     */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
