/*
 * Stand-in for MVPArms' IRepositoryManager: hands out the Retrofit service for an API interface.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
