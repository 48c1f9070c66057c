package palette;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

/**
 * A bitmap's colour palette (androidx Palette), with swatches reduced to colour and population.
 */
public final class ColorPalette {
    private final Palette palette;

    private ColorPalette(Palette palette) {
        this.palette = palette;
    }

    public ColorSwatch getVibrantSwatch() {
        return ColorSwatch.of(palette.getVibrantSwatch());
    }

    public ColorSwatch getMutedSwatch() {
        return ColorSwatch.of(palette.getMutedSwatch());
    }

    public ColorSwatch getDarkVibrantSwatch() {
        return ColorSwatch.of(palette.getDarkVibrantSwatch());
    }

    public ColorSwatch getDarkMutedSwatch() {
        return ColorSwatch.of(palette.getDarkMutedSwatch());
    }

    public ColorSwatch getLightVibrantSwatch() {
        return ColorSwatch.of(palette.getLightVibrantSwatch());
    }

    public ColorSwatch getLightMutedSwatch() {
        return ColorSwatch.of(palette.getLightMutedSwatch());
    }

    public List<ColorSwatch> getSwatches() {
        List<ColorSwatch> swatches = new ArrayList<>();
        for (Palette.Swatch swatch : palette.getSwatches()) {
            swatches.add(ColorSwatch.of(swatch));
        }
        return swatches;
    }

    /**
     * One colour of the palette and the number of pixels it stands for.
     */
    public static final class ColorSwatch {
        public final int color;
        public final int population;

        private ColorSwatch(int color, int population) {
            this.color = color;
            this.population = population;
        }

        // Null for a swatch the palette does not have.
        static ColorSwatch of(Palette.Swatch swatch) {
            return swatch == null ? null : new ColorSwatch(swatch.getRgb(), swatch.getPopulation());
        }
    }

    public static final class Builder {
        private final Palette.Builder builder;

        public Builder(Bitmap bitmap) {
            builder = Palette.from(bitmap);
        }

        /**
         * Lets every colour count, also the near-black and near-white ones the default filter
         * drops, so black-and-white artwork still gives swatches.
         */
        public Builder configure() {
            builder.clearFilters();
            return this;
        }

        public ColorPalette generate() {
            return new ColorPalette(builder.generate());
        }
    }
}
