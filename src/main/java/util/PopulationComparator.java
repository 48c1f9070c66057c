/*
 * Orders palette swatches by population, smallest first, by subtracting their pixel counts;
 * instance is a shared slot for one comparator.
 */
package util;

import java.util.Comparator;

import palette.ColorPalette;

public final class PopulationComparator implements Comparator {
    public static PopulationComparator instance;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ColorPalette.ColorSwatch swatch = (ColorPalette.ColorSwatch) first;
        ColorPalette.ColorSwatch swatch2 = (ColorPalette.ColorSwatch) second;
        return swatch.population - swatch2.population;
    }
}
