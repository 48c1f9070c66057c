// Stand-in for the Google Mobile Ads SDK's touch tracker of an ad view.
package adsupport;

import android.content.Context;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps a copy of each touch it is shown, for the ad the identifiers name.
 */
public final class AdTouchTracker {
    public final List<MotionEvent> touches = new CopyOnWriteArrayList<>();
    public String deviceIdHash;
    public String adUnitId;
    public String requestAgent;

    public AdTouchTracker(Context context) {
    }

    public void handleTouch(MotionEvent event) {
        // The caller's event is recycled after dispatch, so a copy is kept.
        touches.add(MotionEvent.obtain(event));
    }
}
