// Stand-in for the Google Mobile Ads SDK's flag list and flag reader.
package internal;

/**
 * The close-button flags, and the reader (AdConfig.INSTANCE.flags) that gives a flag's value.
 */
public final class AdFlags {
    /** "" or "default" for the platform icon, "white" or "black" for the bundled ones. */
    public static final StringFlag CLOSE_BUTTON_STYLE = new StringFlag("");
    /** Fade-in duration of the close button; 0 shows it at once. */
    public static final LongFlag CLOSE_BUTTON_FADE_IN_MILLIS = new LongFlag(0L);
    /** Whether the close control stays unclickable while it fades in. */
    public static final BooleanFlag CLOSE_BUTTON_ANIMATION_LISTENER = new BooleanFlag(true);

    public String get(StringFlag flag) {
        return flag.value;
    }

    public Long get(LongFlag flag) {
        return flag.value;
    }

    public Boolean get(BooleanFlag flag) {
        return flag.value;
    }
}
