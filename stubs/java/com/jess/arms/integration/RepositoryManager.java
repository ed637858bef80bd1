/*
 * Stand-in for MVPArms' RepositoryManager: creates each Retrofit service once and hands the same
 * instance out on every later request for that interface.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

import retrofit2.Retrofit;

public final class RepositoryManager implements IRepositoryManager {
    /**
     * The app's Retrofit, built on first use rather than when the app starts.
     */
    private final Lazy<Retrofit> mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Lazy<Retrofit> retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }
}
