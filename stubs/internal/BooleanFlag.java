// Stand-in for the Google Mobile Ads SDK's boolean flag.
package internal;

/**
 * A flag's current value, starting at its default; a caller may set it.
 */
public final class BooleanFlag {
    public volatile boolean value;

    public BooleanFlag(boolean defaultValue) {
        this.value = defaultValue;
    }
}
