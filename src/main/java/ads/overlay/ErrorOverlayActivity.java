/*
 * Overlay subclass whose e2 override only logs an error, sets D to 4 and calls finish on k.
 */
package ads.overlay;

import adsupport.AdLog;

import android.app.Activity;
import android.os.Bundle;

public final class ErrorOverlayActivity extends com.google.android.gms.ads.internal.overlay.b_2 {
  public ErrorOverlayActivity(Activity activity) {
    super(activity);
  }

  @Override
  public final void e2(Bundle savedInstanceState) {
    AdLog.error("AdOverlayParcel is null or does not contain valid overlay type.");
    this.D = 4;
    this.k.finish();
  }
}
