/*
 * Receives integer state changes and a toggle for whether closing is enabled.
 */
package ads.overlay;

public interface AdOverlayStateListener {
  void onStateChanged(int state);

  void setCloseEnabled(boolean enabled);
}
