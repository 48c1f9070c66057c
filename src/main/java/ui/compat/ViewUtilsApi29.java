/*
 * Calls View's own transition alpha, bounds and visibility methods directly instead of the
 * inherited paths.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * From API 29 the View methods are public, so they are called directly.
 */
@SuppressLint("NewApi")
public class ViewUtilsApi29 extends ViewUtilsApi23 {
    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds in one call rather than through four separate setters.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        // There is no NoSuchMethodError guard or flag here, unlike the API 23 override.
        view.setTransitionVisibility(visibility);
    }
}
