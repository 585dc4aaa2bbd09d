package com.dotools.umlibrary;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the maker's analytics wrapper (UMeng), not rebuilt: each call only logs what it
 * is given; onKillProcess ends the app's process, as the declined agreement expects.
 */
public final class UMPostUtils {
    private static final String TAG = "UMPostUtils";

    private UMPostUtils() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.d(TAG, "preInit appKey=" + appKey + " channel=" + channel);
    }

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void setDebugLog(boolean debug) {
        Log.d(TAG, "setDebugLog " + debug);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }

    public static void onEventMap(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "onEventMap " + eventId + " " + map);
    }

    public static void onActivityResume(Context context) {
        Log.d(TAG, "onActivityResume " + context.getClass().getSimpleName());
    }

    public static void onActivityPause(Context context) {
        Log.d(TAG, "onActivityPause " + context.getClass().getSimpleName());
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "onKillProcess");
        Process.killProcess(Process.myPid());
    }
}
