/*
 * Reads and writes a view's transition alpha through View's hidden methods. After the first
 * NoSuchMethodError it switches for good to plain alpha.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.view.View;

import transitions.BaseViewUtils;

public class ViewUtilsApi19 extends BaseViewUtils {
    // Cleared once the hidden View method turns out to be missing.
    public static boolean tryHiddenTransitionAlpha = true;

    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (tryHiddenTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError ignored) {
                tryHiddenTransitionAlpha = false;
            }
        }
        // Reached when the hidden method is turned off or has just failed; the ordinary alpha
        // stands in for transition alpha.
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (tryHiddenTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError ignored) {
                tryHiddenTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }
}
