// Stand-in for the Google Mobile Ads SDK's navigation callback.
package callbacks;

public interface Callback {
}
