/*
 * Runs one of three deferred actions, selected by type, on target cast to the matching class.
 */
package ads.overlay;

import internal.ActionHolder;
import internal.PendingAction;

public final class DispatchRunnable implements Runnable {
  public final int type;
  public final Object target;

  public DispatchRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0 -> ((com.google.android.gms.ads.internal.overlay.b_2) target).c();
      case 1 -> ((PendingAction) target).execute();
      // Any type other than 0 or 1 treats target as an ActionHolder; a target of another class
      // throws ClassCastException.
      default -> ((ActionHolder) target).delegate.invoke();
    }
  }
}
