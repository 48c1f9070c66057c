/*
 * Returns the accent colour as an ARGB int, taken from a saved preference or else from the theme.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.example.music.player.R;

import prefs.PreferenceUtil;

public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The accent colour chosen in the theme settings, else the theme's own.
     */
    public static int accentColor(Context context) {
        // PreferenceUtil.sharedPreferences must be set first. A stored string such as "#FF4081" is
        // parsed by Color.parseColor, which throws on a malformed value.
        String chosen = PreferenceUtil.sharedPreferences.getString("accent_color", null);
        if (chosen != null) {
            return Color.parseColor(chosen);
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
