// Stand-in for the Google Mobile Ads SDK's value handler.
package common;

public interface ValueHandler {
    void apply(Object value);
}
