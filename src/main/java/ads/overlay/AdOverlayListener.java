/*
 * Single callback that InterstitialCloseView invokes when its frame or its close button is
 * clicked.
 */
package ads.overlay;

public interface AdOverlayListener {
  void onCloseClicked();
}
