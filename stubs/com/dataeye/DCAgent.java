// Stand-in for the DataEye analytics SDK, whose servers can't be had: it logs what it is given.
package com.dataeye;

import android.content.Context;
import android.util.Log;

public class DCAgent {

    private static final String TAG = "DataEye";

    public static void initConfig(Context context, String appId, String channel) {
        Log.i(TAG, "initConfig appId=" + appId + " channel=" + channel);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
