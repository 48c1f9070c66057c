/*
 * Sets transition visibility through View.setTransitionVisibility while that method exists, and
 * falls back to the superclass otherwise.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi22 {
    // Cleared once the hidden View method turns out to be missing.
    public static boolean tryHiddenSetTransitionVisibility = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        if (tryHiddenSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError ignored) {
                // The flag is static, so after the first NoSuchMethodError every instance goes
                // straight to the superclass path without trying again.
                tryHiddenSetTransitionVisibility = false;
            }
        }
        super.setTransitionVisibility(view, visibility);
    }
}
