package com.telvinor.plot.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers every request and observer of the app runs on.
 */
public class AppSchedulerProvider {

    public static Scheduler io() {
        // Grows threads as needed, for blocking calls.
        return Schedulers.io();
    }

    public static Scheduler ui() {
        // The Android main thread; observers that touch views must run here.
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }
}
