/*
 * Builds colour palettes from bitmaps and picks one colour to represent them. createPalette makes
 * the palette, getSwatchColor walks its swatches in a fixed order, and applyColor paints a toolbar
 * and the status bar.
 */
package util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import palette.ColorPalette;

public final class PaletteUtils {

    public static ColorPalette createPalette(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap gives a null palette, which getSwatchColor then turns into the
            // fallback.
            return null;
        }
        ColorPalette.Builder builder = new ColorPalette.Builder(bitmap);
        builder.configure();
        return builder.generate();
    }

    /**
     * Priority order is vibrant, muted, dark vibrant, dark muted, light vibrant, light muted, then
     * the largest swatch. The fallback is returned only when the palette is null or has no
     * swatches at all.
     */
    public static int getSwatchColor(ColorPalette palette, int fallback) {
        if (palette != null) {
            if (palette.getVibrantSwatch() != null) {
                return palette.getVibrantSwatch().color;
            }
            if (palette.getMutedSwatch() != null) {
                return palette.getMutedSwatch().color;
            }
            if (palette.getDarkVibrantSwatch() != null) {
                return palette.getDarkVibrantSwatch().color;
            }
            if (palette.getDarkMutedSwatch() != null) {
                return palette.getDarkMutedSwatch().color;
            }
            if (palette.getLightVibrantSwatch() != null) {
                return palette.getLightVibrantSwatch().color;
            }
            if (palette.getLightMutedSwatch() != null) {
                return palette.getLightMutedSwatch().color;
            }
            if (!palette.getSwatches().isEmpty()) {
                List list = palette.getSwatches();
                // The comparator is created on first use and then reused through the static field.
                if (SwatchComparator.instance == null) {
                    SwatchComparator.instance = new SwatchComparator();
                }
                // Fall back to the most populous swatch.
                return ((ColorPalette.ColorSwatch) Collections.max(list, SwatchComparator.instance)).color;
            }
        }
        return fallback;
    }

    public static final class SwatchComparator implements Comparator {
        public static SwatchComparator instance;

        @Override
        public final int compare(Object first, Object second) {
            ColorPalette.ColorSwatch swatch1 = (ColorPalette.ColorSwatch) first;
            ColorPalette.ColorSwatch swatch2 = (ColorPalette.ColorSwatch) second;
            // Subtracting populations orders swatches by pixel count. For example, 500 against 120
            // gives 380, so the first swatch counts as the larger one.
            return swatch1.population - swatch2.population;
        }
    }

    /**
     * Paints the toolbar and the activity's status bar in the colour.
     */
    public static void applyColor(Toolbar toolbar, int color, Activity activity) {
        toolbar.setBackgroundColor(color);
        // Window.setStatusBarColor exists only from API 21 on.
        activity.getWindow().setStatusBarColor(color);
    }
}
