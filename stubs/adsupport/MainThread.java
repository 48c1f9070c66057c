// Stand-in for the Google Mobile Ads SDK's main-thread handler holder.
package adsupport;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    /** Posts to the main looper. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
