package drawables;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A rectangle with 4dp rounded corners filled with one colour, the background of a styled label.
 */
public final class BackgroundDrawable extends GradientDrawable {
    public BackgroundDrawable(Context context, int color) {
        setColor(color);
        setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }
}
