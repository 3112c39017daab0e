/*
 * Stand-in for RxLife's lifecycle-bound observable (not served): runs the request off the main
 * thread and hands the answer to the observer on the main thread, unless the owner is destroyed.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2<T> {
    private static final ExecutorService IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "rxhttp");
        thread.setDaemon(true);
        return thread;
    });

    private final Callable<T> source;
    private LifecycleOwner owner;

    public f_2(Callable<T> source) {
        this.source = source;
    }

    public f_2<T> g(h scope) {
        this.owner = scope.owner;
        return this;
    }

    public void a(c.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        // Unlike RxLife, which disposes the subscription once the owner is destroyed, the call
        // here always runs to its end on the pool, and only the delivery is skipped.
        IO.execute(() -> {
            try {
                T value = source.call();
                main.post(() -> {
                    if (alive()) {
                        observer.e(value);
                        observer.onComplete();
                    }
                });
            } catch (Throwable throwable) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(throwable);
                    }
                });
            }
        });
    }

    private boolean alive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
