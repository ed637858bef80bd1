/*
 * Stand-in for MVPArms' generated DaggerAppComponent, written by hand: builds the app-wide
 * objects from the application and the GlobalConfigModule. The OkHttp client and Retrofit are
 * built on first use.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
    private static final int TIME_OUT = 10;
    private static final int EXTRAS_MAX_SIZE = 500;

    private final Application mApplication;
    private final GlobalConfigModule mGlobalConfigModule;
    private final AppManager mAppManager;
    /**
     * Gson, OkHttp and Retrofit are built with defaults in this stub; MVPArms passes each builder
     * to the configuration hooks set on GlobalConfigModule and also adds the module's extra
     * interceptors, none of which this stub has.
     */
    private final Gson mGson = new Gson();
    /**
     * This ImageLoader calls Glide itself, whereas MVPArms' ImageLoader hands each request to the
     * loader strategy set on GlobalConfigModule.
     */
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new LruCache<>(EXTRAS_MAX_SIZE);
    private final RxErrorHandler mRxErrorHandler;
    private final IRepositoryManager mRepositoryManager;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    private DaggerAppComponent(Builder builder) {
        this.mApplication = builder.application;
        this.mGlobalConfigModule = builder.globalConfigModule;
        this.mAppManager = AppManager.getAppManager().init(mApplication);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(mApplication)
                .responseErrorListener(mGlobalConfigModule.provideResponseErrorListener())
                .build();
        this.mRepositoryManager = new RepositoryManager(this::retrofit);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    /**
     * The GlobalHttpHandler sees each request first (its headers then apply to all that follows,
     * retries included), and each response with its body text last.
     */
    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            final GlobalHttpHandler handler = mGlobalConfigModule.provideGlobalHttpHandler();
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS);
            if (handler != null) {
                builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
            }
            builder.addInterceptor(new RequestInterceptor(handler));
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mGlobalConfigModule.provideBaseUrl())
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkNotNull(application, "application must be set");
            Preconditions.checkNotNull(globalConfigModule, "globalConfigModule must be set");
            return new DaggerAppComponent(this);
        }
    }
}
