/*
 * Close button sizes in dp, read by InterstitialCloseView; paddings default to 0 and the size to
 * 32.
 */
package ads.overlay;

public final class CloseButtonParams {
  public int paddingLeft = 0;
  public int paddingRight = 0;
  public int paddingBottom = 0;
  public int buttonSize = 32;
}
