/*
 * Main-thread step of BlurBackgroundTask: sets the drawable prepared off the main thread as the
 * background of overlay.k's window.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class WindowBackgroundRunnable implements Runnable {
  public final BlurBackgroundTask owner;
  public final Drawable drawable;

  public WindowBackgroundRunnable(BlurBackgroundTask task, Drawable drawable) {
    this.owner = task;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    owner.overlay.k.getWindow().setBackgroundDrawable(drawable);
  }
}
