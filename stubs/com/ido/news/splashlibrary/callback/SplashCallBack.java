package com.ido.news.splashlibrary.callback;

/** Stand-in for the maker's splash-ad callback: how the splash ad ended. */
public interface SplashCallBack {
    void onSuccess();

    void onFailed();

    void onSkip();

    void onClick();
}
