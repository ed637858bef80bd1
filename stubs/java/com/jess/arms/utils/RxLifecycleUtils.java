/*
 * Stand-in for MVPArms' RxLifecycleUtils: binds a request to the view's life. When the view has
 * a Lifecycle, the stream ends (and its upstream is disposed) once the view is destroyed; a view
 * without one gets the stream unchanged.
 */
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyOf(lifecycle));
    }

    /**
     * Emits once when the lifecycle reaches DESTROYED (at once if it already has). The observer
     * is added and removed on the main thread, where the lifecycle lives.
     */
    private static Observable<Object> destroyOf(final Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            final GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed()) {
                    emitter.onNext(event);
                }
            };
            runOnMain(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else {
                    lifecycle.addObserver(observer);
                }
            });
            emitter.setCancellable(() -> runOnMain(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
