/*
 * Keeps the close frame and its button unclickable while their fade-in animation runs, and makes
 * both clickable again when the animation ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCloseListener extends AnimatorListenerAdapter {
  public final InterstitialCloseView closeLayout;

  /**
   * Both views are toggled because InterstitialCloseView listens for clicks on the frame as well
   * as on the button.
   */
  public final void setCloseClickable(boolean clickable) {
    closeLayout.setClickable(clickable);
    closeLayout.closeButton.setClickable(clickable);
  }

  public AnimatorCloseListener(InterstitialCloseView interstitialCloseView) {
    this.closeLayout = interstitialCloseView;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    setCloseClickable(true);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    setCloseClickable(true);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    setCloseClickable(false);
  }
}
