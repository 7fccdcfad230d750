// Stand-in for the Unity engine, which is not rebuilt here: an empty view in place of the game,
// and UnitySendMessage logs which object gets which message.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    /**
     * This only logs the target, while Unity's own delivers the message to the named GameObject's
     * method.
     */
    public static void UnitySendMessage(String objectName, String methodName, String message) {
        Log.i(TAG, objectName + "." + methodName + "(" + message + ")");
    }
}
