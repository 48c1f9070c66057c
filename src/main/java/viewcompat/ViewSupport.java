package viewcompat;

import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept outside the views, and view properties read and written for animations.
 */
public final class ViewSupport {
    // Weak keys, so a view that is gone takes its entry with it.
    public static final WeakHashMap<View, ViewAnimation> animations = new WeakHashMap<>();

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
