// Stand-in for the Google Mobile Ads SDK's logger.
package adsupport;

import android.util.Log;

/**
 * Writes the ad code's messages to the Android log under the "Ads" tag.
 */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
