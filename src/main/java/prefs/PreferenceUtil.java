package prefs;

import android.content.SharedPreferences;

/**
 * The app's default SharedPreferences; the App sets them when it starts.
 */
public final class PreferenceUtil {
    public static SharedPreferences sharedPreferences;

    private PreferenceUtil() {
    }
}
