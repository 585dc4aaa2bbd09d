package com.dotools.toutiaolibrary;

import android.content.Context;
import android.util.Log;

/** Stand-in for the maker's ad-SDK (Toutiao) initialiser, not rebuilt: it only logs. */
public final class TTManagerHolder {
    private TTManagerHolder() {
    }

    public static void doInit(Context context, String appId, boolean debug) {
        Log.d("TTManagerHolder", "doInit appId=" + appId + " debug=" + debug);
    }
}
