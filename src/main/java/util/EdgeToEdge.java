package util;

import android.os.Build;

/**
 * Whether the platform supports drawing app windows edge to edge, behind transparent system bars
 * (Android 10, API 29, and later).
 */
public final class EdgeToEdge {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
