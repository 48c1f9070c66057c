/*
 * Shows a toast with the given text and duration at once, built through Toast.makeText.
 */
package extensions;

import android.content.Context;
import android.widget.Toast;

public final class ToastExtensions {
    private ToastExtensions() {
    }

    /**
     * duration is Toast's LENGTH_SHORT or LENGTH_LONG.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
