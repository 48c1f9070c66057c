/*
 * Subclass of b_2 that adds nothing beyond passing its Activity to the superclass constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class InterstitialOverlayActivity extends com.google.android.gms.ads.internal.overlay.b_2 {
  public InterstitialOverlayActivity(Activity activity) {
    super(activity);
  }
}
