package palette;

/**
 * The colour a player takes from its album art (see PaletteUtils.getSwatchColor).
 */
public final class ColorInfo {
    public final int primaryColor;

    public ColorInfo(int primaryColor) {
        this.primaryColor = primaryColor;
    }
}
