/*
 * A RelativeLayout that owns an AdTouchTracker set up from its constructor arguments and passes it
 * each touch event travelling down through the layout while interceptTouches is false.
 */
package ads.overlay;

import adsupport.AdTouchTracker;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class AdCloseLayout extends RelativeLayout {
    public final AdTouchTracker adView;

    public boolean interceptTouches;

    public AdCloseLayout(Context context, String adViewHashedDeviceIdentifier, String adUnitId, String requestAgent) {
        super(context);
        adView = new AdTouchTracker(context);
        adView.deviceIdHash = adViewHashedDeviceIdentifier;
        adView.adUnitId = adUnitId;
        adView.requestAgent = requestAgent;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!interceptTouches) {
            adView.handleTouch(ev);
        }

        // Returning false never takes over the gesture, so child views still receive every event.
        return false;
    }
}
