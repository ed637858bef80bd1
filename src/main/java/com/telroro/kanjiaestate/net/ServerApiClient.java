package com.telroro.kanjiaestate.net;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Runs the old RxJava 1 ServerApi against the same server as the api/service layer: base URL
 * Constants.host, and the app's shared OkHttpClient and Gson, so every call carries the common
 * headers and goes through the global response handling.
 */
public final class ServerApiClient {

    private static Retrofit sRetrofit;
    private static ServerApi sServerApi;

    private ServerApiClient() {
    }

    public static synchronized ServerApi get() {
        if (sServerApi == null) {
            sServerApi = create(ServerApi.class);
        }
        return sServerApi;
    }

    /**
     * Another RxJava 1 interface on the same Retrofit.
     */
    public static synchronized <T> T create(Class<T> service) {
        if (sRetrofit == null) {
            // Built on first use, so the host setting read by Constants is in place by then.
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(BaseApplication.getInstance());
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.host)
                    .client(appComponent.okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(appComponent.gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }
}
