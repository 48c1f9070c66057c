package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTint {
    private DrawableTint() {
    }

    /**
     * A copy of the drawable tinted with the colour; the shared resource is left as it is.
     */
    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
