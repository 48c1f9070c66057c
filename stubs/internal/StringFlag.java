// Stand-in for the Google Mobile Ads SDK's string flag.
package internal;

/**
 * A flag's current value, starting at its default; a caller may set it.
 */
public final class StringFlag {
    public volatile String value;

    public StringFlag(String defaultValue) {
        this.value = defaultValue;
    }
}
