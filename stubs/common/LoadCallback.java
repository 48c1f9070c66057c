// Stand-in for the Google Mobile Ads SDK's load-result callback.
package common;

public interface LoadCallback {
    void onLoadResult(boolean loaded);
}
