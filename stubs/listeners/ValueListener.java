// Stand-in for the Google Mobile Ads SDK's value listener.
package listeners;

public interface ValueListener {
    void accept(Object value);
}
