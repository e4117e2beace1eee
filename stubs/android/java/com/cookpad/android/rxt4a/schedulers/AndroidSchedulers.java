// Stand-in for the unserved rxt4a library: its main-thread scheduler is RxAndroid 1's.
package com.cookpad.android.rxt4a.schedulers;

import rx.Scheduler;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
