package util;

import java.util.Comparator;

import palette.ColorPalette;

public final class PopulationComparator implements Comparator {
    public static PopulationComparator instance;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ColorPalette.ColorSwatch swatch = (ColorPalette.ColorSwatch) obj;
        ColorPalette.ColorSwatch swatch2 = (ColorPalette.ColorSwatch) obj2;
        // Ascending by population: the result is negative when the first swatch has fewer pixels.
        return swatch.population - swatch2.population;
    }
}
