package viewcompat;

import android.graphics.Rect;
import android.view.View;

/**
 * View properties read and written for animations.
 */
public final class ViewSupport {
    /**
     * The view's clip bounds; null means the view is not clipped.
     */
    public static final class ClipBounds {
        public static Rect get(View view) {
            return view.getClipBounds();
        }

        public static void set(View view, Rect clipBounds) {
            view.setClipBounds(clipBounds);
        }
    }
}
