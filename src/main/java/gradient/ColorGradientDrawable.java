package gradient;

import android.graphics.drawable.GradientDrawable;

/**
 * A linear gradient through the given colours, in the given direction.
 */
public final class ColorGradientDrawable extends GradientDrawable {
    public ColorGradientDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }
}
