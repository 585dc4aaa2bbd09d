package com.ido.news.splashlibrary.view;

import android.os.Handler;
import android.os.Looper;

import com.ido.news.splashlibrary.callback.SplashCallBack;

/**
 * Stand-in for the maker's splash ad, not rebuilt: there is never an ad to show, so show()
 * reports onFailed on the main thread (posted to the main Looper) and the app goes on.
 */
public class SplashView {
    private final SplashCallBack callBack;

    SplashView(SplashCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        if (callBack != null) new Handler(Looper.getMainLooper()).post(callBack::onFailed);
    }
}
