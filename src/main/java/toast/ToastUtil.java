/*
 * Shows a toast whose text is read from a string resource, passing it to
 * ToastExtensions.showToast.
 */
package toast;

import android.content.Context;

import extensions.ToastExtensions;

public final class ToastUtil {
    private ToastUtil() {
    }

    /**
     * duration is Toast's LENGTH_SHORT or LENGTH_LONG.
     */
    public static void show(Context context, int resId, int duration) {
        ToastExtensions.showToast(context, context.getText(resId), duration);
    }
}
