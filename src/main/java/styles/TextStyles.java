package styles;

import android.graphics.Typeface;

/**
 * The typeface style flags of the base text style.
 */
public final class TextStyles {
    public static final int flags = Typeface.BOLD;
}
