/*
 * Callbacks for an orientation request plus shown, loaded, started, finished and dismissed events.
 */
package ads.overlay;

public interface AdOverlayCallbacks {
  void onOrientationChanged(int requestedOrientation);

  void onAdShown();

  void onAdLoaded();

  void onAdStarted();

  void onAdFinished();

  void onAdDismissed();
}
