/*
 * Sets all four bounds of a view in one call through the hidden View method and records a missing
 * method in a static flag.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsApi21 {
    // Cleared once the hidden View method turns out to be missing.
    public static boolean tryHiddenSetLeftTopRightBottom = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                // Once the flag is cleared, this override does nothing at all, so the view's
                // bounds stay as they were.
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError ignored) {
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
    }
}
