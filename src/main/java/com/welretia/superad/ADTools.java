/*
 * Turns a packaged asset into the ad code's key/value config. The stream is closed by
 * try-with-resources on success and on failure, and any IOException, including a missing asset,
 * yields null after a log line.
 */
package com.welretia.superad;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ADTools {

    /**
     * The tests read the manager's messages under this same tag, so this error appears among them.
     */
    private static final String TAG = "ADManager";

    /**
     * Loads the ad config from the asset superad.properties, or returns null when it can't be read.
     */
    public static Properties readProperties(Context context) {
        Properties prop = new Properties();
        try (InputStream in = context.getAssets().open("superad.properties")) {
            prop.load(in);
            return prop;
        } catch (IOException e) {
            Log.e(TAG, "读取配置失败: " + e);
            // A partly loaded set is dropped rather than returned, so callers must check for null
            // before reading any key.
            return null;
        }
    }
}
