// Stand-in for the Google Mobile Ads SDK's ad overlay base: the part of the ad Activity that shows
// an overlay.
package com.google.android.gms.ads.internal.overlay;

import ads.overlay.BlurBackgroundTask;

import android.app.Activity;
import android.os.Bundle;

/**
 * Overlay shown in a host Activity: k the host, l what it shows, D its state code (4 = failed).
 */
public class b_2 {
    /** Extra of the host's intent that carries the AdOverlayInfoParcel. */
    public static final String INFO_EXTRA = "com.google.android.gms.ads.internal.overlay.AdOverlayInfo";

    public final Activity k;
    public AdOverlayInfoParcel l;
    public int D;

    public b_2(Activity activity) {
        this.k = activity;
    }

    /** Closes the overlay by finishing its host. */
    public void c() {
        k.finish();
    }

    /**
     * Called from the host's onCreate: takes the info from the host's intent and, when it carries
     * background settings, builds the background off the main thread.
     */
    public void e2(Bundle savedInstanceState) {
        l = k.getIntent().getParcelableExtra(INFO_EXTRA);
        if (l != null && l.y != null) {
            new BlurBackgroundTask(this).execute();
        }
    }
}
