/*
 * Builds launcher shortcut icons by tinting a glyph and a shared background shape, layering them
 * and rasterizing the result. The colored_app_shortcuts preference, on by default, chooses between
 * the accent color on the theme background and the fixed default colors.
 */
package app.shortcuts

import android.content.Context
import android.graphics.drawable.Icon
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue

import androidx.core.graphics.drawable.toBitmap

import com.example.music.player.R

import drawables.DrawableTint

import prefs.PreferenceUtil

import theme.ThemeColors

object ShortcutIconFactory {

    @JvmStatic
    fun createShortcutIcon(context: Context, resId: Int): Icon {
        return if (PreferenceUtil.sharedPreferences.getBoolean("colored_app_shortcuts", true)) {
            val themeBackgroundColor =
                TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
            createLayeredIcon(context, resId, ThemeColors.accentColor(context), themeBackgroundColor)
        } else {
            createLayeredIcon(context, resId,
                context.getColor(R.color.app_shortcut_default_foreground),
                context.getColor(R.color.app_shortcut_default_background))
        }
    }

    @JvmStatic
    fun createLayeredIcon(context: Context, resId: Int, foregroundColor: Int, backgroundColor: Int): Icon {
        val foreground = DrawableTint.getTintedDrawable(context, resId, foregroundColor)
        val background = DrawableTint.getTintedDrawable(context, R.drawable.ic_app_shortcut_background, backgroundColor)
        // Array order sets drawing order, so the background is drawn first and the glyph on top;
        // toBitmap uses the layer's intrinsic size.
        val layeredShortcutDrawable = LayerDrawable(arrayOf(background, foreground))
        return Icon.createWithBitmap(layeredShortcutDrawable.toBitmap())
    }
}
