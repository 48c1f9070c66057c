// Stand-in for the Google Mobile Ads SDK's display utilities.
package internal;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    /** Converts dp to whole pixels with the display density of the context. */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
