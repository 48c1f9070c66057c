// Stand-in for the Google Mobile Ads SDK's long flag.
package internal;

/**
 * A flag's current value, starting at its default; a caller may set it.
 */
public final class LongFlag {
    public volatile long value;

    public LongFlag(long defaultValue) {
        this.value = defaultValue;
    }
}
