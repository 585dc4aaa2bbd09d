package com.ido.news.splashlibrary.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ido.news.splashlibrary.callback.SplashCallBack;

/**
 * Stand-in for the maker's splash-ad builder, not rebuilt: the ad settings are accepted and
 * unused; only the callback reaches the SplashView made by creat().
 */
public class SplashViewBuilder {
    private SplashCallBack callBack;

    public SplashViewBuilder(Context context) {
    }

    public SplashViewBuilder setViewGroup(ViewGroup viewGroup) {
        return this;
    }

    public SplashViewBuilder setTtAppId(String appId) {
        return this;
    }

    public SplashViewBuilder setTtNativePosID(String posId) {
        return this;
    }

    public SplashViewBuilder setIsFullShow(boolean fullShow) {
        return this;
    }

    public SplashViewBuilder setIsShowIcon(boolean showIcon) {
        return this;
    }

    public SplashViewBuilder setCallBack(SplashCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public SplashView creat() {
        return new SplashView(callBack);
    }
}
