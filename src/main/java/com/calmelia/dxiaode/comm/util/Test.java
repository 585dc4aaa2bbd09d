/*
 * Holds a main-thread Handler and a Runnable that, once run, keeps reposting itself to that
 * Handler.
 */
package com.calmelia.dxiaode.comm.util;

import android.os.Handler;
import android.os.Looper;

public class Test {
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.post(Test.this.runnable);
        }
    };
    void test() {

    }
}
